/*
 * Wires the views of the pending-submission screen into the activity's fields by id and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. Every lookup requires the view to exist with the named type.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class QuizSubmitPendingActivity_ViewBinding implements Unbinder {
  private QuizSubmitPendingActivity target;

  @UiThread
  public QuizSubmitPendingActivity_ViewBinding(QuizSubmitPendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizSubmitPendingActivity_ViewBinding(QuizSubmitPendingActivity target, View source) {
    this.target = target;

    target.quizName = Utils.findRequiredViewAsType(source, R.id.qp_name, "field 'quizName'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.qp_back, "field 'backBtn'", ImageView.class);
    target.backHomeBtn = Utils.findRequiredViewAsType(source, R.id.qp_back_home, "field 'backHomeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizSubmitPendingActivity target = this.target;
    // The target is nulled before the fields are, so a second unbind is caught here and throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizName = null;
    target.backBtn = null;
    target.backHomeBtn = null;
  }
}
