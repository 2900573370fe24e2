/*
 * Static lookup table from error-code strings to the text shown to the user. Most entries map a
 * code to itself, so the text shown is the code; UNKNOWN_ERROR, UNKNOWN_HOST and TIMEOUT map to
 * readable sentences instead.
 */
package com.welnozo.networkiq.networkiq.error;

import java.util.HashMap;

public class ErrorCodes {

    /**
     * Built with a double-brace anonymous subclass; the map is public, static and mutable, and a
     * key it lacks returns null, which HomeActivity replaces with the error's own message.
     */
    public static HashMap<String,String> errorList = new HashMap<String,String>(){{
        put("VALIDATION_ERROR","VALIDATION_ERROR");
        put("LEVEL_QUIZ_ID_FOR_QUESTION_MISSING","LEVEL_QUIZ_ID_FOR_QUESTION_MISSING");
        put("LIFELINE_NOT_ELIGIBLE_ERROR","LIFELINE_NOT_ELIGIBLE_ERROR");
        put("LIFELINE_MAXIMUM_LIMIT_EXHAUSTED","LIFELINE_MAXIMUM_LIMIT_EXHAUSTED");
        put("QUIZ_NOT_UNLOCKED","QUIZ_NOT_UNLOCKED");
        put("QUIZ_EXPIRED","QUIZ_EXPIRED");
        put("QUIZ_ALREADY_COMPLETED","QUIZ_ALREADY_COMPLETED");
        put("CHALLENGE_LIMIT_EXHAUSTED","CHALLENGE_LIMIT_EXHAUSTED");
        put("QUIZ_ALREADY_SUBMITTED","QUIZ_ALREADY_SUBMITTED");
        put("QUIZ_SUBMIT_WITHOUT_QUIZ_BEGIN","QUIZ_SUBMIT_WITHOUT_QUIZ_BEGIN");
        put("INVALID_MCQ_OPTIONS","INVALID_MCQ_OPTIONS");
        put("LIFELINE_ALREADY_USED_FOR_QUESTION","LIFELINE_ALREADY_USED_FOR_QUESTION");
        put("BET_CATEGORY_ID_NOT_READY","BET_CATEGORY_ID_NOT_READY");
        put("USER_NOT_QUALIFIED_FOR_LEVEL","USER_NOT_QUALIFIED_FOR_LEVEL");
        put("QUESTION_DOES_NOT_CONTAIN_CLUES","QUESTION_DOES_NOT_CONTAIN_CLUES");
        put("CLUE_ALREADY_USED","CLUE_ALREADY_USED");
        put("INVALID_CLUE_SEQUENCE","INVALID_CLUE_SEQUENCE");
        put("UNKNOWN_ERROR","Something went wrong, please try restarting the app again");
        put("UNKNOWN_HOST","Looks like you are not connected to the Internet.");
        put("TIMEOUT","Looks like your internet connection is slow, please retry");
    }};


}
