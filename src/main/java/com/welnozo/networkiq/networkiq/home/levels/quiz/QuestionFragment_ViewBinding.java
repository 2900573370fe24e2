/*
 * Connects the views of a quiz question layout to fields of a QuestionFragment, then clears them
 * again. The constructor finds each required view in the given root by its resource id and stores
 * it on the fragment, checking its type where the field needs a specific type. unbind sets the
 * same fields to null so the fragment no longer holds the views. Call the constructor first and
 * unbind once at most, because a second unbind finds no target and throws.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get bound. It is set in the constructor and becomes null in
   * unbind, so a null value means the bindings are already cleared.
   */
  private QuestionFragment target;

  /**
   * source is the root view that gets searched. Each lookup throws if the id is not found under
   * source, and the typed lookups also throw if the view is the wrong type. Fields assigned before
   * a failing lookup stay set on the fragment.
   */
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message when a lookup fails. It has no
    // effect on which view is found.
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_selected_option_list, "field 'recyclerView'", RecyclerView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNumber'", TextView.class);
    target.questionScore = Utils.findRequiredViewAsType(source, R.id.question_score, "field 'questionScore'", TextView.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    target.selectContainer = Utils.findRequiredViewAsType(source, R.id.question_select_container, "field 'selectContainer'", LinearLayout.class);
    target.selectBoxHeader = Utils.findRequiredViewAsType(source, R.id.question_select_box_header, "field 'selectBoxHeader'", LinearLayout.class);
    target.questionExplanation = Utils.findRequiredViewAsType(source, R.id.question_bucket_explanation, "field 'questionExplanation'", TextView.class);
    target.questionExplnationHelp = Utils.findRequiredViewAsType(source, R.id.question_explanation_help, "field 'questionExplnationHelp'", TextView.class);
    // The untyped lookup returns a plain View. It is used for fields that only need basic View
    // behaviour, so no type check happens for them.
    target.questionExplanationLine = Utils.findRequiredView(source, R.id.quetion_explanation_line, "field 'questionExplanationLine'");
    target.questionEmptyBucket = Utils.findRequiredView(source, R.id.question_select_box_empty, "field 'questionEmptyBucket'");
    target.questionExplanationHeader = Utils.findRequiredViewAsType(source, R.id.question_explanation_header, "field 'questionExplanationHeader'", TextView.class);
    target.lifelineConfirmation = Utils.findRequiredView(source, R.id.question_5050_confirmation, "field 'lifelineConfirmation'");
    target.useLifelineYes = Utils.findRequiredViewAsType(source, R.id.question_use_lifeline_yes, "field 'useLifelineYes'", TextView.class);
    target.useLifelineNo = Utils.findRequiredViewAsType(source, R.id.question_use_lifeline_no, "field 'useLifelineNo'", TextView.class);
    target.lifelineMessage = Utils.findRequiredViewAsType(source, R.id.question_5050_message, "field 'lifelineMessage'", TextView.class);
    target.clueRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_clue_tabs, "field 'clueRecyclerView'", RecyclerView.class);
    target.clueNumber = Utils.findRequiredViewAsType(source, R.id.question_clue_number, "field 'clueNumber'", TextView.class);
    target.clueImage = Utils.findRequiredViewAsType(source, R.id.question_clue_image, "field 'clueImage'", ImageView.class);
    target.clueBody = Utils.findRequiredViewAsType(source, R.id.question_clue_text, "field 'clueBody'", TextView.class);
    target.clueUnlockBtn = Utils.findRequiredViewAsType(source, R.id.question_unlock_clue_btn, "field 'clueUnlockBtn'", TextView.class);
    target.clueContentView = Utils.findRequiredView(source, R.id.question_clue_content, "field 'clueContentView'");
    target.clueContentHolder = Utils.findRequiredView(source, R.id.question_clue_content_holder, "field 'clueContentHolder'");
    target.clueUnlockHolder = Utils.findRequiredView(source, R.id.question_clue_unlock_holder, "field 'clueUnlockHolder'");
    target.expandedImageHolder = Utils.findRequiredView(source, R.id.clue_expanded_image_holder, "field 'expandedImageHolder'");
    target.expandedImage = Utils.findRequiredViewAsType(source, R.id.clue_expanded_image, "field 'expandedImage'", ImageView.class);
    target.expandedImageCloseBtn = Utils.findRequiredViewAsType(source, R.id.clue_expanded_image_close, "field 'expandedImageCloseBtn'", TextView.class);
    target.cluesHolder = Utils.findRequiredView(source, R.id.question_clues_container, "field 'cluesHolder'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.question_nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.clueMainView = Utils.findRequiredView(source, R.id.question_clue_main, "field 'clueMainView'");
    // The layout must contain every id used in this constructor. Removing one from the layout
    // makes binding fail at runtime, not at compile time.
    target.clueHelp = Utils.findRequiredView(source, R.id.question_clue_help, "field 'clueHelp'");
  }

  /**
   * Releases the view references held by the fragment. It must run after the constructor and at
   * most once per instance.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before clearing starts. This
    // way, a repeated call hits the check below, even if it comes while the fields are still being
    // cleared.
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears exactly the fields assigned in the constructor, in the same order. A field added
    // to the constructor must also be set to null here, or the fragment keeps a reference to that
    // view after unbind.
    target.questionTitle = null;
    target.recyclerView = null;
    target.questionNumber = null;
    target.questionScore = null;
    target.questionImage = null;
    target.selectContainer = null;
    target.selectBoxHeader = null;
    target.questionExplanation = null;
    target.questionExplnationHelp = null;
    target.questionExplanationLine = null;
    target.questionEmptyBucket = null;
    target.questionExplanationHeader = null;
    target.lifelineConfirmation = null;
    target.useLifelineYes = null;
    target.useLifelineNo = null;
    target.lifelineMessage = null;
    target.clueRecyclerView = null;
    target.clueNumber = null;
    target.clueImage = null;
    target.clueBody = null;
    target.clueUnlockBtn = null;
    target.clueContentView = null;
    target.clueContentHolder = null;
    target.clueUnlockHolder = null;
    target.expandedImageHolder = null;
    target.expandedImage = null;
    target.expandedImageCloseBtn = null;
    target.cluesHolder = null;
    target.nestedScrollView = null;
    target.clueMainView = null;
    // This is the last field from the constructor. Once it is cleared, the fragment holds none of
    // the views found in source.
    target.clueHelp = null;
  }
}
