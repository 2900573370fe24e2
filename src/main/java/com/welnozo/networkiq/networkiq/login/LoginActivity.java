/*
 * Runs the OAuth sign-in screen. An auth page opens in a Custom Tab from one of three sources: a
 * button tap, a Firebase dynamic link found at start, or a launch intent that carries an auth URL.
 * An OAuth redirect arriving through onNewIntent gives a code that is passed to LoginPresenter.
 * The presenter reports back through the LoginView methods, and loginUser then registers push
 * notifications and moves on to ScreenSlidePagerActivity. The openingDeeplink flag makes button
 * taps do nothing while a dynamic link is being resolved. Errors arrive as EventBus events and are
 * shown only when their source hash code matches this activity.
 */
package com.welnozo.networkiq.networkiq.login;

import android.Manifest;
import android.accounts.AccountAuthenticatorActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.NotificationService;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.login.models.User;
import com.welnozo.networkiq.networkiq.splashscreen.ScreenSlidePagerActivity;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import me.pushy.sdk.Pushy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class LoginActivity extends AccountAuthenticatorActivity implements LoginContract.LoginView {

    @BindView(R.id.login_app_name)
    TextView appName;

    @BindView(R.id.login_oauth_btn)
    Button oAuthBtn;

    @BindView(R.id.login_loader)
    ProgressBar progressBar;

    /**
     * Created in onCreate and subscribed with this activity, so its results come back through the
     * LoginView methods.
     */
    LoginPresenter presenter;
    /**
     * onNewIntent reads the code query parameter only when the intent data starts with this
     * prefix.
     */
    private String redirectUrl = "aktivquest://oauthredirect";
    /**
     * onResume reads the authUrl query parameter only when the launch intent's data starts with
     * this prefix.
     */
    private String openWithTokenUrl = "aktivquest://open";
    /**
     * Replaced in onResume by the authUrl value taken from the launch intent.
     */
    private String authUrl = "https://accounts.auth.example/v1/oauth/authorize/";
    /**
     * Set to true whenever the auth page is opened from a dynamic link or from an open intent,
     * rather than from the button.
     */
    private boolean isTokenLogin = false;
    /**
     * Set to true in onCreate while the dynamic link is resolved, and cleared by the lookup
     * listeners. It is also reset to false on every onResume and onNewIntent. While it is true,
     * the sign-in button's click does nothing.
     */
    private boolean openingDeeplink = false;

    public static final String OAUTH_TOKEN = "oAuthToken";

    public static final String IS_REDIRECTION = "isRedirection";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before renderTitle, the theme step and the progress bar tint, because
        // they all use the bound fields.
        ButterKnife.bind(this);
        presenter = new LoginPresenter();
        // Subscribing before any presenter call makes sure its callbacks have a view to reach.
        presenter.subscribe(this);

        renderTitle();
        // The theme is applied to the content root using Lex colours. The spinner is then tinted
        // with the same primaryColor that the Custom Tab toolbars use.
        ThemeManager.build(this)
                .lex(Lex.getInstance(this))
                .applyTheme((ViewGroup) findViewById(android.R.id.content));
        progressBar.getIndeterminateDrawable().setColorFilter(Lex.getInstance(this).getColor("primaryColor"), PorterDuff.Mode.SRC_IN );

        oAuthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!openingDeeplink) {
                    signIn();
                }
            }
        });

        // The progress bar replaces the button until the dynamic link lookup finishes. Both
        // listeners below restore the button.
        setLoading(true);
        openingDeeplink = true;
        // The listeners are registered with the activity, so the Tasks API drops them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(LoginActivity.this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // Null link data means the app was not opened through a dynamic link, so
                        // loading ends and the button guard is lifted.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        } else {
                            setLoading(false);
                            openingDeeplink = false;
                        }

                        Timber.d("deeplink = %s", deepLink);
                        // With a link, OAuthManager builds the auth URI from the link's text and
                        // opens it in a Custom Tab. Clearing the intent data afterwards stops
                        // onResume from acting on the same data again.
                        if (deepLink != null) {
                            isTokenLogin = true;
                            Uri FINAL_URL = OAuthManager.getInstance(LoginActivity.this)
                                    .getAuthURI(deepLink.toString());
                            Timber.d("FINAL_URL = %s", FINAL_URL);
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(Lex.getInstance(LoginActivity.this).getColor("primaryColor"));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(LoginActivity.this, FINAL_URL);
                            getIntent().setData(null);
                        } else {
                            // Only the no-link path clears the guard here. After a tab is
                            // launched, the flag stays set until onResume or onNewIntent resets
                            // it.
                            openingDeeplink = false;
                        }
                        // This runs on every success path, so the button reappears even after a
                        // tab has been launched.
                        setLoading(false);
                    }
                })
                .addOnFailureListener(LoginActivity.this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // If the lookup fails, the screen returns to the plain sign-in state.
                        setLoading(false);
                        openingDeeplink = false;
                    }
                });

    }

    /**
     * Opens the default auth URI from OAuthManager's no-argument getAuthURI, unlike the link
     * paths, which pass a URL in.
     */
    private void signIn() {
        OAuthManager oAuthManager = OAuthManager.getInstance(LoginActivity.this);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Lex.getInstance(LoginActivity.this).getColor("primaryColor"));

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(LoginActivity.this, oAuthManager.getAuthURI());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent ends any pending dynamic link guard, whatever the intent carries.
        openingDeeplink = false;

        Timber.d("DND123 onresume");
        Uri uri = intent.getData();
        Timber.d("DND123 uri = %s", uri);
        Timber.d("DND123 data = %s", intent.getDataString());
        String uriString = null;
        if (uri != null) {
            uriString = uri.toString();
            // Only data starting with redirectUrl counts as an OAuth redirect. For example, a
            // redirect with the query code=abc passes "abc" to getAccessToken. A redirect without
            // a code leaves the screen unchanged.
            if (uriString.startsWith(redirectUrl)) {
                String code = uri.getQueryParameter("code");
                Timber.d("DND123 code = %s", code);
                if (code != null) {
                    // INVISIBLE hides the button but keeps its space, so it cannot be tapped again
                    // while the code is exchanged for a token.
                    displayLoginBtn(false);
                    presenter.getAccessToken(code);
                }
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            oAuthBtn.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            oAuthBtn.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onNewIntent does not call setIntent, so this reads the launch intent. Redirect intents
        // are handled only in onNewIntent.
        Uri uri = getIntent().getData();
        openingDeeplink = false;
        Timber.d("DND123 onResume1 = %s", uri);
        String uriString = null;
        if (uri != null) {
            uriString = uri.toString();
            if (uriString.startsWith(openWithTokenUrl)) {

                // An open intent without an authUrl parameter launches nothing.
                String auth = uri.getQueryParameter("authUrl");
                if (auth != null) {
                    isTokenLogin = true;
                    authUrl = auth;
                    Uri FINAL_URL = OAuthManager.getInstance(LoginActivity.this).getAuthURI(auth);
                    Timber.d("FINAL_URL = %s", FINAL_URL);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Lex.getInstance(LoginActivity.this).getColor("primaryColor"));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(LoginActivity.this, FINAL_URL);
                    // Clearing the data stops the tab from reopening on later resumes, such as
                    // when the user returns from the tab.
                    getIntent().setData(null);
                }
            }
        }
    }

    public void displayLoginBtn(boolean visible) {
        if (visible)
            oAuthBtn.setVisibility(View.VISIBLE);
        else
            oAuthBtn.setVisibility(View.INVISIBLE);
    }


    @Override
    public void loginUser(User user) {
        Timber.d("Reached10101");
        // Push registration happens before the screen is left, while this activity is still
        // available as the context.
        addPushy();

        Intent intent = new Intent(LoginActivity.this, ScreenSlidePagerActivity.class);
        // The game variant id of the user's group is passed on. finish removes the login screen
        // from the back stack.
        intent.putExtra(ScreenSlidePagerActivity.GAME_VARIANT_ID, user.userGroup().gameVariantId());
        startActivity(intent);
        finish();

    }

    @Override
    public void onAccessToken(OAuthTokenResponse response) {

        Timber.d("AccessTokenFromKONSOLE = %s", response.accessToken());
    }

    @Override
    public void showError() {

    }

    /**
     * The bold span covers characters 0 to 5, which is all five letters of the first word. The
     * second word stays normal, and concat keeps both spans in the combined text.
     */
    private void renderTitle() {
        SpannableString spannableString = new SpannableString("Aktiv");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                5, 0);
        SpannableString spannableStringQuest = new SpannableString("Quest");
        appName.setText(TextUtils.concat(spannableString, spannableStringQuest));
    }

    public Boolean isUsernameValid() {
        return true;
    }

    public Boolean isPasswordValid() {
        return true;
    }

    /**
     * The storage permission prompt appears only when write access is not already granted. The
     * request is asynchronous, so device registration and Pushy.listen run without waiting for the
     * answer.
     */
    public void addPushy() {
        // Make sure the required write permission is granted
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        // Register the device for notifications

        NotificationService.registerDevice(this);

        Pushy.listen(this);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the register call in onStart, so error events reach the
        // activity only between onStart and onStop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError errorEvent) {
        // Events from other sources are ignored. ProfilePresenter, for example, tags its errors
        // with its own view's hashCode.
        if (errorEvent.getSourceHashCode() == hashCode()) {
            // The message is looked up by error code in ErrorCodes.errorList. When the code has no
            // entry, the error's own message is used instead.
            String errorMessage = ErrorCodes.errorList.get(errorEvent.getError().getErrorCode());
            if (errorMessage == null) {
                errorMessage = errorEvent.getError().getMessage();
            }

            Cheers.bottomsUp(errorMessage, LoginActivity.this);
        }
    }

    @Override
    public Context context() {
        return LoginActivity.this;
    }
}
