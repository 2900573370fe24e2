/*
 * Contract pairing the home screen with its presenter: the presenter starts the network calls, and
 * the view receives their results and supplies the Context used for preferences and error
 * handling.
 */
package com.welnozo.networkiq.networkiq.home;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;

public class HomeContract {

    public interface HomePresenter {
        public void subscribe(HomeView homeView);


        public void getUserDetails();
        public void getAlertCount();

        public void markAllAlertsAsRead();
    }


    public interface HomeView {

        void saveUserDetails(GroupUserResponse groupUserResponse);

        void loadAlertsData(AlertsResponse alertsResponse);


        public Context getViewContext();
    }
}
