/*
 * Declares the view and presenter roles for taking a quiz. The presenter keeps the view given to
 * subscribe and calls back into it. Question and lifeline results come back with the list position
 * they were requested for. getContext supplies the context the presenter uses for messages and
 * error handling.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitResponse;

import java.util.List;

public class TakeQuizContract {
    public interface TakeQuizView {
        void startTimer();
        void stopTimer();
        void fetchQuestions();
        void updateQuestionData(Question question, int position);
        void renderQuestions(List<Question> response);
        void handleUseLifeline(LifelineResponse response, int position);
        void renderQuiz(Quiz data);
        void handleSubmit(QuizSubmitResponse data);
        Context getContext();
    }

    public interface TakeQuizPresenter {
        void subscribe(TakeQuizView v);
        void getQuizData(int quizId, int userId);
        /**
         * showAnswers, hasConfidence and minConfidenceLevel do not change which questions are
         * requested. They change how the result is prepared and whether the timer starts.
         */
        void getQuestions(int userId, int quizId, boolean showAnswers, boolean hasConfidence, int minConfidenceLevel);
        void submitQuestion(
                QuestionSubmitBody questionSelectedOption,
                int userId,
                int questionId,
                int position);

        void useLifeline(int userId, int questionId, int lifelineId, int position);
        void submitQuiz(int userId, int quizId);
        /**
         * challengeTo is a boxed Integer, so it can be null.
         */
        void startQuiz(int userId, int quizId, Integer challengeTo);
    }
}
