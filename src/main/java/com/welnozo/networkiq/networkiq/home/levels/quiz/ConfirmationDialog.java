/*
 * Two-button confirmation dialog whose title and button labels are stored by the setters and
 * copied into the views in onCreateView, so they must be set before the dialog is shown. Each
 * button dismisses the dialog and then calls back the DialogControls given through setContext. The
 * white rounded window background and the theme are applied when the view is created.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.NIQDrawable;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

public class ConfirmationDialog extends DialogFragment {

  @BindView(R.id.dialog_negative)
  TextView negativeBtn;
  @BindView(R.id.dialog_positive)
  TextView positiveBtn;
  @BindView(R.id.dialog_title)
  TextView dialogTitle;

  String posStr, negStr, dialogTitleStr;

  DialogControls callingActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final View view = inflater.inflate(R.layout.fragment_dialog, container, false);
      // Fills the three @BindView fields; they stay null until this runs, so it must come before
      // any setText below.
      ButterKnife.bind(this, view);
      Activity activity = getActivity();
      // Replaces the default dialog window background with a white drawable with corner radius 8.
      getDialog().getWindow().setBackgroundDrawable(NIQDrawable.build(activity)
      .withColor(Color.WHITE)
      .withCornerRadius(8));

      ThemeManager.build(activity)
        .lex(Lex.getInstance(activity))
        .applyTheme((ViewGroup) view);

      negativeBtn.setText(negStr);
      positiveBtn.setText(posStr);
      dialogTitle.setText(dialogTitleStr);

      negativeBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Dismisses first, then reports the choice; callingActivity must have been set through
          // setContext beforehand, or this call throws NullPointerException.
          dismiss();
          callingActivity.onNegativeSelection();
        }
      });

      positiveBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dismiss();
          callingActivity.onPositiveSelection();
        }
      });
      return view;
    }

  public void setDialogTitle(String title) {
    this.dialogTitleStr = title;
  }

  public void setPositiveBtn (String positiveBtnStr) {
    this.posStr = positiveBtnStr;
  }

  public void setNegativeBtn (String negBtnStr) {
    this.negStr = negBtnStr;
  }

  public void setContext(DialogControls context) {
    this.callingActivity = context;
  }

  public interface DialogControls {
     void onPositiveSelection();
     void onNegativeSelection();
  }
}
