/*
 * Shows a list of users as tappable rows and passes the chosen user back to the object supplied at
 * construction. That same object must also be an Android Context, because it is cast to Context to
 * theme every row the adapter creates. RecyclerView calls onCreateViewHolder to inflate and theme
 * a row, then onBindViewHolder to fill it from the list entry at that position. updateData either
 * appends to the current list or replaces it, then redraws every row.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserListRecyclerViewAdapter extends RecyclerView.Adapter<UserListRecyclerViewAdapter.UserViewHolder> {

    /**
     * Receives row taps. It must also be a Context, or the casts in onCreateViewHolder throw
     * ClassCastException.
     */
    UserSelectBehaviour parentView;
    /**
     * Backing list. It can be null, which getItemCount reports as zero rows. With append,
     * updateData adds items to this same list object rather than copying it.
     */
    List<UsersItem> usersItemList;

    public UserListRecyclerViewAdapter(UserSelectBehaviour view, List<UsersItem> usersItemList) {
        Log.d("adapter", usersItemList.size() + "");
        this.parentView = view;
        this.usersItemList = usersItemList;
    }

    /**
     * With append true, new items go after the existing ones, so 10 items plus 5 gives 15 rows.
     * With append false, the list is replaced. In both cases every row is redrawn.
     */
    public void updateData(List<UsersItem> usersItemList, boolean append) {
        if (append) {
            this.usersItemList.addAll(usersItemList);
        } else {
            this.usersItemList = usersItemList;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false stops the inflater from adding the row to parent, because RecyclerView
        // attaches rows itself.
        View currentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_challenge, parent, false);
        // Theming runs once per created row, not on every bind, so a recycled row keeps the theme
        // it was given when it was first built.
        ThemeManager.build((Context) parentView)
                .lex(Lex.getInstance(((Context) parentView)))
                .applyTheme((ViewGroup) currentView);
        return new UserViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        holder.userName.setText(usersItemList.get(position).firstName());
        // Picasso rejects an empty path, so null and empty URLs skip the load and clear the
        // recycled row's image. Spaces are encoded because they are not valid in a URL.
        if (usersItemList.get(position).imageUrl() != null && !usersItemList.get(position).imageUrl().isEmpty())
            Picasso.get()
                    .load(usersItemList.get(position).imageUrl().replace(" ", "%20"))
                    .into(holder.userProfileImage);
        else {
            // Cancelling drops any load still pending from an earlier bind of this recycled view,
            // so a late image cannot replace the cleared one.
            Picasso.get().cancelRequest(holder.userProfileImage);
            holder.userProfileImage.setImageDrawable(null);
        }
        holder.userCountry.setText(usersItemList.get(position).countryName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is rebound on every bind, so a recycled row always reports the item
                // at the position it was last bound to.
                parentView.onUserSelect(usersItemList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (usersItemList != null)
            return usersItemList.size();
        else
            return 0;
    }

    /**
     * Looks up the row's views once when the row is created, so each bind only sets values on
     * them.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public ImageView userProfileImage;
        public TextView userName, userCountry;

        public UserViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.uc_container);
            userProfileImage = itemView.findViewById(R.id.uc_image);
            userName = itemView.findViewById(R.id.uc_name);
            userCountry = itemView.findViewById(R.id.uc_country);
        }
    }

    /**
     * Implemented by the screen that hosts the list. It is told which user was tapped.
     */
    public interface UserSelectBehaviour {
        void onUserSelect(UsersItem user);
    }
}
