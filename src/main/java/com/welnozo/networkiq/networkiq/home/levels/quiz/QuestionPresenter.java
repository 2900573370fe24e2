/*
 * Sends clue-unlock requests for a question to the server and hands the result or error to the
 * attached view. subscribe must attach the view before a response arrives, because both callbacks
 * use it. The request runs on the IO scheduler, and its callbacks run on the Android main thread.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CluesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UseClueBody;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class QuestionPresenter implements QuestionContract.QuestionPresenter {
    QuestionContract.QuestionView view;

    @Override
    public void useClue(UseClueBody clueBody, int questionId, int studentId) {
        Timber.d("clueBody = %s", clueBody.toString());
        RESTAdapter.getInstance()
                .getNewClue(questionId, studentId, clueBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CluesItem>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to NIQErrorHandler with the view's activity context, tagged
                        // by the view's hash code.
                        new NIQErrorHandler(e, view.getActivityContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(CluesItem cluesItem) {
                        // Each returned clue is handed to the view to unlock.
                        view.handleUnlockClue(cluesItem);
                    }
                });

    }

    @Override
    public void postAnswer(QuestionSubmitBody submitBody) {


    }

    @Override
    public void subscribe(QuestionContract.QuestionView view) {
        this.view = view;
    }
}
