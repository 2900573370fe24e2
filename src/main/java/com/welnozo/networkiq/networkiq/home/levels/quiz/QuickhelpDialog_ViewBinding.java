/*
 * Binds a QuickhelpDialog's web view, close button, continue button and title to views found by id
 * in the given source view, and unbind clears them again. Each lookup fails at construction if its
 * view is missing or has the wrong type.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class QuickhelpDialog_ViewBinding implements Unbinder {
  private QuickhelpDialog target;

  public QuickhelpDialog_ViewBinding(QuickhelpDialog target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.qd_webview, "field 'webView'", WebView.class);
    target.closeBtn = Utils.findRequiredView(source, R.id.qd_close, "field 'closeBtn'");
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.qd_continue, "field 'continueBtn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.qd_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickhelpDialog target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.closeBtn = null;
    target.continueBtn = null;
    target.title = null;
  }
}
