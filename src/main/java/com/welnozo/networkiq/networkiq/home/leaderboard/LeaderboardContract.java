/*
 * Declares the leaderboard's view and presenter roles. The presenter is handed a view through
 * subscribe, then fetches pages and returns each one to addUsersToList with the refresh flag and
 * dispatch id of its request.
 */
package com.welnozo.networkiq.networkiq.home.leaderboard;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;

import java.util.List;

public class LeaderboardContract {

    public interface LeaderboardView {

        void addUsersToList(List<UsersItem> usersItemList, UsersItem self, int totalItems, boolean refresh, long dispatchId);

        void setLoading(boolean load);

        Context getContext();
    }


    public interface LeaderboardPresenter {

        void subscribe(LeaderboardView view);

        void getUsers(int limit, int offset, int userId, String search, boolean refresh, long dispatchId, boolean isFilter, String tabFilter);
    }

}
