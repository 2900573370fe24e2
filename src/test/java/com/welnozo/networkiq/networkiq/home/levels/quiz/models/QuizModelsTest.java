package com.welnozo.networkiq.networkiq.home.levels.quiz.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welnozo.networkiq.networkiq.network.AutoValueGsonFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The quiz models as the API's Gson (RESTAdapter's, with AutoValueGsonFactory) and the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class QuizModelsTest {
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();
    private static final String QUIZ = "{\"id\":103,\"name\":\"Basics\",\"instructions\":\"Answer all\",\"duration\":600,"
            + "\"challengeDomain\":\"quiz\",\"confidenceLevelHelptext\":\"How sure?\",\"confidenceLevels\":[1,2,3],"
            + "\"unlockTimestamp\":1000,\"expireTimestamp\":2000,\"hasChallengeQuestions\":true,"
            + "\"lifelines\":[{\"id\":1,\"name\":\"50/50\",\"metaData\":\"Removes two\",\"used\":0,\"maxAvailable\":2}]}";

    @Test
    public void readsAQuizAndItsQuestions() {
        Quiz quiz = GSON.fromJson(QUIZ, Quiz.class);
        assertEquals("Basics", quiz.name());
        assertEquals(Arrays.asList(1, 2, 3), quiz.confidenceLevels());
        assertEquals(Long.valueOf(2000), quiz.expireTimestamp());
        assertTrue(quiz.hasChallengeQuestions());

        QuizQuestionsResponse questions = GSON.fromJson("{\"items\":[{\"id\":1031,\"question\":\"6 x 7?\","
                + "\"description\":\"\",\"type\":\"MCQ\",\"subType\":\"CONTENT_ONLY\",\"clues\":[],\"options\":["
                + "{\"id\":10311,\"content\":\"41\",\"type\":\"TEXT\",\"isSelected\":false},"
                + "{\"id\":10314,\"content\":\"42\",\"type\":\"TEXT\",\"isSelected\":true}]}]}", QuizQuestionsResponse.class);
        Question question = questions.items().get(0);
        assertEquals("6 x 7?", question.question());
        assertEquals("42", question.options().get(1).content());
        assertEquals(Arrays.asList(10314), question.getSelectedOptions());
    }

    @Test
    public void aQuizSurvivesTheParcelThatScreensPassItIn() {
        Quiz quiz = GSON.fromJson(QUIZ, Quiz.class);
        Parcel parcel = Parcel.obtain();
        quiz.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Quiz back = AutoValue_Quiz.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(quiz, back);
    }
}
