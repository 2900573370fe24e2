/*
 * Binds OAuthActivity's webView field to the oauth_webview view, which is looked up in the
 * window's decor view unless a source view is given, and clears the field on unbind.
 */
package com.welnozo.networkiq.networkiq.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.knolskape.aktivquiz.R;

public class OAuthActivity_ViewBinding implements Unbinder {
    private OAuthActivity target;

    public OAuthActivity_ViewBinding(OAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OAuthActivity_ViewBinding(OAuthActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no oauth_webview of type WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.oauth_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        OAuthActivity target = this.target;
        // unbind can run only once, because target is nulled and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
