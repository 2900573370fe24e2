/*
 * Fetches a single level for the given game user and passes it to the subscribed view, or routes a
 * failure to NIQErrorHandler tagged with the view's hash.
 */
package com.welnozo.networkiq.networkiq.home.levels;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one level on the io scheduler and hands it to the view on the main thread.
 */
public class LevelDetailsPresenter implements LevelDetailsContract.LevelDetailsPresenter {

    LevelDetailsContract.LevelDetailsView view;

    @Override
    public void subscribe(LevelDetailsContract.LevelDetailsView view) {
        this.view = view;
    }

    @Override
    public void fetchLevel(int levelId, int gameUserId) {
        // The request runs on the io scheduler and the callbacks on the main thread, so
        // renderLevel can touch views; subscribe must come first, since both callbacks use view.
        RESTAdapter.getInstance().getSingleLevel(levelId, gameUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Level>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // view.hashCode() is the tag that the screen's onErrorEvent compares
                        // against, so only the matching screen shows the error.
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(Level level) {
                        view.renderLevel(level);
                    }
                });
    }
}
