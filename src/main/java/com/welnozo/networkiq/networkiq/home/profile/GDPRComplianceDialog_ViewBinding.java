/*
 * Finds the dialog's close control, message and title in its inflated view, and sets them to null
 * on unbind.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class GDPRComplianceDialog_ViewBinding implements Unbinder {
  private GDPRComplianceDialog target;

  @UiThread
  public GDPRComplianceDialog_ViewBinding(GDPRComplianceDialog target, View source) {
    this.target = target;

    // A missing id fails at once with an exception naming the field.
    target.close = Utils.findRequiredView(source, R.id.gdpr_close, "field 'close'");
    target.message = Utils.findRequiredViewAsType(source, R.id.gdpr_message, "field 'message'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.gdpr_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GDPRComplianceDialog target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.message = null;
    target.title = null;
  }
}
