/*
 * Declares the login screen's view and presenter roles. The presenter receives the concrete
 * LoginActivity through subscribe. It reports back through LoginView callbacks for the loading
 * state, errors, a received access token and the logged-in user. The view also exposes its Context
 * to the presenter.
 */
package com.welnozo.networkiq.networkiq.login;

import android.content.Context;

import com.welnozo.networkiq.networkiq.login.models.LoginSubmit;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.login.models.User;

public class LoginContract {

    public interface LoginView{
        void loginUser(User user);

        void setLoading(boolean isLoading);

        void showError();

        Context context();

        void onAccessToken(OAuthTokenResponse accessToken);
    }

    public interface LoginPresenter{
        void loginUserAndGetToken(LoginSubmit loginBody);
        void loginUserWithOAuthToken(String token);
        void getAppAccessToken(String appToken);
        void logoutUser();
        void subscribe(LoginActivity loginActivity);
        void getAccessToken(String code);
    }
}
