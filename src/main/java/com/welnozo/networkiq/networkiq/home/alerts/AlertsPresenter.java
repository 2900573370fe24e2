/*
 * Fetches alert pages and sends mark-as-read requests through RESTAdapter for the subscribed view.
 * RxJava runs the network work on the io scheduler and delivers results on the Android main
 * thread. subscribe must be called first, since both requests read the view's Context to load the
 * stored user id. Successes go back to the view, and failures go to NIQErrorHandler tagged with
 * the view's hashCode, which the fragment uses to pick out its own errors.
 */
package com.welnozo.networkiq.networkiq.home.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllBody;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AlertsPresenter implements AlertsContract.AlertsPresenter {
    AlertsContract.AlertsView view;
    SharedPreferences preferences;
    int gusrId;

    @Override
    public void subscribe(AlertsContract.AlertsView view) {
        this.view = view;
    }

    @Override
    public void fetchAlerts(Integer limit, Integer offset) {
        preferences  = view.context().getSharedPreferences(view.context().getString(R.string.user_data), Context.MODE_PRIVATE);
        // The user id is re-read from the user_data preferences on every request; if none is
        // stored, the default 0 is sent.
        gusrId = preferences.getInt("gusrId", 0);
        // limit and offset pass straight through from the caller to select the page for this user.
        RESTAdapter.getInstance().getAlerts(gusrId, limit, offset, "desc").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlertsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getMessage());
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.context());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(AlertsResponse response) {
                        // observeOn puts this on the main thread, so the view can update its
                        // widgets directly.
                        view.updateAlerts(response);
                    }
                });
    }

    @Override
    public void markAsRead(AlertsMarkAllBody body, final int position) {
        preferences  = view.context().getSharedPreferences(view.context().getString(R.string.user_data), Context.MODE_PRIVATE);
        gusrId = preferences.getInt("gusrId", 0);

        RESTAdapter.getInstance().markAsRead(body, gusrId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AlertsItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.context());
                errorHandler.handleError(view.hashCode());
            }

            @Override
            public void onNext(AlertsItem item) {
                // The server's returned item, not the request body, is handed back; the view
                // copies only its readAt.
                view.updateAlert(item, position);
            }
        });
    }
}
