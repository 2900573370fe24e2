/*
 * Binds LoginActivity's title, sign-in button and progress bar to views by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so it only finds the
 * views after setContentView. A missing or wrongly typed view throws during construction. A second
 * unbind throws IllegalStateException.
 */
package com.welnozo.networkiq.networkiq.login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.appName = Utils.findRequiredViewAsType(source, R.id.login_app_name, "field 'appName'", TextView.class);
    target.oAuthBtn = Utils.findRequiredViewAsType(source, R.id.login_oauth_btn, "field 'oAuthBtn'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_loader, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
    target.oAuthBtn = null;
    target.progressBar = null;
  }
}
