package com.welnozo.networkiq.networkiq.splashscreen;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.models.GameVariant;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the game variant on the io scheduler and hands it to the view on the main thread.
 */
public class SplashPresenter implements SplashContract.SplashPresenter {

    /**
     * subscribe must be called before loadGameVariant. Both callbacks use this field.
     */
    SplashContract.SplashView view;

    @Override
    public void subscribe(SplashContract.SplashView view) {
        this.view = view;
    }

    @Override
    public void loadGameVariant(int gameVariantId) {
        // RESTAdapter does not use the callback parameter, so none is given.
        RESTAdapter.getInstance().getGameVariantById(gameVariantId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GameVariant>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is tagged with the view's hashCode, so only the matching
                        // screen shows it.
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(GameVariant gameVariant) {
                        // observeOn(mainThread) makes this call run on the main thread, so the
                        // view can touch its widgets.
                        view.renderGameVariant(gameVariant);
                    }
                });
    }
}
