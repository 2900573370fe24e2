/*
 * Links the selected-opponent view and presenter. The view calls subscribe, then loadBetData, and
 * the bet data comes back through renderBetDetails.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetCategoryResponse;

public class QuizSelectedOpponentContract {
    public interface QuizSelectedOpponentView {
        Context getViewContext();
        void renderBetDetails(BetCategoryResponse betCategoryResponse);
    }

    public interface QuizSelectedOpponentPresenter {
        void subscribe(QuizSelectedOpponentView view);
        void loadBetData(int levelId, int gusrId);
    }
}
