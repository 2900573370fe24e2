/*
 * Styles Android views at runtime from colors looked up by name. A caller builds a ThemeManager
 * with a Context, sets the color source through lex(), then calls applyTheme on a single view or
 * on a whole view tree. Each view's tag, either a String or the first value of an NIQTag, is
 * compared with string resources. The first matching branch sets a text color, an image tint or a
 * background, where each background is built by chaining NIQDrawable builder calls. Every color
 * goes through getColor, which asks the lex object for a string and parses it with
 * Color.parseColor, falling back to black on any failure.
 */
package com.welnozo.networkiq.networkiq.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.models.NIQTag;

import timber.log.Timber;

/**
 * Holds a Context, used to resolve tag string resources and to build every drawable, plus the
 * color source set by lex(). lex must be set before applyTheme runs; otherwise each getColor call
 * fails inside its try block, so every themed view comes out black.
 */
public class ThemeManager {
    /**
     * Color source queried by key name in getColor. It is null until lex() is called, and a later
     * lex() call simply overwrites it.
     */
    Lex lex;
    Context context;

    public ThemeManager(Context context) {
        this.context = context;
    }
    /**
     * Static factory that does the same as the constructor, so a single chain such as
     * build(ctx).lex(source).applyTheme(root) can set up and apply a theme.
     */
    public static ThemeManager build(Context context){
        return new ThemeManager(context);
    }
    /**
     * Returns this so the color source can be set in the same expression that creates the manager.
     * Swapping lex later affects only views themed after the swap; views already styled keep their
     * colors.
     */
    public ThemeManager lex(Lex lex){
        this.lex = lex;
        return this;
    }


    /**
     * Walks the tree depth-first in pre-order. The group's own tag is handled before any of its
     * children, and nested groups recurse the same way, so a three-level layout is themed from the
     * top down. Untagged containers are left unstyled, but their children are still visited.
     */
    public void applyTheme(ViewGroup viewGroup){
        // The child count is read once before styling. applyTheme only changes colors and
        // backgrounds and never adds or removes children, so the count stays valid for the whole
        // loop.
        int count = viewGroup.getChildCount();
        // The cast makes the compiler pick the View overload. Without it this call would resolve
        // to this same method and recurse until the stack overflows.
        applyTheme((View) viewGroup);
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            // Groups go back through this overload so their own children are reached; leaf views
            // are styled directly with the View overload.
            if(view instanceof ViewGroup){
                applyTheme((ViewGroup) view);
            } else
                applyTheme(view);
        }
    }
    /**
     * Styles one view and never its children. The tag is first turned into a string, then tested
     * against the tag resources in a fixed sequence. The first match wins and no later branch is
     * checked, so if two resources held the same text, only the earlier branch would run. A tag
     * that matches no branch leaves the view untouched. Changing a view's tag has no effect until
     * applyTheme is called again for it.
     */
    public void applyTheme(View view){
        Object content = view.getTag();
        String tag;
        // Views without a tag are skipped, which is how untagged parts of a tree pass through
        // unchanged.
        if(content == null) return;
        // String tags are used directly. An NIQTag contributes its first() value, and a tag of any
        // other type ends styling for this view.
        if (content instanceof String) {
            tag = (String)content;
        } else if (content instanceof NIQTag) {
            // Only first() is read from the NIQTag here.
            tag = ((NIQTag)content).first();
        } else {
            return;
        }
        // Each test calls isEqual, which resolves its resource through Context.getString on every
        // comparison. A tag near the end of this chain, or one that matches nothing, therefore
        // costs one lookup for each branch before it. The gradient button, primary text, default
        // button and secondary text branches cast to TextView with no instanceof check, so any
        // other view carrying one of those tags throws ClassCastException. Most other branches
        // check the type first and only skip the text color.
        if(isEqual(tag, R.string.tag_gradient_btn)) {
            ((TextView) view).setTextColor(getColor("tertiary_color"));
            // Background is getGradientBtn, with a corner radius of 100 passed in a second builder
            // call after getGradientBtn already passed 10*2.
            view.setBackground(getGradientBtn().withCornerRadius(100));
        }
       else if(isEqual(tag, R.string.tag_primary_text))
            ((TextView) view).setTextColor(getColor("primary_text_color"));

       else if(isEqual(tag, R.string.tag_default_gradient)) {
            // Only TextViews get the text color, while the gradient background below is set on a
            // view of any type.
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColor("tertiary_text_color"));
            view.setBackground(getDefaultGradientDrawable());
        }
       else if(isEqual(tag, R.string. tag_default_btn)) {
            ((TextView) view).setTextColor(getColor("primary_color"));
            // Default buttons pair primary_color text with the solid tertiary fill and radius 74
            // from getDefaultButton.
            view.setBackground(getDefaultButton());
        }
       else if(isEqual(tag, R.string.tag_secondary_text))
            ((TextView) view).setTextColor(getColor("secondary_text_color"));

       else if(isEqual(tag, R.string. tag_default_input)){
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColor("primary_text_color"));
            // The opaque primary color is used for both the outline stroke and, on TextViews, the
            // text.
            view.setBackground(getDefaultInput(getColor("primary_color")));
        }
       else if(isEqual(tag, R.string. tag_default_input_50)){
            // Primary color scaled to half its own alpha. An opaque color ends at alpha 128,
            // because 255*0.5=127.5 rounds up. The same value is used for the text and the outline
            // so the two match.
            int color = getColorwithAlpha(getColor("primary_color"), 0.5f);
            if(view instanceof TextView)
                ((TextView) view).setTextColor(color);
            view.setBackground(getDefaultInput(color));
        }
       else if(isEqual(tag, R.string. tag_secondary_bg)) {
            view.setBackground(getSecondaryBg());
        }
       else if(isEqual(tag, R.string. tag_primary_bg))
            view.setBackground(getPrimaryBg());
       else if(isEqual(tag, R.string. tag_primary_bg_btn)) {
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            // getPrimaryBtn is a solid primary fill with radius 20, unlike the two-color gradient
            // from getGradientBtn.
            view.setBackground(getPrimaryBtn());
        }
       else if(isEqual(tag, R.string. tag_bright_bg)) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            // The 0.1 factor is passed to NIQDrawable.withColorAndAlpha together with the tertiary
            // color; it does not go through getColorwithAlpha.
            view.setBackground(getBrightBg(0.1f));
        }
       else if(isEqual(tag, R.string. tag_bright_text))  {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            } else if (view instanceof ImageView) {
                Drawable drawable = ((ImageView) view).getDrawable();
                drawable = DrawableCompat.wrap(drawable);
            }
        }
       else if(isEqual(tag, R.string. tag_bright_btn))  {
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            // getBrightBgBtn is the same 0.1 tertiary background as tag_bright_bg, with a corner
            // radius of 20 added.
            view.setBackground(getBrightBgBtn());
        }
       else if(isEqual(tag, R.string. tag_grey_text)) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("highlight_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_dialog_btn_neg))  {
            if(view instanceof TextView)
               ((TextView) view).setTextColor(getColor("primary_color"));
            // The negative dialog button is getDefaultButton's solid tertiary fill with a 1-wide
            // primary-color stroke. Radius 20 is passed after getDefaultButton had passed 74.
            view.setBackground(getDialogNegBtn());
        }
       else if(isEqual(tag, R.string. tag_dialog_btn_pos))  {
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            // getGradientBtn already passes 10*2, so this extra withCornerRadius call passes the
            // same value of 20 again.
            view.setBackground(getDialogPosBtn());
        }
       else if(isEqual(tag, R.string. tag_blur_primary_bg))
            view.setBackground(getBackground());
       else if(isEqual(tag, R.string. tag_blur_text))   {
            // Tertiary color at 0.3 of its alpha. For an opaque color, 255*0.3 is about 76.5,
            // which rounds to 77.
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("tertiary_color"), 0.3f));
        }
       else if(isEqual(tag, R.string. tag_blur_bg))
            view.setBackground(getBlurBg(0.3f));
       else if(isEqual(tag, R.string. tag_blur_btn))   {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("secondary_color"));
            }
            // getBlurBg scales alpha through getColorwithAlpha, unlike getBrightBg, so the 0.3
            // here follows the rounding shown in that helper.
            view.setBackground(getBlurBg(0.3f).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_option_selected))   {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("answer_selected_text_color"));
            }
            // Selected options get an opaque answer_selected fill. Unselected options, in the next
            // branch, get a tertiary fill with a primary outline. Changing the tag and calling
            // applyTheme again switches between the two looks.
            view.setBackground(getColorBg(getColor("answer_selected")).withCornerRadius(5));
        }
       else if(isEqual(tag, R.string. tag_option_unselected))   {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_color"));
            }
            // getBlurBg(1f) leaves the tertiary alpha unchanged, since multiplying by 1 and
            // rounding gives back the same value.
            view.setBackground(getBlurBg(1f).withCornerRadius(5).withStroke(1, getColor("primary_color")));
        }
       else if(isEqual(tag, R.string. tag_grey_bg))
            view.setBackground(getColorBg(getColor("highlight_fill_color")));
       else if(isEqual(tag, R.string. tag_bright_bg_btn))
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(10));
       else if(isEqual(tag, R.string. tag_quiz_score_box))   {
            // Box and label branches come in pairs for the quiz, challenge, time and total scores.
            // A box gets tertiary text on a fill of its score color, while the matching label
            // branch only sets its text to that same score color.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("quizScoreColor")).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_challenge_bonus_box))  {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("challengeBonusColor")).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_challenge_score_label))  {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("challengeBonusColor"));
            }
        }
       else if(isEqual(tag, R.string. tag_quiz_score_label)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quizScoreColor"));
            }
        }
       else if(isEqual(tag, R.string. tag_time_bonus_box))
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("timeBonusColor")).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_time_bonus_label)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("timeBonusColor"));
            }
        }
        else if(isEqual(tag, R.string. tag_total_score_box))  {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("totalScoreColor")).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_total_score_label))
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("totalScoreColor"));
            }
        }
       else if(isEqual(tag, R.string. tag_option_correct))  {
            // Correct and incorrect options share tertiary text and radius 5; they differ only in
            // the review fill color.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("review_answer_tapped_correct_alternate_fill_color_1")).withCornerRadius(5));
        }
       else if(isEqual(tag, R.string. tag_option_incorrect)) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("review_answer_tapped_incorrect_alternate_fill_color_1")).withCornerRadius(5));
        }
       else if(isEqual(tag, R.string. tag_bright_bg_solid))
            view.setBackground(getColorBg(getColor("tertiary_color")));
       else if(isEqual(tag, R.string. tag_dark_overlay))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("black"), 0.18f)));
       else if(isEqual(tag, R.string. tag_blur_bg_secondary_gradient_text))  {
            // A factor of 1f leaves secondary_color's alpha unchanged, so the text color equals a
            // plain getColor lookup.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("secondary_color"), 1f));
            }
            // The background alpha goes through withColorAndAlpha with 0.3, not through
            // getColorwithAlpha.
            view.setBackground(getBrightBg(0.3f).withCornerRadius(80));
        }
       else if(isEqual(tag, R.string. tag_bright_bg_primary_gradient_text))  {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_color"));
            }
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(20));
        }
       else if(isEqual(tag, R.string. tag_primary_gradient_txt))  {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_gold_gradient))
            view.setBackground(getGradient(getColor("quiz_gold_btn_1_color"),
                    getColor("quiz_gold_btn_2_color")).withCornerRadius(30));
       else if(isEqual(tag, R.string. tag_silver_gradient))
            view.setBackground(getGradient(getColor("quiz_silver_btn_1_color"),
                    getColor("quiz_silver_btn_2_color")).withCornerRadius(30));
       else if(isEqual(tag, R.string. tag_bronze_gradient))
            view.setBackground(getGradient(getColor("quiz_bronze_btn_1_color"),
                    getColor("quiz_bronze_btn_2_color")).withCornerRadius(30));
       else if(isEqual(tag, R.string. tag_bronze_text_bg))
            view.setBackground(getColorBg(getColor("quiz_bronze_btn_3_color")).withCornerRadius(30));
       else if(isEqual(tag, R.string. tag_silver_text_bg))
            view.setBackground(getColorBg(getColor("quiz_silver_btn_3_color")).withCornerRadius(30));
       else if(isEqual(tag, R.string. tag_gold_text_bg))
            view.setBackground(getColorBg(getColor("quiz_gold_btn_3_color")).withCornerRadius(30));
       else if(isEqual(tag, R.string. tag_gold_text)) 
        {
            // The gold, silver and bronze text and secondary-text branches only color TextViews;
            // other views carrying these tags are left as they are.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quiz_gold_btn_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_silver_text)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quiz_silver_btn_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_bronze_text)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quiz_bronze_btn_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_gold_secondary_txt)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quiz_gold_btn_multiplier_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_silver_secondary_txt)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quiz_silver_btn_multiplier_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_bronze_secondary_txt)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("quiz_bronze_btn_multiplier_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_blur_text_30)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("tertiary_color"),0.3f));
            }
        }
       else if(isEqual(tag, R.string. tag_blur_text_80)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("tertiary_color"),0.8f));
            }
        }
       else if(isEqual(tag, R.string. tag_primary_gradient))
            view.setBackground(getGradient(getColor("answer_selected"),
                    getColor("question_options_image_gradiant_1_color")).withOrientation(GradientDrawable.Orientation.BOTTOM_TOP).
                    withCornerRadii(new float[] {4,4,4,4,0, 0, 0,0}));
       else if(isEqual(tag, R.string. tag_correct_gradient))
            view.setBackground(getGradient(getColor("review_answer_tapped_correct_alternate_fill_color_1"),
                    getColor("question_options_image_gradiant_1_color")).withOrientation(GradientDrawable.Orientation.BOTTOM_TOP).
                    withCornerRadii(new float[] {4,4,4,4,0, 0, 0,0}));
       else if(isEqual(tag, R.string. tag_incorrect_gradient))
            view.setBackground(getGradient(getColor("review_answer_tapped_incorrect_alternate_fill_color_1"),
                    getColor("question_options_image_gradiant_1_color")).withOrientation(GradientDrawable.Orientation.BOTTOM_TOP).
                    withCornerRadii(new float[] {4,4,4,4,0, 0, 0,0}));
       else if(isEqual(tag, R.string. tag_selected_confidence)) 
        {
            // Both confidence states use answer_selected text. The selected state sits on an
            // opaque tertiary fill with radius 50, and the unselected state on the two-layer
            // drawable from getBlurBgWithColor.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("answer_selected"));
            }
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(50));
        }
       else if(isEqual(tag, R.string. tag_unselected_confidence)) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("answer_selected"));
            }
            // Radius 50 is applied to both layers inside getBlurBgWithColor, so the translucent
            // top layer lines up with the colored layer beneath it.
            view.setBackground(getBlurBgWithColor(getColor("answer_selected"), 50));
        }
       else if(isEqual(tag, R.string. tag_primary_gradient_bg))
            view.setBackground(getColorBg(getColor("primary_color")));
       else if(isEqual(tag, R.string. tag_correct_bg))
            view.setBackground(getColorBg(getColor("review_answer_tapped_correct_alternate_fill_color_1")));
       else if(isEqual(tag, R.string. tag_incorrect_bg))
            view.setBackground(getColorBg(getColor("review_answer_tapped_incorrect_alternate_fill_color_1")));
       else if(isEqual(tag, R.string. tag_btn_disabled_gradient_bg))
        {
            // Disabled buttons keep the primary-to-secondary gradient but dim the text to half of
            // tertiary's alpha; an opaque color gives 128.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("tertiary_color"), 0.5f));
            }
            view.setBackground(getGradient(getColor("primary_color"), getColor("secondary_color")));
        }
       else if(isEqual(tag, R.string. tag_circle))
            view.setBackground(NIQDrawable.build(context).withCornerRadius(50));
       else if(isEqual(tag, R.string. tag_level_btn))
            view.setBackground(getColorBg(getColor("primary_color")).withCornerRadius(100));
       else if(isEqual(tag, R.string. tag_primary_tag)) 
        {
            // The primary and secondary tag branches differ only in fill color; both use radius 87
            // and tertiary text.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("primary_color")).withCornerRadius(87));
        }
       else if(isEqual(tag, R.string. tag_secondary_tag)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColor("secondary_color")).withCornerRadius(87));
        }
       else if(isEqual(tag, R.string. tag_primary_bg_30))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("primary_color"), 0.3f)));
       else if(isEqual(tag, R.string. tag_grey_bg_30))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("highlight_text_color"), 0.3f)));
       else if(isEqual(tag, R.string. tag_bet_rule)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("highlight_text_color"));
            }
            view.setBackground(getColorBg(getColor("highlight_fill_color")));
        }
       else if(isEqual(tag, R.string. tag_option_confidence_line))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("tertiary_color"), 0.5f)));
       else if(isEqual(tag, R.string. tag_selection_container))
            view.setBackground(NIQDrawable.build(context).withCornerRadius(10).withColor(getColor("tertiary_color")));
       else if(isEqual(tag, R.string. tag_maq_empty_bucket)) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("highlight_text_color"));
            }
            // The empty bucket passes two extra values, 4 and 4, to withStroke, the same
            // four-argument form used for untapped MCQ explanations below.
            view.setBackground(getColorBg(getColor("highlight_fill_color")).withStroke(1,getColor("highlight_text_color"),4,4).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_primary_bg_lower_curve))
            view.setBackground(getColorBg(getColor("answer_selected")));
       else if(isEqual(tag, R.string. tag_primary_bg_upper_curve))
            view.setBackground(getColorBg(getColor("question_options_bucket_top_bar_fill_color")).withCornerRadii( new float[] {4,4,4,4,0, 0, 0, 0}));
       else if(isEqual(tag, R.string. tag_correct_bg_upper_curve))
            view.setBackground(getColorBg(getColor("review_answer_tapped_correct_color")).withTopRadius(4));
       else if(isEqual(tag, R.string. tag_incorrect_bg_upper_curve))
            view.setBackground(getColorBg(getColor("review_answer_tapped_incorrect_color")).withTopRadius(4));
       else if(isEqual(tag, R.string. tag_unselected_explanation))
            view.setBackground(getColorBg(getColor("highlight_fill_color")).withCornerRadius(4));
       else if(isEqual(tag, R.string. tag_primary_blur_separator))
            view.setBackground(getPrimaryBg().withColorAndAlpha(
                    getColor("primary_color"), 0.2f));
       else if(isEqual(tag, R.string. tag_grey_10))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("highlight_fill_color"), 0.9f)).withCornerRadius(4));
       else if(isEqual(tag, R.string. tag_unselected_explanation_mcq)) 
       {
            // Untapped review answers read separate fill and border keys, then combine them with
            // radius 4 and the same four-argument stroke as the empty MAQ bucket.
            int bg = getColor("review_answer_untapped_fill_color");
            int stroke = getColor("review_answer_untapped_border_color");
            view.setBackground(getColorBg(bg).withCornerRadius(4).withStroke(1, stroke, 4, 4));
        }
       else if(isEqual(tag, R.string. tag_correct_text)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("review_answer_untapped_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_correct_gradient_light))
            view.setBackground(getGradient(getColor("review_answer_untapped_fill_color"),
                    getColor("question_options_image_gradiant_1_color")).withOrientation(GradientDrawable.Orientation.BOTTOM_TOP).withTopRadius(4));
       else if(isEqual(tag, R.string. tag_result_leaderboard_item)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_text_color"));
            }
            view.setBackground(getColorBg(getColor("highlight_fill_color")).withCornerRadius(4));
        }
       else if(isEqual(tag, R.string. tag_correct_text_40)) 
        {
            // Untapped review text at 0.4 of its alpha; an opaque input gives 255*0.4=102.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("review_answer_untapped_text_color"), 0.4f));
            }
        }
       else if(isEqual(tag, R.string. tag_blur_text_40)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("tertiary_text_color"), 0.4f));
            }
        }
       else if(isEqual(tag, R.string. tag_blur_bg_80))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("tertiary_color"), 0.8f)));
       else if(isEqual(tag, R.string. tag_5050_label)) 
        {
            // The 50/50 label has tertiary text on primary_color at 0.8 of its alpha, which gives
            // 204 for an opaque color, with radius 100.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            view.setBackground(getColorBg(getColorwithAlpha(getColor("primary_color"), 0.8f)).withCornerRadius(100));
        }
       else if(isEqual(tag, R.string. tag_5050_no)) 
        {
            // The 'no' and 'yes' branches mirror each other. 'No' has primary text on a tertiary
            // fill with a primary outline; 'yes' has tertiary text on the primary button gradient.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_color"));
            }
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(100).withStroke(1, getColor("primary_color")));
        }
       else if(isEqual(tag, R.string. tag_5050_yes)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_color"));
            }
            // Same drawable as the gradient button branch at the top of the chain.
            view.setBackground(getGradientBtn().withCornerRadius(100));
        }
       else if(isEqual(tag, R.string. tag_clue_content_gradient))
            view.setBackground(getGradient(getColor("question_clue_card_fill_color_1"),
                    getColor("question_clue_card_fill_color_2")).withOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .withCornerRadii(new float[] {0,0,4,4,4,4,0,0}));
       else if(isEqual(tag, R.string. tag_clue_selected))
            view.setBackground(getColorBg(getColor("question_clue_card_fill_color_2"))
                    .withCornerRadii(new float[] {0,0,4,4,4,4,0,0}));
       else if(isEqual(tag, R.string. tag_clue_unselected))
            view.setBackground(getOverlay(getColor("primary_color"), 0x3B000000,  new float[] {0,0,0,0,0,0,0,0}));
       else if(isEqual(tag, R.string. tag_leaderboard_floating))
            view.setBackground(getColorBg(getColor("primary_color")).withCornerRadius(4));
       else if(isEqual(tag, R.string. tag_bronze_badge))
            view.setBackground(getBadge(getColor("quiz_bronze_btn_1_color"),
                    getColor("quiz_bronze_btn_2_color")));
       else if(isEqual(tag, R.string. tag_silver_badge))
            view.setBackground(getBadge(getColor("quiz_silver_btn_1_color"),
                    getColor("quiz_silver_btn_2_color")));
       else if(isEqual(tag, R.string. tag_gold_badge))
            view.setBackground(getBadge(getColor("quiz_gold_btn_1_color"),
                    getColor("quiz_gold_btn_2_color")));
       else if(isEqual(tag, R.string. tag_bright_bg_full))
            view.setBackground(getColorBg(getColor("tertiary_color")));
       else if(isEqual(tag, R.string. tag_progress_bg))
            view.setBackground(getBlurBg(0.2f).withCornerRadius(5));
       else if(isEqual(tag, R.string. tag_progress_bar))
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(5));
       else if(isEqual(tag, R.string. tag_youvsopp_opp))
            view.setBackground(getColorBg(getColor("inCorrectColor")).withCornerRadius(100));
       else if(isEqual(tag, R.string. tag_youvsopp_you))
            view.setBackground(getColorBg(getColor("correctColor")).withCornerRadius(100));
       else if(isEqual(tag, R.string. tag_grey_bg_grey_text)) 
        {
            if (view instanceof TextView) {
                ((TextView)view).setTextColor(getColor("highlight_text_color"));
            }
            view.setBackground(getColorBg(getColor("highlight_fill_color")));
        }
       else if(isEqual(tag, R.string. tag_blur_bg_20))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("tertiary_color"), 0.2f)));
       else if(isEqual(tag, R.string. tag_niq_dialog))
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(4));
       else if(isEqual(tag, R.string. tag_youvsopp_tie))
            view.setBackground(getColorBg(getColor("greyBg")).withCornerRadius(100));
       else if(isEqual(tag, R.string. tag_swipe_help))
            view.setBackground(getColorBg(getColorwithAlpha(getColor("primary_color"), 0.85f))
                    .withOrientation(GradientDrawable.Orientation.TL_BR)
                    .withCornerRadii(new float[] {2000*2,2000*2,2000*2,2000*2,0,0,0,0}));
       else if(isEqual(tag, R.string. tag_primary_btn)) 
        {
            // Primary buttons use getPrimaryBtnBg, a left-to-right gradient with a border, and
            // read their own text color key instead of tertiary_color.
            view.setBackground(getPrimaryBtnBg());
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_btn_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_tertiary))
            view.setBackground(getColorBg(getColor("tertiary_color")));
       else if(isEqual(tag, R.string. tag_tertiary_btn)) 
        {
            // Both gradient stops read tertiary_btn_fill_color_1, so the fill shows a single
            // color. The radius, 37*2=74, matches getDefaultButton.
            view.setBackground(getGradient(getColor("tertiary_btn_fill_color_1"),
                    getColor("tertiary_btn_fill_color_1")).withCornerRadius(37 * 2));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_btn_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_tertiary_text)) 
        {
            // The TextView and ImageView checks are separate ifs; whichever type the view is gets
            // tertiary_text_color, as text color or as tint.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("tertiary_text_color"));
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getColor("tertiary_text_color"));
            }
        }
       else if(isEqual(tag, R.string. highlight_fill_color))
            view.setBackground(getColorBg(getColor("highlight_fill_color")));
       else if(isEqual(tag, R.string. highlight_text_color)) {
            // This branch and the one before it compare against resources named after color keys
            // rather than tag_ resources, so the tag text must equal those resources' strings.
            if(view instanceof TextView)
                ((TextView) view).setTextColor(getColor("highlight_text_color"));
        }
       else if(isEqual(tag, R.string. tag_secondary_btn)) 
        {
            // Mirrors the primary button branch, using the secondary_btn color keys.
            view.setBackground(getSecondaryBtnBg());
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("secondary_btn_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_primary_tint)) 
        {
            // Only ImageViews are tinted. ImageView.setColorFilter with a single color int uses
            // SRC_ATOP mode, which recolors the image's opaque pixels.
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getColor("primary_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_primary_btn_bg))
            view.setBackground(NIQDrawable.build(context).withColors(
                    new int[] {getColor("primary_btn_fill_color_1"), getColor("primary_btn_fill_color_2")}
            ).withOrientation(GradientDrawable.Orientation.TL_BR));
       else if(isEqual(tag, R.string. review_btn))
            view.setBackground(getReviewBtn());
       else if(isEqual(tag, R.string. tag_profile_level)) 
        {
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(10));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_clue_text_50)) 
        {
            // The clue text color is read only when the view is a TextView, so other views with
            // this tag cause no lookup and no log line.
            if (view instanceof TextView) {
                int clueCardTextColor = getColor("question_clue_card_text_color");
                ((TextView) view).setTextColor(getColorwithAlpha(clueCardTextColor, 0.5f));
            }
        }
       else if(isEqual(tag, R.string. tag_clue_text)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("question_clue_card_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_clue_help_bg))
            view.setBackground(getColorBg(getColor("question_clue_card_highlight_fill_color")));
       else if(isEqual(tag, R.string. tag_answer_selected_bg))
            view.setBackground(getColorBg(getColor("answer_selected")));
       else if(isEqual(tag, R.string. tag_clue_selected_tab)) 
        {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("question_clue_card_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_clue_unselected_tab)) 
        {
            // Unselected clue tabs get a background fill, while the selected-tab branch above only
            // sets text color. A tab that moves from unselected to selected keeps the fill set
            // here.
            view.setBackground(getColorBg(getColor("question_clue_card_alternate_color_1")));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("question_clue_card_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_clue_unlock_btn)) 
        {
            // Tertiary fill with radius 20 and primary text: the same pairing as
            // tag_profile_level, which uses radius 10.
            view.setBackground(getColorBg(getColor("tertiary_color")).withCornerRadius(20));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("primary_text_color"));
            }
        }
       else if(isEqual(tag, R.string. tag_answer_selected_50)) 
        {
            // Text is tertiary_color at half its alpha; no answer_selected color is read in this
            // branch.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColorwithAlpha(getColor("tertiary_color"), 0.5f));
            }
        }
       else if(isEqual(tag, R.string. tag_level_image_text_color))
        {
            if (view instanceof TextView) {
               int color = getColor("level_image_text_color");
               ((TextView) view).setTextColor(color);
            }
        }
        else if(isEqual(tag, R.string. tag_secondary_btn_dr)) {
            // The three checks are independent. Containers get the secondary button background,
            // ImageViews a tint and TextViews a text color, all from the secondary button keys. A
            // view of none of these types is left unchanged.
            if(view instanceof ViewGroup)
               view.setBackground(getSecondaryBtnBg());
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getColor("secondary_btn_text_color"));
            }
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getColor("secondary_btn_text_color"));
            }
        }

    }

    /**
     * Builds a two-layer badge. A gradient disc made from the two colors sits below a ring stroked
     * in the second color; LayerDrawable draws array index 0 first, so the ring is drawn over the
     * disc.
     */
    private LayerDrawable getBadge(int color1, int color2)
    {
        NIQDrawable.getPixelDensity(context);
        // 8*2=16 is the size passed for the disc, while the ring below is passed a size of 1.
        Drawable disc = getGradient(color1, color2).withCornerRadius(50).withSize(8*2);
        Drawable ring = NIQDrawable.build(context).withStroke(2, color2).withCornerRadius(50).withSize(1);

        return new LayerDrawable(new Drawable[]{disc, ring});
    }
    /**
     * Three-stop gradient from the secondary_bg_color keys. No orientation is set here, so
     * whatever orientation NIQDrawable starts with applies.
     */
    private NIQDrawable getBackground(){
        return NIQDrawable.build(context).withColors(new int[]{
                getColor("secondary_bg_color_1"),
                getColor("secondary_bg_color_2"),
                getColor("secondary_bg_color_3")
        });
    }
    /**
     * Exact, case-sensitive String.equals against the resource text. The resource is resolved
     * through the Context on every call, so it follows the current configuration's locale.
     */
    private boolean isEqual(String tag, @StringRes int res){
        return tag.equals(context.getString(res));
    }
    /**
     * Two-stop gradient from top-left to bottom-right. Several callers pass a different
     * withOrientation afterwards, for example BOTTOM_TOP or LEFT_RIGHT.
     */
    private NIQDrawable getGradient(@ColorInt  int color1, @ColorInt int color2){
        return NIQDrawable.build(context)
                .withColors(new int[] {color1, color2})
                .withOrientation(GradientDrawable.Orientation.TL_BR);
    }
    private NIQDrawable getColorOutlineBg(@ColorInt int color){
        return NIQDrawable.build(context).withCornerRadius(10).withStroke(2, color);
    }
    /**
     * The factor is applied by getColorwithAlpha, which scales the tertiary color's existing alpha
     * rather than replacing it.
     */
    private NIQDrawable getBlurBg( float alpha){
        return NIQDrawable.build(context).withColor(getColorwithAlpha(getColor("tertiary_color"), alpha));
    }
    /**
     * Layers an opaque color under a half-alpha tertiary layer with the same corner radius. The
     * bottom layer is drawn first, so the translucent tertiary layer lightens or tints the color
     * beneath it.
     */
    private LayerDrawable getBlurBgWithColor( int color, int radius){
        Drawable  bottom = getColorBg(color).withCornerRadius(radius);
        Drawable  top =  getBrightBg(0.5f).withCornerRadius(radius);
        return new LayerDrawable(new Drawable[]{bottom, top});
    }
    private LayerDrawable getOverlay(int bg1, int bg2, int cornerRadius){
        Drawable  bottom = getColorBg(bg1).withCornerRadius(cornerRadius);
        Drawable  top =  getColorBg(bg2).withCornerRadius(cornerRadius);
        return new LayerDrawable(new Drawable[]{bottom, top});
    }
    /**
     * Same layering as getBlurBgWithColor, but with both colors given by the caller and one
     * corner-radii array shared by both layers.
     */
    private LayerDrawable getOverlay(int bg1, int bg2, float[] radius){

        return new LayerDrawable(new Drawable[]{
                getColorBg(bg1).withCornerRadii(radius),
                getColorBg(bg2).withCornerRadii(radius)
        });
    }

    /**
     * Scales rather than sets the alpha: newAlpha = round(oldAlpha * alpha), with red, green and
     * blue kept as they are. For 0xFF336699 and 0.5, 255*0.5=127.5 rounds to 128, giving
     * 0x80336699. A color already at alpha 128 with 0.5 ends at 64, so the result depends on the
     * parsed color's own alpha.
     */
    private int getColorwithAlpha(@ColorInt int color, float alpha){
        int alphaInt = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);


        // Calculate the new alpha value
        int newAlpha = Math.round(alphaInt * alpha);

// Create the new color value
        return Color.argb(newAlpha, red, green, blue);
    }
    /**
     * Single solid fill. Most branches in applyTheme start from this and then add a radius or a
     * stroke.
     */
    private NIQDrawable getColorBg(@ColorInt int color){
        return NIQDrawable.build(context).withColor(color);
    }
    private NIQDrawable getBrightBgBtn(){
        return getBrightBg(0.1f).withCornerRadius(20);
    }
    /**
     * Unlike getBlurBg, the factor is passed to NIQDrawable.withColorAndAlpha together with the
     * tertiary color, so the scaling is whatever that method applies.
     */
    private NIQDrawable getBrightBg( float alpha){
        return NIQDrawable.build(context).withColorAndAlpha(getColor("tertiary_color"), alpha);
    }

    /**
     * Primary-to-secondary diagonal gradient with no corner radius set here; the
     * tag_default_gradient branch sets it as a background.
     */
    private NIQDrawable getDefaultGradientDrawable() {
        return NIQDrawable.build(context)
                .withOrientation(GradientDrawable.Orientation.TL_BR)
                .withColors( new int[]{getColor("primary_color"), getColor("secondary_color")});
    }
    /**
     * Solid tertiary fill with radius 37*2=74; getDialogNegBtn builds on this drawable.
     */
    private NIQDrawable getDefaultButton() {
        return NIQDrawable.build(context).withColor(getColor("tertiary_color")).withCornerRadius(37*2);
    }
    /**
     * Outline only: a 1-wide stroke in the given color and radius 100, with no fill color set
     * here.
     */
    private NIQDrawable getDefaultInput(@ColorInt  int color) {
        return NIQDrawable.build(context).withStroke(1, color).withCornerRadius(100);
    }
    private NIQDrawable getSecondaryBg() {
        return NIQDrawable.build(context).withColor(getColor("secondary_color"));
    }
    private NIQDrawable getPrimaryBg() {
        return NIQDrawable.build(context).withColor(getColor("primary_color"));
    }
    /**
     * Diagonal primary button gradient with radius 10*2=20. The gradient button, 50/50 'yes' and
     * positive dialog branches all reuse it.
     */
    private NIQDrawable getGradientBtn() {
        return NIQDrawable.build(context)
                .withColors( new int[] {getColor("primary_btn_fill_color_1"), getColor("primary_btn_fill_color_2")})
                .withOrientation( GradientDrawable.Orientation.TL_BR)
                .withCornerRadius(10*2);
    }

    private NIQDrawable getPrimaryBtn() {
        return NIQDrawable.build(context).withColor( getColor("primary_color")).
                withCornerRadius(10*2);
    }

    /**
     * Same fill keys as getGradientBtn, but laid out left to right and outlined with a width-2
     * stroke in primary_btn_border_color.
     */
    private NIQDrawable getPrimaryBtnBg() {
        return NIQDrawable.build(context)
                .withColors(new int[]{getColor("primary_btn_fill_color_1"),
                        getColor("primary_btn_fill_color_2")})
                .withOrientation(GradientDrawable.Orientation.LEFT_RIGHT) // Define the orientation of the gradient.
                .withCornerRadius(10*2)
                .withStroke(2, getColor("primary_btn_border_color"));
    }

    /**
     * Secondary counterpart of getPrimaryBtnBg with the same orientation, radius and stroke width;
     * both tag_secondary_btn and tag_secondary_btn_dr use it.
     */
    private NIQDrawable getSecondaryBtnBg() {
        return NIQDrawable.build(context)
                .withColors(new int[]{getColor("secondary_btn_fill_color_1"),
                        getColor("secondary_btn_fill_color_2")})
                .withOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .withCornerRadius(10*2)
                .withStroke(2, getColor("secondary_btn_border_color"));
    }

    private NIQDrawable getPrimaryGradientBtn() {
        return NIQDrawable.build(context)
                .withColors( new int[] {getColor("primary_btn_fill_color_1"), getColor("primary_btn_fill_color_2")})
                .withCornerRadius(10*2);
    }
    private NIQDrawable getDialogNegBtn() {
        return getDefaultButton().withCornerRadius(10*2).withStroke(1, getColor("primary_color"));
    }
    private NIQDrawable getDialogPosBtn() {
        return getGradientBtn().withCornerRadius(10*2);
    }
    /**
     * Review buttons use the primary button gradient with radius 4*2=8 and a 1-wide stroke read
     * from the grey key.
     */
    private NIQDrawable getReviewBtn() {
        return NIQDrawable.build(context)
                .withColors( new int[] {getColor("primary_btn_fill_color_1"), getColor("primary_btn_fill_color_2")})
                .withCornerRadius(4*2)
                .withStroke(1, getColor("grey"))
                .withOrientation( GradientDrawable.Orientation.TL_BR);
    }
    /**
     * Resolves a color by key: lex.getString(key) must return text that Color.parseColor accepts,
     * such as #RRGGBB, #AARRGGBB or a supported color name. Any exception, whether from an unknown
     * key, an unparsable string or a lex that was never set, is logged and Color.BLACK is
     * returned. A missing key therefore shows up as black rather than a crash.
     */
    private int getColor(String color){
        // Every lookup is logged at error level with its key, whether or not it succeeds. One
        // themed layout can produce many such lines, because each branch reads its colors
        // separately.
        Timber.e("color = %s", color);
        // Kept as the result whenever parsing throws.
        int colorInt = Color.BLACK;
        try {
            colorInt = Color.parseColor(lex.getString(color));
        } catch(Exception e){
            Timber.e(e, "COLORNOTFOUND = %s", color);
        }
        return colorInt;
    }

}
