package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

/**
 * Request body for submitting a whole quiz; the flag is sent as "submitQuiz", the counterpart of
 * QuizBeginBody's "beginQuiz".
 */
public class QuizSubmitBody
{
    /**
     * Set only by the constructor, with no getter or setter.
     */
    private boolean submitQuiz;

    public QuizSubmitBody(boolean submitQuiz){
        this.submitQuiz = submitQuiz;
    }
}
