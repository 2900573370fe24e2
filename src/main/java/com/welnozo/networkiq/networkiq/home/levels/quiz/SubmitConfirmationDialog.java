/*
 * Confirmation dialog with a title, an optional subtitle and a continue button. The host sets the
 * callback, the texts and the subtitle flag through the setters before the view is built.
 * onCreateView copies those fields into the views once, so values set later are not shown. The
 * dialog cannot be cancelled, so the continue button dismisses it and then calls onContinue on the
 * host.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.NIQDrawable;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

public class SubmitConfirmationDialog extends DialogFragment {

    @BindView(R.id.sd_continue)
    TextView continueBtn;

    @BindView(R.id.sd_title)
    TextView dialogTitle;

    @BindView(R.id.sd_subtitle)
    TextView dialogSubTitle;

    /**
     * Receiver of onContinue; it must be set through setContext before the continue button is
     * pressed.
     */
    SubmitDialogControls callingActivity;

    String title;

    String subTitle;

    /**
     * The subtitle is hidden by default and appears only after setHasSubtitle(true).
     */
    boolean isSubtitleVisible = false;

    public interface SubmitDialogControls {
        void onContinue();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.submit_dialog, container, false);
        ButterKnife.bind(this, view);

        Activity activity = getActivity();

        // Replaces the default window background with a white drawable with a corner radius of 8.
        getDialog().getWindow().setBackgroundDrawable(
                NIQDrawable.build(activity)
                        .withColor(Color.WHITE)
                        .withCornerRadius(8.0F)
        );

        ThemeManager.build(activity)
                .lex(Lex.getInstance(activity))
                .applyTheme((ViewGroup) view);

        dialogTitle.setText(title);
        dialogSubTitle.setText(subTitle);

        if (isSubtitleVisible) {
            dialogSubTitle.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden subtitle takes no space in the layout.
            dialogSubTitle.setVisibility(View.GONE);
        }

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then the host handles the continue action.
                dismiss();
                callingActivity.onContinue();
            }
        });
        // Back presses and touches outside do not close the dialog.
        setCancelable(false);

        return view;
    }

    public void setContext(SubmitDialogControls activity) {
        callingActivity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDialogSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setHasSubtitle(boolean val) {
        isSubtitleVisible = val;
    }
}
