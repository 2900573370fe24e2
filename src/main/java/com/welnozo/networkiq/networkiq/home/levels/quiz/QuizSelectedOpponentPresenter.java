/*
 * Fetches the bet categories for one level and user through the shared REST adapter and passes the
 * single response to the attached view. Failures go to the app's error handler. subscribe must be
 * called before loadBetData so that view is set when the callbacks fire.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetCategoryResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter that loads a level's bet categories for the current user and hands them to the view
 * attached through subscribe.
 */
public class QuizSelectedOpponentPresenter implements QuizSelectedOpponentContract.QuizSelectedOpponentPresenter {

    /**
     * View set by subscribe and read inside the asynchronous callbacks, so it must still hold the
     * view when the response arrives, not only when loadBetData is called.
     */
    QuizSelectedOpponentContract.QuizSelectedOpponentView view;

    @Override
    public void subscribe(QuizSelectedOpponentContract.QuizSelectedOpponentView v) {
        view = v;
    }

    @Override
    public void loadBetData(int levelId, int gusrId) {
        // The request runs on an IO thread, and observeOn moves onNext and onError to the Android
        // main thread, where rendering and error display happen.
        RESTAdapter.getInstance()
                .getBetCategories(levelId, gusrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BetCategoryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handler is built from the view's context and is given the view's
                        // hash code.
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getViewContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(BetCategoryResponse response) {
                        view.renderBetDetails(response);
                    }
                });
    }

}
