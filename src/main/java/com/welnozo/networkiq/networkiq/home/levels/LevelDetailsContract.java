/*
 * Declares the level details contract: subscribe hands the presenter its view, and fetchLevel
 * loads a level by id for a game user and reports it through renderLevel.
 */
package com.welnozo.networkiq.networkiq.home.levels;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.models.Level;

/**
 * Pairs the level details screen and its presenter.
 */
public class LevelDetailsContract {

    public interface LevelDetailsView {
        void renderLevel(Level level);

        Context getViewContext();
    }

    public interface LevelDetailsPresenter {
        void subscribe(LevelDetailsView view);

        void fetchLevel(int levelId, int gameUserId);
    }
}
