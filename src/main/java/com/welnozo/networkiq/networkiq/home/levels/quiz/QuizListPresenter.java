/*
 * Fetches the quizzes of one level for a game user and passes the response's items to the
 * subscribed view, or hands a failure to NIQErrorHandler tagged with the view's hash.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizzesResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a level's quizzes on the io scheduler and hands them to the view on the main thread.
 */
public class QuizListPresenter implements QuizContract.QuizListPresenter {

    QuizContract.QuizListView view;

    @Override
    public void subscribe(QuizContract.QuizListView view) {
        this.view = view;
    }

    @Override
    public void fetchQuizList(int gameUserId, int levelId) {
        // Arguments go in the order game user id, then level id; the request runs on io and the
        // callbacks on the main thread, and subscribe must come first.
        RESTAdapter.getInstance().getQuizList(gameUserId, levelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuizzesResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // view.hashCode() tags the error so only the screen that asked for the
                        // list shows it.
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(QuizzesResponse quizzesResponse) {
                        view.renderQuizList(quizzesResponse.items());
                    }
                });
    }
}
