/*
 * Looks up the dialog's continue button, title and subtitle by id inside the given view, stores
 * them in the dialog's fields, and nulls them on unbind. Only a view-based constructor exists,
 * since the dialog's views live in the layout it inflates.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class SubmitConfirmationDialog_ViewBinding implements Unbinder {
  private SubmitConfirmationDialog target;

  @UiThread
  public SubmitConfirmationDialog_ViewBinding(SubmitConfirmationDialog target, View source) {
    this.target = target;

    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.sd_continue, "field 'continueBtn'", TextView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.sd_title, "field 'dialogTitle'", TextView.class);
    target.dialogSubTitle = Utils.findRequiredViewAsType(source, R.id.sd_subtitle, "field 'dialogSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitConfirmationDialog target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBtn = null;
    target.dialogTitle = null;
    target.dialogSubTitle = null;
  }
}
