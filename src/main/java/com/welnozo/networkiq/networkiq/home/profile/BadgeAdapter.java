/*
 * Supplies rows for the badge list: each row shows a badge's image, heading and details, and a tap
 * on it is passed to the BadgeInteractionControls listener. The adapter reads the list it was
 * given directly, so the owner adds items to that list and then notifies the adapter.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.models.Badge;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeHolder> {

    List<Badge> badgeList;
    BadgeInteractionControls badgeListener;
    public BadgeAdapter(List<Badge> badgeList, BadgeInteractionControls listener) {
        // The reference is kept as given, so getItemCount reflects the owner's current size.
        this.badgeList = badgeList;
        this.badgeListener = listener;
    }

    @Override
    public BadgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.badge_item, parent, false);
        return new BadgeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BadgeHolder holder, int position) {
        Badge badge = badgeList.get(position);
        // Null entries leave the holder as it is.
        if (badge == null) return;

        // The image is skipped and cleared for a null or empty URL, because Picasso rejects an
        // empty path.
        if (badge.imageUrl() != null && !badge.imageUrl().isEmpty())
            Picasso.get().load(badge.imageUrl()).into(holder.badgeImage);
        else {
            // Cancelling drops any load still pending from the badge this holder showed before, so
            // it cannot land on this row later.
            Picasso.get().cancelRequest(holder.badgeImage);
            holder.badgeImage.setImageDrawable(null);
        }
        holder.badgeTitle.setText(badge.heading());
        holder.badgeSubtitle.setText(badge.details());

        // The listener is set on every bind so a recycled row reports the badge it now shows.
        holder.badgeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                badgeListener.onBadgeSelect(badge);
            }
        });
    }

    @Override
    public int getItemCount() {
        return badgeList.size();
    }

    /**
     * Implemented by the screen that owns the list; BadgeActivity returns itself as the context.
     */
    public interface BadgeInteractionControls {
        void onBadgeSelect(Badge badge);
        Context getListenerContext();
    }

    public class BadgeHolder extends RecyclerView.ViewHolder {
        ImageView badgeImage;
        TextView badgeTitle;
        TextView badgeSubtitle;
        View badgeMain;

        public BadgeHolder(View itemView) {
            super(itemView);
            badgeImage = itemView.findViewById(R.id.badge_item_img);
            badgeTitle = itemView.findViewById(R.id.badge_item_title);
            badgeSubtitle = itemView.findViewById(R.id.badge_item_subtitle);
            badgeMain = itemView.findViewById(R.id.badge_main);
        }
    }
}
