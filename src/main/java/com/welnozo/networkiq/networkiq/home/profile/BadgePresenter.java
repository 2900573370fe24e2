/*
 * Fetches one page of the current user's badges from the REST service and hands it to the
 * subscribed view. subscribe must be called first, since fetchBadges reads the view for its
 * context. The user id is read on each call from the preferences named by R.string.user_data. The
 * request runs on an io thread and results come back on the main thread.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.models.BadgesResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BadgePresenter implements BadgeContract.BadgePresenter {

    BadgeContract.BadgeView view;
    SharedPreferences preferences;

    @Override
    public void subscribe(BadgeContract.BadgeView badgeView) {
        this.view = badgeView;
    }

    @Override
    public void fetchBadges(final int limit, int offset) {
        preferences = view.context().getSharedPreferences(view.context().getString(R.string.user_data), Context.MODE_PRIVATE);
        // Falls back to 0 when no id has been stored.
        int userId = preferences.getInt("gusrId", 0);
        RESTAdapter.getInstance()
                .getUserBadges(userId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BadgesResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's hash code is passed along so the error event is handled only
                        // by that screen.
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(BadgesResponse badgesResponse) {
                        view.addBadges(badgesResponse.items(), badgesResponse.totalItems());
                    }
                });
    }
}
