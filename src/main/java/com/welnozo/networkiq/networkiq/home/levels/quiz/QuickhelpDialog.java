/*
 * Shows an HTML help page in a themed dialog with a title and an optional continue button. The
 * setters must run before the view is created, because onCreateView reads htmlToDisplay, titleText
 * and showContinueBtn; a null HTML string fails there. Close and continue both dismiss the dialog.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

public class QuickhelpDialog extends DialogFragment {
	
	String htmlToDisplay;
	
	@BindView(R.id.qd_webview)
	WebView webView;

	@BindView(R.id.qd_title)
	TextView title;

	
	@BindView(R.id.qd_close)
	View closeBtn;
	
	@BindView(R.id.qd_continue)
	TextView continueBtn;

	boolean showContinueBtn = true,isFirstTime;
	String titleText = "";
	
	
	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.quickhelp_dialog, container, false);
		ButterKnife.bind(this, root);
		
		Activity activity = getActivity();
		// A transparent window background lets the themed layout supply the dialog's visible
		// shape.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


		// The HTML is sent base64-encoded, so characters such as '#' and '%' need no URL escaping
		// for loadData.
		webView.loadData(Base64.encodeToString(htmlToDisplay.getBytes(), Base64.DEFAULT), "text/html", "base64");
		
		if (!showContinueBtn) {
			continueBtn.setVisibility(View.GONE);
		}
		
		continueBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				onDismissDialog();
			}
		});
		
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDismissDialog();
			}
		});
		
		// An empty title falls back to "Quickhelp"; titleText must not be null here.
		if(titleText.isEmpty())titleText = "Quickhelp";
		title.setText(titleText);
		
		
		ThemeManager.build(activity)
				.lex(Lex.getInstance(activity))
				.applyTheme((ViewGroup) root);
		
		return root;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
		int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		
		// Sized after super.onStart, once the dialog window exists: the full screen width, and a
		// height that fits the content.
		getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
	}
	
	public void setTitle(String titleText){this.titleText = titleText;}
	
	public void setHtmlToDisplay(String htmlToDisplay) {
		this.htmlToDisplay = htmlToDisplay;
	}
	
	public void setShowContinueBtn(boolean showContinueBtn) {
		this.showContinueBtn = showContinueBtn;
	}
	
	public void onDismissDialog() {
		
		dismiss();
	}
}
