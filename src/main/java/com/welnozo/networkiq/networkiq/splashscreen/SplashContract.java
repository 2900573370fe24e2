/*
 * Defines the two sides of the intro: the view renders a loaded GameVariant, and the presenter,
 * once given a view, loads a variant by id.
 */
package com.welnozo.networkiq.networkiq.splashscreen;

import android.content.Context;

import com.welnozo.networkiq.networkiq.models.GameVariant;

/**
 * Pairs the intro screen and its presenter.
 */
public class SplashContract {

    public interface SplashView {
        void renderGameVariant(GameVariant gameVariant);

        Context getViewContext();
    }

    public interface SplashPresenter {
        void subscribe(SplashView view);

        void loadGameVariant(int gameVariantId);
    }
}
