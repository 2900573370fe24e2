/*
 * Fetches one quiz's details for a game user and passes the quiz to the subscribed view, or hands
 * a failure to NIQErrorHandler tagged with the view's hash.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one quiz on the io scheduler and hands it to the view on the main thread.
 */
public class QuizCompletionPresenter implements QuizCompletionContract.QuizCompletionPresenter {

    QuizCompletionContract.QuizCompletionView view;

    @Override
    public void subscribe(QuizCompletionContract.QuizCompletionView view) {
        this.view = view;
    }

    @Override
    public void fetchQuiz(int quizId, int gameUserId) {
        // The request runs on the io scheduler and its callbacks on the main thread, so renderQuiz
        // can update views; subscribe must come first, since both callbacks use view.
        RESTAdapter.getInstance().getQuizDetails(quizId, gameUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Quiz>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's hashCode is the tag that the screen's onErrorEvent checks, so
                        // only that screen shows the error.
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(Quiz quiz) {
                        view.renderQuiz(quiz);
                    }
                });
    }
}
