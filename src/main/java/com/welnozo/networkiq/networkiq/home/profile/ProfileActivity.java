/*
 * Shows the current user's profile: name, location, ranks, level, score, photo and up to four
 * badges. onCreateView first fills the screen from values cached in the user_data preferences
 * through setData. It then has a ProfilePresenter fetch fresh user data and badges, which arrive
 * in loadUserData and showUserBadges and overwrite ranks, level and score. Buttons open the
 * leaderboard, the full badge list, a compliance dialog and the user's report link. The report
 * button either opens a known link or fetches user data and opens the link when it arrives. Error
 * events come through the EventBus while the fragment is started.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.leaderboard.LeaderboardActivity;
import com.welnozo.networkiq.networkiq.home.models.Badge;
import com.welnozo.networkiq.networkiq.home.models.BadgesResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ProfileActivity extends Fragment
        implements ProfileContract.ProfileView, NIQErrorHandler.NIQErrorCallbacks {
    @BindView(R.id.profile_name) TextView name;

    @BindView(R.id.profile_country_name) TextView countryName;
    @BindView(R.id.profile_region_name) TextView regionName;
    @BindView(R.id.global_rank_icon) ImageView globalRankIcon;
    @BindView(R.id.lbf_miles_icon) ImageView milesIcons;
    @BindView(R.id.lbf_rank_icon) ImageView regionalRankIcon;
    @BindView(R.id.global_rank) TextView globalRank;
    @BindView(R.id.regional_rank) TextView regionalRank;
    @BindView(R.id.gdpr_icon) View gdprIcon;
    @BindView(R.id.profile_lb_btn) View leaderboardBtn;

    @BindView(R.id.img_profile) ImageView imgProfile;

    @BindView(R.id.tv_score) TextView tvScore;
    @BindView(R.id.curr_level) TextView currLevel;
    @BindView(R.id.profile_badges_loader) View loader;
    @BindView(R.id.badges_layout) FlexboxLayout badgesLayout;

    @BindView(R.id.profile_nobadges) View nobadgesText;
    @BindView(R.id.profile_badge_btn) View showMoreBadges;
    @BindView(R.id.profile_total_score) TextView totalScoreLabel;

    @BindView(R.id.download_report) View reportLinkBtn;
    @BindView(R.id.reportBtnHolder) View reportBtnHolder;

    Unbinder unbinder;
    ProfilePresenter presenter;
    SharedPreferences preferences;
    Lex lex;

    /**
     * Set when the report button is tapped before a link is known; the next loadUserData opens the
     * link or says it is not ready, and clears the flag.
     */
    boolean reportLoading = false;
    boolean loading = false;
    /**
     * Null until a user data response carries a link; after that, taps open it directly.
     */
    String reportLink = null;
    int reportDemoCounter = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.activity_profile, container, false);
        ButterKnife.bind(this, view);
        // Lex is needed before the labels and icons below, which read their text and image URLs
        // from it.
        lex = Lex.getInstance(getActivity());

        totalScoreLabel.setText(lex.getString("score_plural_text"));
        Picasso.get().load(lex.getString("profile_highlight_score_icon")).into(milesIcons);
        Picasso.get().load(lex.getString("profile_highlight_regional_rank_icon")).into(regionalRankIcon);
        Picasso.get().load(lex.getString("profile_highlight_global_rank_icon")).into(globalRankIcon);
        ThemeManager.build(getActivity()).lex(lex).applyTheme(view);

        preferences = getActivity().getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        // -1 means no report id is stored, so the report button is hidden.
        if (preferences.getInt("gameReportID", -1) == -1) reportBtnHolder.setVisibility(View.GONE);
        else reportBtnHolder.setVisibility(View.VISIBLE);

        leaderboardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LeaderboardActivity.class);
                startActivity(intent);
            }
        });

        showMoreBadges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BadgeActivity.class);
                startActivity(intent);
            }
        });

        gdprIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored game variant to the presenter before the dialog opens.
                reloadKeys();
                new GDPRComplianceDialog().show(getFragmentManager(), "GDPR");
            }
        });

        reportLinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportLink != null) {
                    Cheers.bottomsUp("Opening report", getContext());
                    navigateToWebBrowser(reportLink);
                } else {
                    reportLoading = true;
                    Cheers.bottomsUp("Checking for your report...", getContext());
                    presenter.fetchUserData();
                }
            }
        });

        // Listeners reach the presenter only when tapped, so creating it here is early enough. The
        // loader stays visible until showUserBadges or an error event hides it.
        presenter = new ProfilePresenter();
        presenter.subscribe(this);
        presenter.fetchUserData();
        presenter.fetchUserBadges();
        loader.setVisibility(View.VISIBLE);
        // preferences was set above, so cached values show while the requests run.
        setData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        reportDemoCounter = 0;
        // Refreshes ranks, score and the report link each time the fragment resumes.
        presenter.fetchUserData();
    }

    private void setData() {
        String fName =  preferences.getString("firstName", "");
        String lName =  preferences.getString("lastName", "");
        // Missing names default to empty; with only a first name of Ada stored, the text is "Ada "
        // with a trailing space.
        name.setText(String.format("%s %s", fName, lName));

        String cName =  preferences.getString("countryName", "");
        String rName =  preferences.getString("regionName", "");
        String defaultCountry = getString(R.string.default_country);
        // When the stored country equals the default country, ignoring case, both location labels
        // are emptied and hidden.
        if (cName.equalsIgnoreCase(defaultCountry == null ? "ACMECORP" : defaultCountry)) {
            countryName.setText("");
            regionName.setText("");
            countryName.setVisibility(View.GONE);
            regionName.setVisibility(View.GONE);
        } else {
            countryName.setText(cName);
            regionName.setText(rName);
            countryName.setVisibility(View.VISIBLE);
            regionName.setVisibility(View.VISIBLE);
        }

        int gRank = preferences.getInt("globalRank", 0);
        globalRank.setText(String.valueOf(gRank));

        int rRank = preferences.getInt("regionalRank", 0);
        regionalRank.setText(String.valueOf(rRank));

        int index = preferences.getInt("currentLevelIndex", 0);
        currLevel.setText(String.format("%s %s", lex.getString("level_singular_text"), index));

        int score = preferences.getInt("currentScore", 0);
        tvScore.setText(String.valueOf(score));

        // A missing photo URL defaults to an empty string, which Picasso rejects with an
        // exception; the catch logs it and leaves the image unset.
        try {
            String imgUrl =  preferences.getString("imageUrl", "");
            Picasso.get().load(imgUrl).into(imgProfile);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
    }

    @Override
    public void loadUserData(GroupUserResponse groupUserResponse) {
        // Only ranks, level and score are refreshed; name, location and photo keep the cached
        // values from setData.
        regionalRank.setText(String.valueOf(groupUserResponse.regionalRank()));
        currLevel.setText(lex.getString("level_singular_text") + " " + groupUserResponse.currentLevelIndex());
        globalRank.setText(String.valueOf(groupUserResponse.globalRank()));
        tvScore.setText(String.valueOf(groupUserResponse.score()));

        // A link is stored for later taps, and if a tap is waiting it is opened now. With no link
        // and a tap waiting, the user is told the report is not ready.
        if (groupUserResponse.reportLink() != null) {
            reportLink = groupUserResponse.reportLink();
            if (reportLoading) {
                reportLoading = false;
                navigateToWebBrowser(groupUserResponse.reportLink());
            }
        } else if (reportLoading) {
            reportLoading = false;
            Cheers.onTheRocks("Your report is not ready yet", getContext());
        }
    }

    @Override
    public void viewLeaderboard() {

    }

    @Override
    public void showMoreBadges() {

    }

    @Override
    public void showUserBadges(BadgesResponse badgesResponse) {
        loader.setVisibility(View.GONE);
        List<Badge> badges = badgesResponse.items();
        // At most four badges are drawn: seven give four, two give two, and none shows the
        // no-badges text and hides the button for more.
        int showNoOfBadges = badges.size() > 4 ? 4 : badges.size();
        if (showNoOfBadges == 0) {
            nobadgesText.setVisibility(View.VISIBLE);
            showMoreBadges.setVisibility(View.GONE);
        }
        for (int i = 0; i < showNoOfBadges; i++) {
            // Inflated with no parent, then appended to the flex layout below.
            View badge = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_badge, null, false);
            ImageView imageView = badge.findViewById(R.id.iv_badge);
            String imgUrl = badges.get(i).imageUrl();

            if (imgUrl != null && !imgUrl.isEmpty())
                 Picasso.get().load(imgUrl.replace(" ", "%20")).into(imageView);

            badgesLayout.addView(badge);
        }

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onError(NIQError error) {

    }

    @Override
    public Context getClientContext() {
        return getContext();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError error)
    {
        // The loader is hidden before the source check, so an error from any source hides it; only
        // errors carrying this fragment's hash code show a message.
        loader.setVisibility(View.GONE);
        Timber.e("error occured");
        if (error.getSourceHashCode() != hashCode())
            return;
        // Known codes map to messages in ErrorCodes; others show the error's own message.
        String errorMsg = ErrorCodes.errorList.get(error.getError().getErrorCode());
        if (errorMsg == null)
            errorMsg = error.getError().getMessage();
        Cheers.bottomsUp(errorMsg, getContext());
    }

    private void navigateToWebBrowser(String reportLink) {
        // The link is handed to whatever app handles ACTION_VIEW for that URI.
        Uri uri = Uri.parse(reportLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void reloadKeys() {
        // Defaults to -1 when no variant is stored, and that value is passed on as is.
        int gameVariantId = preferences.getInt("gameVariantId", -1);
        presenter.reloadKeys(gameVariantId);
    }
}
