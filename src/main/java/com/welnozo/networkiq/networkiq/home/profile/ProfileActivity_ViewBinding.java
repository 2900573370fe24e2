/*
 * Binds a ProfileActivity's view fields to views found under a given root, and clears them again.
 * The constructor looks up each id with ButterKnife's Utils helpers, which throw an exception
 * naming the field when a view is missing, or when it has the wrong type for the typed lookups.
 * unbind nulls every field the constructor set. It can run only once per instance. Only the
 * two-argument constructor exists, so the caller must supply the root view.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.knolskape.aktivquiz.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Remembered so unbind knows which activity to clear. It is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private ProfileActivity target;

  /**
   * Every id is searched under source. The quoted description only appears in the exception
   * message when a lookup fails. The assignments do not depend on one another's order.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, so a layout that uses a different
    // widget class fails here at bind time rather than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'name'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.profile_country_name, "field 'countryName'", TextView.class);
    target.regionName = Utils.findRequiredViewAsType(source, R.id.profile_region_name, "field 'regionName'", TextView.class);
    target.regionalRank = Utils.findRequiredViewAsType(source, R.id.regional_rank, "field 'regionalRank'", TextView.class);
    target.globalRank = Utils.findRequiredViewAsType(source, R.id.global_rank, "field 'globalRank'", TextView.class);
    target.currLevel = Utils.findRequiredViewAsType(source, R.id.curr_level, "field 'currLevel'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", ImageView.class);
    target.badgesLayout = Utils.findRequiredViewAsType(source, R.id.badges_layout, "field 'badgesLayout'", FlexboxLayout.class);
    // These lookups use findRequiredView without a class argument, so they check only that the
    // view exists and return a plain View.
    target.leaderboardBtn = Utils.findRequiredView(source, R.id.profile_lb_btn, "field 'leaderboardBtn'");
    target.showMoreBadges = Utils.findRequiredView(source, R.id.profile_badge_btn, "field 'showMoreBadges'");
    target.nobadgesText = Utils.findRequiredView(source, R.id.profile_nobadges, "field 'nobadgesText'");
    target.loader = Utils.findRequiredView(source, R.id.profile_badges_loader, "field 'loader'");
    target.gdprIcon = Utils.findRequiredView(source, R.id.gdpr_icon, "field 'gdprIcon'");
    target.regionalRankIcon = Utils.findRequiredViewAsType(source, R.id.lbf_rank_icon, "field 'regionalRankIcon'", ImageView.class);
    target.globalRankIcon = Utils.findRequiredViewAsType(source, R.id.global_rank_icon, "field 'globalRankIcon'", ImageView.class);
    target.milesIcons = Utils.findRequiredViewAsType(source, R.id.lbf_miles_icon, "field 'milesIcons'", ImageView.class);
    target.totalScoreLabel = Utils.findRequiredViewAsType(source, R.id.profile_total_score, "field 'totalScoreLabel'", TextView.class);
    target.reportLinkBtn = Utils.findRequiredView(source, R.id.download_report, "field 'reportLinkBtn'");
    target.reportBtnHolder = Utils.findRequiredView(source, R.id.reportBtnHolder, "field 'reportBtnHolder'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. A second call then sees null
    // and throws instead of silently running again.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer references its views. Activity code
    // that reads these fields after unbind gets null.
    target.name = null;
    target.countryName = null;
    target.regionName = null;
    target.regionalRank = null;
    target.globalRank = null;
    target.currLevel = null;
    target.tvScore = null;
    target.imgProfile = null;
    target.badgesLayout = null;
    target.leaderboardBtn = null;
    target.showMoreBadges = null;
    target.nobadgesText = null;
    target.loader = null;
    target.gdprIcon = null;
    target.regionalRankIcon = null;
    target.globalRankIcon = null;
    target.milesIcons = null;
    target.totalScoreLabel = null;
    target.reportLinkBtn = null;
    target.reportBtnHolder = null;
  }
}
