/*
 * Pairs the badge screen's view, which receives pages of badges with the server total, and its
 * presenter, which fetches pages by limit and offset.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.models.Badge;

import java.util.List;

public class BadgeContract {

    public interface BadgeView {
        void addBadges(List<Badge> badgeList, int totalItems);
        Context context();
    }

    public interface BadgePresenter {
        void subscribe(BadgeView badgeView);
        void fetchBadges(int limit, int offset);
    }
}
