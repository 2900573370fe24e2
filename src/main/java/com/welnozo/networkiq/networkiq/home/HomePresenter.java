/*
 * Runs the home screen's network calls through RESTAdapter, each for the user id stored as gusrId
 * in the user_data preferences. Each call runs on the IO scheduler and reports back on the Android
 * main thread, passing results to the view. Failures of the user-details and mark-all calls go to
 * NIQErrorHandler tagged with the view's hash code, while alert-count failures are dropped.
 * subscribe must be called first, since every method reads the view.
 */
package com.welnozo.networkiq.networkiq.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter implements HomeContract.HomePresenter {

    /**
     * Set only by subscribe; any other method called before it throws NullPointerException on
     * view.
     */
    HomeContract.HomeView view;

    @Override
    public void subscribe(HomeContract.HomeView homeView) {
        this.view = homeView;
    }

    @Override
    public void getUserDetails() {


        Context mContext = view.getViewContext();
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.user_data), Context.MODE_PRIVATE);
        // A missing gusrId defaults to 0, and the request is still sent with that value.
        int gusrId = sharedPref.getInt("gusrId", 0);
        // subscribeOn moves the request off the main thread and observeOn brings the callbacks
        // back to it, so onNext can update the view's widgets.
        RESTAdapter.getInstance().getUserDetails(gusrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupUserResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Passing view.hashCode() means only the screen that made this call shows
                        // the resulting error.
                        new NIQErrorHandler(e,view.getViewContext()).handleError(view.hashCode());

                    }

                    @Override
                    public void onNext(GroupUserResponse userDetailsResponse) {
                        Log.d("Reponse group user",userDetailsResponse.toString());
                        view.saveUserDetails(userDetailsResponse);

                    }
                });
    }

    @Override
    public void getAlertCount() {


        Context mContext = view.getViewContext();
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.user_data), Context.MODE_PRIVATE);
        int gusrId = sharedPref.getInt("gusrId", 0);
        RESTAdapter.getInstance().getAlerts(gusrId,1, 0, "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlertsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored here, so a failed count leaves the alerts badge as it
                    // was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AlertsResponse alertsResponse) {

                        // Hands the reply to the view, which reads totalUnchecked from it to set
                        // the badge.
                        view.loadAlertsData(alertsResponse);

                    }
                });
    }

    @Override
    public void markAllAlertsAsRead() {
        Context mContext = view.getViewContext();
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.user_data), Context.MODE_PRIVATE);
        int gusrId = sharedPref.getInt("gusrId", 0);

        RESTAdapter.getInstance().markAllChecked(gusrId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlertsMarkAllResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        new NIQErrorHandler(e,view.getViewContext()).handleError(view.hashCode());

                    }

                    @Override
                    public void onNext(AlertsMarkAllResponse markAllResponse) {


                    }
                });
    }
}
