// Stand-in for com.roughike.bottombar.BottomBarTab of the com.roughike:bottom-bar library.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One tab of a BottomBar: its icon (view id bb_bottom_bar_icon) above its title, and a badge in the
 * top corner that shows a count. The tab view carries the tab's id from the XML resource.
 */
public class BottomBarTab extends FrameLayout {

    private final AppCompatImageView iconView;
    private final TextView titleView;
    private final TextView badgeView;

    BottomBarTab(Context context, int id, int iconResId, CharSequence title) {
        super(context);
        setId(id);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);

        iconView = new AppCompatImageView(context);
        iconView.setId(R.id.bb_bottom_bar_icon);
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        }
        int iconSize = (int) (24 * density);
        column.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(12);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(10);
        badgeView.setGravity(Gravity.CENTER);
        int pad = (int) (4 * density);
        badgeView.setPadding(pad, 0, pad, 0);
        badgeView.setMinWidth((int) (16 * density));
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(8 * density);
        badgeView.setBackground(badgeBackground);
        badgeView.setVisibility(View.GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = iconSize;
        addView(badgeView, badgeParams);
    }

    void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Shows count on the badge; a count of zero or less removes the badge. */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            removeBadge();
            return;
        }
        badgeView.setText(String.valueOf(count));
        badgeView.setVisibility(View.VISIBLE);
    }

    public void removeBadge() {
        badgeView.setVisibility(View.GONE);
    }
}
