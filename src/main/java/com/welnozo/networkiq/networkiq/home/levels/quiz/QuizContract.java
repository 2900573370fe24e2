package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;

import java.util.List;

/**
 * Pairs the quiz list view and its presenter.
 */
public class QuizContract {

    public interface QuizListView {
        void renderQuizList(List<Quiz> quizList);

        Context getViewContext();
    }

    public interface QuizListPresenter {
        /**
         * Must be called before fetchQuizList, which reports to this view.
         */
        void subscribe(QuizListView view);

        /**
         * User id first, level id second; both are ints, so swapping them still compiles.
         */
        void fetchQuizList(int gameUserId, int levelId);
    }
}
