/*
 * Shows the authorization page from the URL in the AUTH_URL extra inside a WebView, then watches
 * each finished page load for the redirect. A URL containing "?code=" sets RESULT_OK with the code
 * in the "code" extra. A URL containing "error=access_denied" sets RESULT_CANCELED. Both cases
 * show a toast and finish the activity. An empty URL leaves the WebView blank.
 */
package com.welnozo.networkiq.networkiq.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;

public class OAuthActivity extends AppCompatActivity {

    @BindView(R.id.oauth_webview)
    WebView webView;

    /**
     * Intent extra key under which the caller passes the authorization URL.
     */
    public static final String AUTH_URL = "authUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra(AUTH_URL);
        if (!url.isEmpty()) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient() {
                // Keeps a second finished page that still carries a code from delivering the
                // result again. The access-denied branch does not check it.
                boolean authComplete = false;
                Intent resultIntent = new Intent();

                String authCode;

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (url.contains("?code=") && authComplete != true) {
                        Uri uri = Uri.parse(url);
                        authCode = uri.getQueryParameter("code");
                        Log.i("", "CODE received");
                        authComplete = true;
                        resultIntent.putExtra("code", authCode);
                        setResult(Activity.RESULT_OK, resultIntent);
                        Toast.makeText(getApplicationContext(), "Authorization Code is: " + authCode, Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (url.contains("error=access_denied")) {
                        Log.i("", "ACCESS_DENIED_HERE");
                        // authCode is still null here unless the code branch already ran.
                        resultIntent.putExtra("code", authCode);
                        authComplete = true;
                        setResult(Activity.RESULT_CANCELED, resultIntent);

                        Toast.makeText(getApplicationContext(), "Error Occured", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });
        }
    }

}
