/*
 * Defines the profile screen's view and presenter roles. The presenter must receive the view
 * through subscribe before any fetch. It then pushes loaded user data and badges back through the
 * view's render callbacks.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.models.BadgesResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;

public class ProfileContract {

    public interface ProfileView{
        Context getViewContext();
        void loadUserData(GroupUserResponse response);
        void showUserBadges(BadgesResponse response);
        void showMoreBadges();
        void viewLeaderboard();
    }

    public interface ProfilePresenter{
        void fetchUserData();
        void fetchUserBadges();
        void loadLeaderboard();
        void loadMoreBadges();
        void subscribe(ProfileView view);
        void reloadKeys(int gameVarientId);
    }
}
