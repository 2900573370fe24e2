/*
 * Declares the levels-tab contract: subscribe hands the presenter its view, then fetchLevels for a
 * game user reports the loaded list back through renderLevels.
 */
package com.welnozo.networkiq.networkiq.home.levels;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.models.Level;

import java.util.List;

/**
 * Pairs the levels tab and its presenter.
 */
public class LevelContract {

    public interface LevelView {
        void renderLevels(List<Level> levels);

        Context getViewContext();
    }

    public interface LevelPresenter {
        void subscribe(LevelView view);

        void fetchLevels(int gameUserId);
    }
}
