/*
 * Loads the signed-in user's profile and badges for a ProfileView, and refreshes lookup data for a
 * game variant. subscribe must come first, because every method reads the stored view. Both fetch
 * methods read the user id from the app's private preferences. They run the REST call on the io
 * scheduler and deliver the result to the view on the main thread. Fetch errors go to
 * NIQErrorHandler tagged with the view's hash code. reloadKeys passes the fetched variant's
 * lookups to the Lex singleton.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;
import android.util.Log;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.models.BadgesResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;
import com.welnozo.networkiq.networkiq.models.GameVariant;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;
import com.welnozo.networkiq.networkiq.util.Lex;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ProfilePresenter implements ProfileContract.ProfilePresenter{

    /**
     * Set only by subscribe. Until then it is null, so calling any fetch first throws a
     * NullPointerException.
     */
    ProfileContract.ProfileView view;

    @Override
    public void fetchUserData() {
        // The id is stored under the key "gusrId". When the key is absent, getInt returns 0 and
        // the request is sent with id 0.
        int userId = view.getViewContext().getSharedPreferences(
                view.getViewContext().getString(R.string.user_data),
                Context.MODE_PRIVATE).getInt("gusrId", 0);

        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // needed because onNext updates views.
        RESTAdapter.getInstance().getUserDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupUserResponse>() {

                    @Override
                    public void onNext(GroupUserResponse groupUserResponseResponse) {
                        view.loadUserData(groupUserResponseResponse);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // view.hashCode() is passed as the error's source. A listener can compare
                        // it with its own hashCode, as LoginActivity.onErrorEvent does, so only
                        // the matching screen shows the message.
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }
                });
    }

    @Override
    public void fetchUserBadges() {
        // Uses the same preference lookup as fetchUserData, so both requests target the same user.
        int userId = view.getViewContext().getSharedPreferences(
                view.getViewContext().getString(R.string.user_data),
                Context.MODE_PRIVATE).getInt("gusrId", 0);

        RESTAdapter.getInstance().getUserBadges(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BadgesResponse>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        new NIQErrorHandler(e, view.getViewContext()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(BadgesResponse response) {
                        // The whole badge response is logged at debug level before it reaches the
                        // view.
                        Log.d("Reponse group user", response.toString());
                        view.showUserBadges(response);
                    }
                });
    }

    @Override
    public void loadLeaderboard() {

    }

    @Override
    public void loadMoreBadges() {

    }

    @Override
    public void subscribe(ProfileContract.ProfileView view) {
        this.view = view;
    }

    @Override
    public void reloadKeys(int gameVariantId) {
        // A gameVariantId of -1 means no variant: nothing is requested and the current Lex lookups
        // stay as they are.
        if (gameVariantId != -1) {
            // getGameVariantById takes a Callback and also returns an observable. The lookup work
            // is done by the Subscriber chained below, on the main thread.
            RESTAdapter.getInstance().getGameVariantById(gameVariantId, new Callback<GameVariant>() {
                @Override
                public void onResponse(Call<GameVariant> call, Response<GameVariant> response) {

                }

                @Override
                public void onFailure(Call<GameVariant> call, Throwable t) {

                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GameVariant>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Failures are only logged. Lex keeps its previous lookups and the user sees
                    // no message.
                    Timber.e(e, e.getMessage());

                }

                @Override
                public void onNext(GameVariant variant) {
                    Lex lex = Lex.getInstance(view.getViewContext());
                    Timber.d("ReloadingAllkeys = %s", variant.lookups());
                    // A variant with null lookups is skipped, leaving the existing Lex keys in
                    // place.
                    if (variant.lookups() != null) {
                        lex.parseLookup(variant.lookups());
                    }
                }
            });
        }
    }
}
