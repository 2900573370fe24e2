/*
 * Binds AlertsFragment's four view fields to their views by id from a source view, and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails during binding. unbind works once; a second call throws because target is already null.
 */
package com.welnozo.networkiq.networkiq.home.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  public AlertsFragment_ViewBinding(AlertsFragment target, View source) {
    this.target = target;

    target.alertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.alerts_recycler_view, "field 'alertsRecyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.alerts_loader, "field 'loader'", ProgressBar.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.alert_main, "field 'background'", ImageView.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.alert_empty_msg, "field 'emptyMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as spent before the fields are cleared.
    this.target = null;

    target.alertsRecyclerView = null;
    target.loader = null;
    target.background = null;
    target.emptyMsg = null;
  }
}
