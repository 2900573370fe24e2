/*
 * Declares the completion contract: subscribe hands the presenter its view, then fetchQuiz loads a
 * quiz by id for a game user and reports it through renderQuiz.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;

/**
 * Pairs the quiz completion screen and its presenter.
 */
public class QuizCompletionContract {

    public interface QuizCompletionView {
        void renderQuiz(Quiz quiz);

        Context getViewContext();
    }

    public interface QuizCompletionPresenter {
        void subscribe(QuizCompletionView view);

        void fetchQuiz(int quizId, int gameUserId);
    }
}
