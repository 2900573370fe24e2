/*
 * Renders leaderboard rows from a list it shares with its caller, using a highlighted layout for
 * the current user's row. The current user is set through setSelf and compared by id in
 * getItemViewType and onBindViewHolder, so it must be set before the first bind. Each bound row
 * shows rank, name or "You", photo, and score with a singular or plural label. It also shows a
 * country, which is hidden when it matches the default country string.
 */
package com.welnozo.networkiq.networkiq.home.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardItemHolder> {


    Context context;
    /**
     * Held by reference. The activity's displayList is passed in, so appends made there show up
     * here after notifyDataSetChanged.
     */
    List<UsersItem> usersItemList;
    UsersItem self;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    int ITEM_SELF = 1;
    int ITEM_OTHERS = 2;
    Lex lex;

    private String defaultCountry = "EXAMPLEORG";


    public LeaderboardAdapter(Context context, List<UsersItem> usersItems) {
        this.usersItemList = usersItems;
        this.context = context;
        lex = Lex.getInstance(context);
        // The field's initial value is replaced here by the default_country resource, which
        // decides which rows hide their location.
        defaultCountry = context.getString(R.string.default_country);
    }

    public void setSelf(UsersItem self) {
        this.self = self;
    }

    public UsersItem self() {
        return self;
    }

    /**
     * Returns ITEM_SELF for the current user's row, ITEM_OTHERS otherwise.
     */
    @Override
    public int getItemViewType(int position) {

        // An empty list yields ITEM_OTHERS; otherwise the row's id is compared with self's id.
        if (usersItemList != null && usersItemList.size() > 0) {
            if (usersItemList.get(position).id() == self.id()) {
                Timber.d("getItemViewType: self case :  %s %s",usersItemList.get(position).id(), self.id());
                Timber.d("getItemViewType: self");
                return ITEM_SELF;
            } else {
                return ITEM_OTHERS;
            }
        } else {
            return ITEM_OTHERS;
        }
    }

    /**
     * The current user's row uses a separate, highlighted layout.
     */

    @Override
    public LeaderboardItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_SELF) {
            Timber.d("onCreateViewHolder: ITEM_SELF = %s, viewType = %s",ITEM_SELF, viewType);
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard_full_selected, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard_full, parent, false);
        }
        // Each new row has the theme from Lex applied to its whole view tree before the holder is
        // built.
        lex = Lex.getInstance(context);
        ThemeManager.build(context)
                .lex(lex)
                .applyTheme((ViewGroup) view);
        return new LeaderboardItemHolder(view);
    }

    public void updateData(List<UsersItem> users, boolean insert) {

        // insert appends to the current list. Otherwise the passed list becomes the adapter's
        // list, replacing the reference it was built with.
        if (insert) {
            usersItemList.addAll(users);
        } else {
            usersItemList = users;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LeaderboardItemHolder holder, int position) {

        UsersItem item = usersItemList.get(position);

        // Numbers are turned into text by string concatenation, since setText with an int would be
        // read as a resource id.
        holder.rank.setText(item.rank() + "");

        // The current user's row is labelled You, as in the activity's floating row; other rows
        // show first and last name.
        if (item.id() == self.id()) {
            holder.name.setText("You");
        } else {
            holder.name.setText(item.firstName() + " " + item.lastName());
        }

        if (item.imageUrl() != null && !item.imageUrl().isEmpty()) {
            // Spaces in image URLs are encoded as %20 before loading; rows without a URL clear
            // whatever image the recycled holder had.
            Picasso.get().load(item.imageUrl().replace(" ", "%20")).into(holder.image);
        } else {
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.miles.setText(item.score() + "");
        // A score of one uses the singular label, matching the floating row.
        if (item.score() == 1) {
            holder.milesLabel.setText(lex.getString("score_singular_text"));
        } else {
            holder.milesLabel.setText(lex.getString("score_plural_text"));
        }

        // Location is hidden, and its text cleared, when the country matches the default ignoring
        // case, so recycled holders never keep an older row's country.
        if (item.countryName().equalsIgnoreCase(defaultCountry)) {
            holder.location.setText("");
            holder.location.setVisibility(View.GONE);
        } else {
            holder.location.setText(item.countryName());
            holder.location.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return usersItemList.size();
    }


    /**
     * Caches the row's views. Both row layouts must contain all six ids looked up here.
     */
    public class LeaderboardItemHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView rank;
        TextView miles;
        ImageView image;
        TextView location;
        TextView milesLabel;

        public LeaderboardItemHolder(View itemView) {
            super(itemView);

            rank = itemView.findViewById(R.id.lbf_rank);
            image = itemView.findViewById(R.id.lbf_image);
            name = itemView.findViewById(R.id.lbf_name);
            location = itemView.findViewById(R.id.lbf_country);
            miles = itemView.findViewById(R.id.lbf_miles);
            milesLabel = itemView.findViewById(R.id.lbf_miles_label);
        }
    }
}
