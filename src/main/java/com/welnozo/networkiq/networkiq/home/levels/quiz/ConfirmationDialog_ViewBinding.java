/*
 * ButterKnife binder that fills ConfirmationDialog's three TextView fields from the inflated view
 * by id and clears them again on unbind. Binding fails if any id is missing or is not a TextView,
 * and the quoted field name goes into that error message.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
    this.target = target;

    target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.dialog_negative, "field 'negativeBtn'", TextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_positive, "field 'positiveBtn'", TextView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeBtn = null;
    target.positiveBtn = null;
    target.dialogTitle = null;
  }
}
