/*
 * Fetches a page of candidate opponents for a quiz through RESTAdapter on an IO thread and
 * delivers the result on the Android main thread to the view stored by subscribe. subscribe must
 * run before getUsers, which touches the view at once. When isRandom is 0 the whole page goes to
 * the list; otherwise the view gets a single random pick. Both completion and error end the
 * loading state.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LeaderboardResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class QuizSelectOpponentPresenter implements QuizSelectOpponentContract.QuizSelectPresenter {
    /**
     * Set only by subscribe; until then it is null, so getUsers would throw on its first line.
     */
    QuizSelectOpponentContract.QuizSelectOpponentView view;

    @Override
    public void subscribe(QuizSelectOpponentContract.QuizSelectOpponentView view) {
        this.view = view;
    }

    @Override
    public void getUsers(int quizId, int limit, int offset, final int gusrId, final int categoryId, String text, final boolean refreshLayout, final long dispatchId, final int isRandom) {
        view.setLoadingStarted();

        Timber.d(quizId + " quizId");
        Timber.d(gusrId + " gusrId");
        Timber.d(categoryId + " categoryId");
        // text must not be null, since its length is read here before any request is made.
        Timber.d("Search = %s, search length = %s", text, text.length());

        // The argument order differs from this method's own: isRandom comes before categoryId. The
        // sort direction is always "desc".
        RESTAdapter.getInstance().getBetUsers(quizId, isRandom, categoryId, text, limit, offset, "desc", gusrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LeaderboardResponse>() {
                    @Override
                    public void onCompleted() {
                        view.setLoadingFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getViewContext());
                        // The view's hash code is passed so that the error can be matched back to
                        // the screen that raised it.
                        errorHandler.handleError(view.hashCode());
                        view.setLoadingFinished();
                    }

                    @Override
                    public void onNext(LeaderboardResponse response) {
                        Timber.d("Number of users %d", response.totalItems());
                        // isRandom 0 means a normal paged listing; any other value asks for one
                        // random opponent.
                        if (isRandom == 0)
                            view.addItemsToView(response.users(), response.totalItems(), refreshLayout, dispatchId);
                        else {
                            // random pick: hand over the first user returned, or null if none
                            if (response.users().size() > 0)
                                view.handleRandomSelection(response.users().get(0));
                            else
                                view.handleRandomSelection(null);
                        }
                    }
                });
    }
}
