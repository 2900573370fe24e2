/*
 * Android account-authenticator screen that, on creation, only inflates its own layout and adds no
 * result handling of its own.
 */
package com.welnozo.networkiq.networkiq.auth;

import android.accounts.AccountAuthenticatorActivity;
import android.os.Bundle;

import com.knolskape.aktivquiz.R;

public class KONSOLEAuthenticationActivity extends AccountAuthenticatorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konsoleauthentication);
    }
}
