/*
 * Assigns each @BindView field of QuizSelectedOpponentActivity by looking up its id in a root
 * view, and clears those fields again on unbind. Each lookup is required: a missing id or a wrong
 * view type fails with a message naming the field. unbind may be called only once.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

/**
 * Keeps the activity only until unbind, which then drops it.
 */
public class QuizSelectedOpponentActivity_ViewBinding implements Unbinder {
  private QuizSelectedOpponentActivity target;

  /**
   * ButterKnife.bind(activity) reaches this constructor. It uses the window's decor view as the
   * root, so it must run after setContentView, or the lookups find nothing.
   */
  public QuizSelectedOpponentActivity_ViewBinding(QuizSelectedOpponentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist in the layout now set on the activity. Lookups and casts happen
   * immediately, so a layout change that drops or retypes a view fails here.
   */
  public QuizSelectedOpponentActivity_ViewBinding(QuizSelectedOpponentActivity target,
      View source) {
    this.target = target;

    // Finds the view and casts it to the field's type. The quoted text names the field in the
    // failure message.
    target.quizName = Utils.findRequiredViewAsType(source, R.id.qsc_name, "field 'quizName'", TextView.class);
    // Fields declared as plain View are only found, not cast.
    target.oppHolder = Utils.findRequiredView(source, R.id.qsc_opp_holder, "field 'oppHolder'");
    target.oppName = Utils.findRequiredViewAsType(source, R.id.qsc_opp_name, "field 'oppName'", TextView.class);
    target.oppImage = Utils.findRequiredViewAsType(source, R.id.qsc_opp_image, "field 'oppImage'", ImageView.class);
    target.oppCountry = Utils.findRequiredViewAsType(source, R.id.qsc_opp_country, "field 'oppCountry'", TextView.class);
    target.oppForeground = Utils.findRequiredView(source, R.id.qsc_opp_foreground, "field 'oppForeground'");
    target.youImage = Utils.findRequiredViewAsType(source, R.id.qsc_you_image, "field 'youImage'", ImageView.class);
    target.youCountry = Utils.findRequiredViewAsType(source, R.id.qsc_you_country, "field 'youCountry'", TextView.class);
    target.goldMulLabel = Utils.findRequiredViewAsType(source, R.id.qsc_gold_mul_label, "field 'goldMulLabel'", TextView.class);
    target.goldTick = Utils.findRequiredViewAsType(source, R.id.qsc_gold_tick, "field 'goldTick'", ImageView.class);
    target.goldDesc = Utils.findRequiredViewAsType(source, R.id.qsc_gold_desc, "field 'goldDesc'", TextView.class);
    target.goldLabel = Utils.findRequiredViewAsType(source, R.id.qsc_gold_label, "field 'goldLabel'", TextView.class);
    target.silverMulLabel = Utils.findRequiredViewAsType(source, R.id.qsc_silver_mul_label, "field 'silverMulLabel'", TextView.class);
    target.silverTick = Utils.findRequiredViewAsType(source, R.id.qsc_silver_tick, "field 'silverTick'", ImageView.class);
    target.silverDesc = Utils.findRequiredViewAsType(source, R.id.qsc_silver_desc, "field 'silverDesc'", TextView.class);
    target.silverLabel = Utils.findRequiredViewAsType(source, R.id.qsc_silver_label, "field 'silverLabel'", TextView.class);
    target.bronzeMulLabel = Utils.findRequiredViewAsType(source, R.id.qsc_bronze_mul_label, "field 'bronzeMulLabel'", TextView.class);
    target.bronzeTick = Utils.findRequiredViewAsType(source, R.id.qsc_bronze_tick, "field 'bronzeTick'", ImageView.class);
    target.bronzeDesc = Utils.findRequiredViewAsType(source, R.id.qsc_bronze_desc, "field 'bronzeDesc'", TextView.class);
    target.bronzeLabel = Utils.findRequiredViewAsType(source, R.id.qsc_bronze_label, "field 'bronzeLabel'", TextView.class);
    target.goldContainer = Utils.findRequiredViewAsType(source, R.id.qsc_gold_container, "field 'goldContainer'", LinearLayout.class);
    target.silverContainer = Utils.findRequiredViewAsType(source, R.id.qsc_silver_container, "field 'silverContainer'", LinearLayout.class);
    target.bronzeContainer = Utils.findRequiredViewAsType(source, R.id.qsc_bronze_container, "field 'bronzeContainer'", LinearLayout.class);
    target.backBtn = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.selfBadge = Utils.findRequiredView(source, R.id.qsc_self_badge, "field 'selfBadge'");
    target.oppBadge = Utils.findRequiredView(source, R.id.qsc_opp_badge, "field 'oppBadge'");
    target.challengeBtn = Utils.findRequiredViewAsType(source, R.id.qsc_challenge_btn, "field 'challengeBtn'", TextView.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException instead of running
   * twice. The view fields are then nulled, so the activity no longer refers to its views.
   */
  @Override
  public void unbind() {
    QuizSelectedOpponentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizName = null;
    target.oppHolder = null;
    target.oppName = null;
    target.oppImage = null;
    target.oppCountry = null;
    target.oppForeground = null;
    target.youImage = null;
    target.youCountry = null;
    target.goldMulLabel = null;
    target.goldTick = null;
    target.goldDesc = null;
    target.goldLabel = null;
    target.silverMulLabel = null;
    target.silverTick = null;
    target.silverDesc = null;
    target.silverLabel = null;
    target.bronzeMulLabel = null;
    target.bronzeTick = null;
    target.bronzeDesc = null;
    target.bronzeLabel = null;
    target.goldContainer = null;
    target.silverContainer = null;
    target.bronzeContainer = null;
    target.backBtn = null;
    target.selfBadge = null;
    target.oppBadge = null;
    target.challengeBtn = null;
  }
}
