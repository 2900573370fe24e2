/*
 * Shows a dialog whose layout holds a title, a message and a close control; tapping close
 * dismisses it. The window background is made transparent so only the inflated layout is drawn,
 * and the theme is applied to the layout before it is returned.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

public class GDPRComplianceDialog extends DialogFragment {

    @BindView(R.id.gdpr_close) View close;
    @BindView(R.id.gdpr_message) TextView message;
    @BindView(R.id.gdpr_title) TextView title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gdpr_dialog, container, false);
        ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ThemeManager.build(getContext()).lex(Lex.getInstance(getContext())).applyTheme((ViewGroup) view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window is shown, to stretch it to full width
        // while its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
