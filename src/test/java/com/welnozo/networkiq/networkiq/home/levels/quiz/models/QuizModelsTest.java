/*
 * Reads one fixed quiz JSON with the same Gson setup the API client uses, writes it to a Parcel,
 * reads it back through the generated creator and asserts that the two are equal. Every field the
 * JSON fills must therefore come back out of the Parcel unchanged.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welnozo.networkiq.networkiq.network.AutoValueGsonFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A quiz read by the API's Gson (RESTAdapter's, with AutoValueGsonFactory) passes through a Parcel as the screens pass it. */
@RunWith(RobolectricTestRunner.class)
public class QuizModelsTest {
    /**
     * The AutoValue adapter factory is needed because Gson cannot construct the abstract Quiz on
     * its own; the concrete class is the generated AutoValue_Quiz.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();
    private static final String QUIZ = "{\"id\":103,\"name\":\"Basics\",\"instructions\":\"Answer all\",\"duration\":600,"
            + "\"challengeDomain\":\"quiz\",\"confidenceLevelHelptext\":\"How sure?\",\"confidenceLevels\":[1,2,3],"
            + "\"unlockTimestamp\":1000,\"expireTimestamp\":2000,\"hasChallengeQuestions\":true,"
            + "\"lifelines\":[{\"id\":1,\"name\":\"50/50\",\"metaData\":\"Removes two\",\"used\":0,\"maxAvailable\":2}]}";

    @Test
    public void aQuizSurvivesTheParcelThatScreensPassItIn() {
        Quiz quiz = GSON.fromJson(QUIZ, Quiz.class);
        Parcel parcel = Parcel.obtain();
        quiz.writeToParcel(parcel, 0);
        // The Parcel must be rewound to zero before reading, or the creator would start reading
        // after the data just written.
        parcel.setDataPosition(0);
        Quiz back = AutoValue_Quiz.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(quiz, back);
    }
}
