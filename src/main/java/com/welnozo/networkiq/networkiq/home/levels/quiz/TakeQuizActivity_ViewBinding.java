/*
 * Binds the quiz-taking screen's views into the activity's fields. These cover the question pager
 * with its tabs, the timer display, the action controls, the headers, and the loader, main content
 * and help views. The one-argument constructor uses the window's decor view as the search root.
 * Every lookup is required, so a layout missing one of these ids, or holding a different view type
 * under it, fails at binding time.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;

public class TakeQuizActivity_ViewBinding implements Unbinder {
  private TakeQuizActivity target;

  @UiThread
  public TakeQuizActivity_ViewBinding(TakeQuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeQuizActivity_ViewBinding(TakeQuizActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.questions_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_levels, "field 'tabLayout'", TabLayout.class);
    target.timeleftNumber = Utils.findRequiredViewAsType(source, R.id.tq_timeleft_number, "field 'timeleftNumber'", TextView.class);
    target.timeleftLabel = Utils.findRequiredViewAsType(source, R.id.tq_timeleft_label, "field 'timeleftLabel'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.tq_submit_btn, "field 'submitBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.tq_close_btn, "field 'closeBtn'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tq_title, "field 'title'", TextView.class);
    target.lifeline5050 = Utils.findRequiredViewAsType(source, R.id.tq_lifeline_5050, "field 'lifeline5050'", TextView.class);
    target.controls = Utils.findRequiredViewAsType(source, R.id.tq_controls, "field 'controls'", LinearLayout.class);
    target.clock = Utils.findRequiredViewAsType(source, R.id.tq_clock, "field 'clock'", ImageView.class);
    // loader, mainView, quickHelpBtn and swipeHelp are fetched as plain View, so any widget type
    // satisfies these ids.
    target.loader = Utils.findRequiredView(source, R.id.tq_loader, "field 'loader'");
    target.mainView = Utils.findRequiredView(source, R.id.tq_main, "field 'mainView'");
    target.reviewHeader = Utils.findRequiredViewAsType(source, R.id.tq_review_header, "field 'reviewHeader'", TextView.class);
    target.quickHelpBtn = Utils.findRequiredView(source, R.id.tq_help, "field 'quickHelpBtn'");
    target.swipeHelp = Utils.findRequiredView(source, R.id.tq_swipe_help, "field 'swipeHelp'");
  }

  @Override
  public void unbind() {
    TakeQuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the null check above before any field is
    // touched.
    this.target = null;

    // Each reference is dropped so the activity no longer holds its views after unbind.
    target.pager = null;
    target.tabLayout = null;
    target.timeleftNumber = null;
    target.timeleftLabel = null;
    target.submitBtn = null;
    target.closeBtn = null;
    target.title = null;
    target.lifeline5050 = null;
    target.controls = null;
    target.clock = null;
    target.loader = null;
    target.mainView = null;
    target.reviewHeader = null;
    target.quickHelpBtn = null;
    target.swipeHelp = null;
  }
}
