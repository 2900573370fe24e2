/*
 * Assigns the level_detail_loader ProgressBar found in the given view to QuizListView's loader
 * field, and unbind sets it back to null. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class QuizListView_ViewBinding implements Unbinder {
  private QuizListView target;

  public QuizListView_ViewBinding(QuizListView target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredViewAsType(source, R.id.level_detail_loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuizListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
  }
}
