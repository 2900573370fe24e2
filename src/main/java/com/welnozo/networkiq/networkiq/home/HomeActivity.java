/*
 * Home screen built around a four-tab bottom bar, working with HomePresenter through HomeContract.
 * On creation it records that the intro was seen, shows at most one alert dialog requested by
 * launch extras, and asks the presenter for user details; the reply lands in saveUserDetails,
 * which stores them and then requests the alert count, whose reply sets the alerts badge. Each tab
 * selection resets all icons to their disabled images, highlights the chosen one and swaps the
 * fragment in main_view. Errors come back over EventBus while the activity is started, and only
 * those tagged with this activity's hash code are shown.
 */
package com.welnozo.networkiq.networkiq.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabSelectListener;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.alerts.AlertsFragment;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.AnalyticsFragment;
import com.welnozo.networkiq.networkiq.home.levels.LevelViewPagerFragment;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;
import com.welnozo.networkiq.networkiq.home.models.User;
import com.welnozo.networkiq.networkiq.home.profile.ProfileActivity;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.widgets.NIQAlertDialog;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppCompatActivity implements HomeContract.HomeView,NIQErrorHandler.NIQErrorCallbacks{

    /**
     * Boolean intent extra keys checked by handleSpecialIntents; the sender sets one of them to
     * true along with its matching payload extra.
     */
    public static String DEFAULT_ALERT = "defaultAlert";
    public static String HTML_ALERT = "htmlAlert";
    public static String IMAGE_ALERT = "imageAlert";
    public static String SHOW_SPLASH = "showSpash";

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.bottomBar) BottomBar bottomBar;

    HomeContract.HomePresenter presenter;
    /**
     * Supplies the bottom bar colors and the tab icon image URLs by key.
     */
    Lex lex;
    // called, when rotation occurs &the activity is recreated.

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        lex = Lex.getInstance(this);
        // HomePresenter reads gusrId from this same user_data file, and saveUserDetails writes the
        // profile fields into it.
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("hasSeenIntro",true);
        // commit writes synchronously, so the flag is stored before the rest of setup runs.
        editor.commit();

        handleSpecialIntents();

        // subscribe must run before getUserDetails, because the presenter reaches its context
        // through the view it was given.
        presenter = new HomePresenter();
        presenter.subscribe(this);

        presenter.getUserDetails();


    }

    public void handleSpecialIntents()
    {
        Intent intent = getIntent();
        // The checks run in a fixed order, so when several flags are true only the image alert is
        // shown, ahead of HTML and then default text.
        if (intent.getBooleanExtra(IMAGE_ALERT, false)) {
            NIQAlertDialog newFragment = new NIQAlertDialog();
            newFragment.setDialogImage(intent.getStringExtra("imageUrl"));
            newFragment.setAlertType("IMAGE_ALERT");
            newFragment.show(getFragmentManager(), "IMAGE_ALERT");

        } else if (intent.getBooleanExtra(HTML_ALERT, false)) {
            NIQAlertDialog newFragment = new NIQAlertDialog();
            newFragment.setAlertType("HTML");
            newFragment.setWebViewHTML(intent.getStringExtra("htmlBody"));
            newFragment.show(getFragmentManager(), "HTML_ALERT");

        } else if (intent.getBooleanExtra(DEFAULT_ALERT, false)) {
            NIQAlertDialog newFragment = new NIQAlertDialog();
            newFragment.setAlertType("DEFAULT");
            newFragment.setDialogTitle(intent.getStringExtra("text"));
            newFragment.show(getFragmentManager(), "DEFAULT");
        } else if (intent.getBooleanExtra(SHOW_SPLASH, false)) {

        }
    }

    @Override

    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);



        // bottomBar is already bound here because onPostCreate runs after onCreate has called
        // ButterKnife.bind.
        bottomBar.setActiveTabColor(lex.getColor("tabbar_selected_color"));
        bottomBar.setBackgroundColor(lex.getColor("tertiary_color"));

        // Play
        final AppCompatImageView playView = bottomBar.findViewById(R.id.action_play).findViewById(R.id.bb_bottom_bar_icon);
        Picasso.get().load(lex.getString("play_icon_disabled")).into(playView);
        // Profile

        final AppCompatImageView profileView = bottomBar.findViewById(R.id.action_profile).findViewById(R.id.bb_bottom_bar_icon);
        Picasso.get().load(lex.getString("profile_icon_disabled")).into(profileView);

        // Analytics

        final  AppCompatImageView analyticsView = bottomBar.findViewById(R.id.action_analytics).findViewById(R.id.bb_bottom_bar_icon);
        Picasso.get().load(lex.getString("analytics_icon_disabled")).into(analyticsView);

        // Alerts

        final AppCompatImageView alertsView = bottomBar.findViewById(R.id.action_alerts).findViewById(R.id.bb_bottom_bar_icon);
        Picasso.get().load(lex.getString("alerts_icon_disabled")).into(alertsView);

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // All four icons are first set back to disabled so that, after the branch below,
                // only the selected tab shows its enabled image.
                final AppCompatImageView playView = bottomBar.findViewById(R.id.action_play).findViewById(R.id.bb_bottom_bar_icon);
                Picasso.get().load(lex.getString("play_icon_disabled")).into(playView);
                // Profile

                final AppCompatImageView profileView = bottomBar.findViewById(R.id.action_profile).findViewById(R.id.bb_bottom_bar_icon);
                Picasso.get().load(lex.getString("profile_icon_disabled")).into(profileView);

                // Analytics

                final  AppCompatImageView analyticsView = bottomBar.findViewById(R.id.action_analytics).findViewById(R.id.bb_bottom_bar_icon);
                Picasso.get().load(lex.getString("analytics_icon_disabled")).into(analyticsView);

                // Alerts

                final AppCompatImageView alertsView = bottomBar.findViewById(R.id.action_alerts).findViewById(R.id.bb_bottom_bar_icon);
                Picasso.get().load(lex.getString("alerts_icon_disabled")).into(alertsView);

                Log.d("id",String.valueOf(tabId));
                // Stays null for a tab id no branch matches, and then the displayed fragment is
                // left as it is.
                Fragment newFragment = null;
                if (tabId == R.id.action_play) {
                    newFragment = new LevelViewPagerFragment();

                    Picasso.get().load(lex.getString("play_icon_enabled")).into(playView);
                } else if (tabId == R.id.action_profile) {
                    Picasso.get().load(lex.getString("profile_icon_enabled")).into(profileView);
                    newFragment = new ProfileActivity();



                } else if (tabId == R.id.action_analytics) {
                    Picasso.get().load(lex.getString("analytics_icon_enabled")).into(analyticsView);
                    newFragment = new AnalyticsFragment();

                } else if (tabId == R.id.action_alerts) {
                    Picasso.get().load(lex.getString("alerts_icon_enabled")).into(alertsView);
                    newFragment = new AlertsFragment();
                    // Tapping alerts asks the server to mark everything read and clears the badge
                    // at once, without waiting for that call to finish.
                    presenter.markAllAlertsAsRead();
                    bottomBar.getTabWithId(R.id.action_alerts).removeBadge();

                }

                if(newFragment != null) {

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // replace removes whatever fragment main_view held, so each tab switch shows a
                    // newly created fragment.
                    transaction.replace(R.id.main_view, newFragment);
                    transaction.commit();

                }
            }

        });



    }

    /**
     * Called by the presenter on the main thread with the user-details reply; stores name, image
     * URL, level and rank values under user_data.
     */
    @Override
    public void saveUserDetails(GroupUserResponse userDetailsResponse) {
        User user = userDetailsResponse.user();
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("firstName",user.firstName());
        editor.putString("lastName",user.lastName());
        editor.putString("imageUrl",user.imageUrl());

        int currentLevelId = 0;
        int currentLevelIndex = 0;

        // The level fields are boxed and may be null, in which case 0 is stored; a reply with no
        // current level saves currentLevelId 0 and currentLevelIndex 0.
        if(userDetailsResponse.currentLevelId() != null) currentLevelId = userDetailsResponse.currentLevelId();
        if(userDetailsResponse.currentLevelIndex() != null) currentLevelIndex = userDetailsResponse.currentLevelIndex();

        editor.putInt("currentLevelIndex",currentLevelIndex);
        editor.putInt("currentLevelId",currentLevelId);
        // These are primitive ints, so unlike the level fields they need no null check.
        editor.putInt("globalRank",userDetailsResponse.globalRank());
        editor.putInt("regionalRank",userDetailsResponse.regionalRank());
        editor.putInt("currentScore",userDetailsResponse.score());


        editor.commit();

        // The alert count is fetched only after user details arrive, so a failed user-details call
        // leaves the badge untouched.
        presenter.getAlertCount();



    }

    @Override
    protected void onResume() {

        super.onResume();

    }


    @Override
    public void loadAlertsData(AlertsResponse alertsResponse) {
        int totalUnread = alertsResponse.totalUnchecked();
        BottomBarTab alertTab = bottomBar.getTabWithId(R.id.action_alerts);

        // For example 3 unchecked alerts show a badge of 3; a count of 0 or less removes the
        // badge.
        if(totalUnread > 0)
        {
            alertTab.setBadgeCount(totalUnread);
        }
        else
        {
            alertTab.removeBadge();

        }
    }

    @Override
    public void onStop() {
        // Paired with registering in onStart, so errors posted while this screen is stopped are
        // not shown by it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }



    /**
     * ThreadMode.MAIN delivers on the UI thread whatever thread posted the error, so the message
     * can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError niqError) {

        // Each registered subscriber receives every NIQError; the presenter passes this activity's
        // hashCode as the source, so only errors from this screen's own calls pass.
        if(niqError.getSourceHashCode() == this.hashCode()) {
            // A code listed in ErrorCodes is replaced by its entry there; an unlisted or null code
            // gives null from the map, and the error's own message is shown instead.
            String msg = ErrorCodes.errorList.get(niqError.getError().getErrorCode());
            msg = msg == null ? niqError.getError().getMessage() : msg;
            Cheers.bottomsUp(msg,this);
        }
    }

    @Override
    public void onError(NIQError error) {

    }

    /**
     * Returned to NIQErrorHandler, whose constructor keeps it as the context for the login intent.
     */
    @Override
    public Context getClientContext() {
        return this;
    }

    /**
     * Used by HomePresenter to reach SharedPreferences and to build NIQErrorHandler.
     */
    @Override
    public Context getViewContext() {
        return this;
    }
}
