/*
 * Binds BadgeActivity's four view fields to views found by id, and clears them again on unbind.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class BadgeActivity_ViewBinding implements Unbinder {
  private BadgeActivity target;

  @UiThread
  public BadgeActivity_ViewBinding(BadgeActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgeActivity_ViewBinding(BadgeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the layout.
    target.loader = Utils.findRequiredView(source, R.id.badges_loader, "field 'loader'");
    target.badgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.badges_list, "field 'badgeRecyclerView'", RecyclerView.class);
    target.backBtn = Utils.findRequiredView(source, R.id.badges_back_btn, "field 'backBtn'");
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.badges_list_title, "field 'activityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeActivity target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.badgeRecyclerView = null;
    target.backBtn = null;
    target.activityTitle = null;
  }
}
