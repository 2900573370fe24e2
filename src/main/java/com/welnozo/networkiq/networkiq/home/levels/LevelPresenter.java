/*
 * Fetches the levels for a game user and passes the response's items to the subscribed view, or
 * hands a failure to NIQErrorHandler tagged with the view's hash.
 */
package com.welnozo.networkiq.networkiq.home.levels;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.models.LevelsResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the levels on the io scheduler and hands them to the view on the main thread.
 */
public class LevelPresenter implements LevelContract.LevelPresenter {

    LevelContract.LevelView view;

    @Override
    public void subscribe(LevelContract.LevelView view) {
        this.view = view;
    }

    @Override
    public void fetchLevels(int gameUserId) {
        // subscribeOn puts the request on the io scheduler and observeOn moves the callbacks to
        // the main thread; view must be set by subscribe first, since both callbacks dereference
        // it.
        RESTAdapter.getInstance().getLevels(gameUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LevelsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(LevelsResponse levelsResponse) {
                        // Only the items list reaches the view, and LevelViewPagerFragment copies
                        // and sorts it before showing it.
                        view.renderLevels(levelsResponse.items());
                    }
                });
    }
}
