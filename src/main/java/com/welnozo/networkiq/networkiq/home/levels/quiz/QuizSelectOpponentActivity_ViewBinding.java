/*
 * Looks up each bound view of QuizSelectOpponentActivity by id and stores it in the matching
 * field, and unbind sets every field back to null. findRequiredViewAsType and findRequiredView
 * throw an exception naming the field if an id is missing or a view has the wrong type. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;

public class QuizSelectOpponentActivity_ViewBinding implements Unbinder {
  private QuizSelectOpponentActivity target;

  public QuizSelectOpponentActivity_ViewBinding(QuizSelectOpponentActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuizSelectOpponentActivity_ViewBinding(QuizSelectOpponentActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.os_tabs, "field 'tabs'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.os_user_list, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.os_loader, "field 'loader'", ProgressBar.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.os_seach, "field 'searchInput'", EditText.class);
    target.selectRandomBtn = Utils.findRequiredViewAsType(source, R.id.os_random_btn, "field 'selectRandomBtn'", Button.class);
    target.betRule = Utils.findRequiredViewAsType(source, R.id.os_rule, "field 'betRule'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.os_no_results, "field 'noResults'", TextView.class);
    // The back button is only checked for presence and kept as a plain View, because only click
    // handling is needed.
    target.backBtn = Utils.findRequiredView(source, R.id.os_back, "field 'backBtn'");
  }

  @Override
  public void unbind() {
    QuizSelectOpponentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, the activity no longer holds references to its views.
    target.tabs = null;
    target.recyclerView = null;
    target.loader = null;
    target.searchInput = null;
    target.selectRandomBtn = null;
    target.betRule = null;
    target.llParent = null;
    target.noResults = null;
    target.backBtn = null;
  }
}
