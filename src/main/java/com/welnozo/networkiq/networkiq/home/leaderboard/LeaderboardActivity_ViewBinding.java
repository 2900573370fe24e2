/*
 * Connects LeaderboardActivity's view fields to views in its layout, and disconnects them again.
 * The constructor finds each view by id under a root view and assigns it to the matching field,
 * and unbind sets every one of those fields back to null. A second call to unbind throws, because
 * the target reference is cleared on the first call.
 */
package com.welnozo.networkiq.networkiq.home.leaderboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;

public class LeaderboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a repeat unbind is detected.
   */
  private LeaderboardActivity target;

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target) {
    // With no root given, the activity window's decor view is searched, which contains the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderboardActivity_ViewBinding(LeaderboardActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here rather than
    // leaving a null field. The quoted field name is used in that failure's message.
    target.userListRecyclerView = Utils.findRequiredViewAsType(source, R.id.lb_user_list, "field 'userListRecyclerView'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.lb_tabs, "field 'tabs'", TabLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.lb_loader, "field 'loader'", ProgressBar.class);
    // floatingSelf and back are assigned as plain View, so no type check applies to them.
    target.floatingSelf = Utils.findRequiredView(source, R.id.lb_floating_self, "field 'floatingSelf'");
    target.scoreLabel = Utils.findRequiredViewAsType(source, R.id.lbf_miles_label, "field 'scoreLabel'", TextView.class);
    target.selfRank = Utils.findRequiredViewAsType(source, R.id.lbf_rank, "field 'selfRank'", TextView.class);
    target.selfName = Utils.findRequiredViewAsType(source, R.id.lbf_name, "field 'selfName'", TextView.class);
    target.selfMiles = Utils.findRequiredViewAsType(source, R.id.lbf_miles, "field 'selfMiles'", TextView.class);
    target.selfImage = Utils.findRequiredViewAsType(source, R.id.lbf_image, "field 'selfImage'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.lb_search, "field 'searchInput'", EditText.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.upArrow = Utils.findRequiredViewAsType(source, R.id.lbf_up_arrow, "field 'upArrow'", ImageView.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.lbf_down_arrow, "field 'downArrow'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.lbf_header, "field 'header'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.lbf_back, "field 'back'");
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.lbf_back_icon, "field 'backIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a second unbind fails at the check above.
    this.target = null;

    // The activity's fields are nulled so that it no longer holds the views.
    target.userListRecyclerView = null;
    target.tabs = null;
    target.loader = null;
    target.floatingSelf = null;
    target.scoreLabel = null;
    target.selfRank = null;
    target.selfName = null;
    target.selfMiles = null;
    target.selfImage = null;
    target.searchInput = null;
    target.llParent = null;
    target.upArrow = null;
    target.downArrow = null;
    target.header = null;
    target.back = null;
    target.backIcon = null;
  }
}
