/*
 * A dialog fragment that shows one of three alert bodies in a shared layout: an image loaded with
 * Picasso from a URL, an HTML string in a WebView, or a plain title. Callers set the type and
 * matching content through the setters before the view is created, because onCreateView reads
 * those fields once. The view then gets a close button that dismisses the dialog and has the app
 * theme applied through ThemeManager.
 */
package com.welnozo.networkiq.networkiq.widgets;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class NIQAlertDialog extends DialogFragment {
    public static final String ALERT_TYPE_IMAGE = "IMAGE_ALERT";
    public static final String ALERT_TYPE_HTML = "HTML";
    public static final String ALERT_TYPE_TEXT = "DEFAULT";

    @BindView(R.id.niq_dialog_image)
    ImageView dialogImage;
    @BindView(R.id.niq_dialog_webview)
    WebView dialogWebView;
    @BindView(R.id.niq_dialog_title)
    TextView dialogTitle;
    @BindView(R.id.niq_dialog_close)
    View closeBtn;

    /**
     * Starts empty, so an unset type matches none of the constants and no body view is made
     * visible.
     */
    String alertType = "";
    String imageUrl;
    String webViewHTML;
    String titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_niq, container, false);
        ButterKnife.bind(this, view);
        final Activity activity = getActivity();

        // Only the view matching alertType is made visible; the others keep whatever visibility
        // the layout gives them.
        if(alertType.equals(ALERT_TYPE_IMAGE)) {
            Timber.d("ALERT_TYPE_IMAGE");
            dialogImage.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).into(dialogImage);
        } else if(alertType.equals(ALERT_TYPE_HTML)) {
            Timber.d("ALERT_TYPE_HTML");
            dialogWebView.setVisibility(View.VISIBLE);
            // The HTML is Base64-encoded and loaded with the base64 flag. getBytes uses the
            // platform default charset.
            dialogWebView.loadData(Base64.encodeToString(webViewHTML.getBytes(), Base64.DEFAULT), "text/html", "base64");
        } else if(alertType.equals(ALERT_TYPE_TEXT)) {
            Timber.d("ALERT_TYPE_TEXT");
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(titleText);
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Theming runs after binding and the visibility changes, over the whole inflated view
        // tree.
        ThemeManager.build(activity).lex(Lex.getInstance(activity)).applyTheme((ViewGroup) view);
        return view;
    }

    public void setDialogTitle(String titleText) {
        this.titleText = titleText;
    }

    public void setDialogImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWebViewHTML(String webViewHTML) {
        this.webViewHTML = webViewHTML;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }
}
