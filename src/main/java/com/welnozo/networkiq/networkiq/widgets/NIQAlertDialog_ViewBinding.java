/*
 * Binds the alert dialog's four view fields from its inflated layout by resource id and clears
 * them on unbind. The constructor looks up each required view and checks its type where one is
 * given. unbind nulls the same fields, and a second call throws because the target reference is
 * cleared first.
 */
package com.welnozo.networkiq.networkiq.widgets;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class NIQAlertDialog_ViewBinding implements Unbinder {
  private NIQAlertDialog target;

  public NIQAlertDialog_ViewBinding(NIQAlertDialog target, View source) {
    this.target = target;

    target.dialogImage = Utils.findRequiredViewAsType(source, R.id.niq_dialog_image, "field 'dialogImage'", ImageView.class);
    target.dialogWebView = Utils.findRequiredViewAsType(source, R.id.niq_dialog_webview, "field 'dialogWebView'", WebView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.niq_dialog_title, "field 'dialogTitle'", TextView.class);
    // closeBtn is looked up as a plain View, so no type check applies.
    target.closeBtn = Utils.findRequiredView(source, R.id.niq_dialog_close, "field 'closeBtn'");
  }

  @Override
  public void unbind() {
    NIQAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogImage = null;
    target.dialogWebView = null;
    target.dialogTitle = null;
    target.closeBtn = null;
  }
}
