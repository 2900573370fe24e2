/*
 * Declares the view and presenter contracts for the alerts screen. The presenter gets its view
 * through subscribe, fetches pages by limit and offset, and reports back through updateAlerts and
 * updateAlert, where position echoes the tapped row.
 */
package com.welnozo.networkiq.networkiq.home.alerts;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllBody;

public class AlertsContract {
    public interface AlertsView {
        void loadAlerts();
        void updateAlerts(AlertsResponse response);
        Context context();
        void updateAlert(AlertsItem item, int position);
    }

    public interface AlertsPresenter {
        void subscribe(AlertsView view);
        void fetchAlerts(Integer limit, Integer offset);
        void markAsRead(AlertsMarkAllBody body, int position);
    }
}
