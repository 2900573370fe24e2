/*
 * Fetches one leaderboard page per getUsers call and hands it to the subscribed view. The request
 * runs on the io scheduler and its result is delivered on the Android main thread, so view
 * callbacks may touch widgets. subscribe must come first, since both outcomes use the stored view.
 */
package com.welnozo.networkiq.networkiq.home.leaderboard;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LeaderboardResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LeaderboardPresenter implements LeaderboardContract.LeaderboardPresenter {

    LeaderboardContract.LeaderboardView view;

    @Override
    public void subscribe(LeaderboardContract.LeaderboardView view) {
        this.view = view;
    }


    @Override
    public void getUsers(int limit, int offset, int userId, String search, final boolean refreshLayout, final long dispatchId, boolean isFilterApplied, String filter) {

        // refreshLayout and dispatchId are not sent with the request. They are passed back
        // unchanged in addUsersToList so the view can place or discard the page.
        RESTAdapter.getInstance().getLeaderboard(filter, limit, offset, 0, 0, "desc", search, isFilterApplied, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LeaderboardResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to NIQErrorHandler tagged with the view's hashCode, the
                        // value the activity checks against getSourceHashCode in onErrorEvent.
                        new NIQErrorHandler(e, view.getContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(LeaderboardResponse leaderboardResponse) {
                        Timber.d("No of items = %s", leaderboardResponse.users().size());
                        Timber.d("onNext: leaderboardResponse = %s",leaderboardResponse );
                        view.addUsersToList(leaderboardResponse.users(), leaderboardResponse.currentUser(), leaderboardResponse.totalItems(), refreshLayout, dispatchId);
                    }
                });

    }
}
