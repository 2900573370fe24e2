/*
 * Shows one row per country leaderboard entry in a RecyclerView: the rank, the country name and
 * the average score rounded down. Each row comes from country_leaderboard_item and is themed
 * through ThemeManager with the shared Lex instance before it is wrapped in a ViewHolder.
 */
package com.welnozo.networkiq.networkiq.home.analytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardEntry;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.List;

public class CountryLeaderboardAdapter extends RecyclerView.Adapter<CountryLeaderboardAdapter.ViewHolder> {

    /**
     * The list is stored as given, not copied. Later changes made by the caller show up only after
     * the adapter is notified.
     */
    List<CountryLeaderboardEntry> countryLeaderboardEntryList;
    Context context;
    Lex lex;

    public CountryLeaderboardAdapter(Context context, List<CountryLeaderboardEntry> countryLeaderboardEntryList) {
        this.context = context;
        this.countryLeaderboardEntryList = countryLeaderboardEntryList;
    }

    @Override
    public ViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_leaderboard_item, parent, false);
        // Lex is fetched again for each new row and passed to ThemeManager. The inflated root must
        // be a ViewGroup for the cast to succeed.
        lex = Lex.getInstance(context);
        ThemeManager.build(context).lex(lex).applyTheme((ViewGroup) view);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryLeaderboardEntry countryLeaderboardEntry = countryLeaderboardEntryList.get(position);
        // Concatenation turns the rank into a String for setText.
        holder.rank.setText(countryLeaderboardEntry.rank()+"");
        holder.name.setText(countryLeaderboardEntry.name());
        // Flooring before the cast drops any fraction, so an average of 72.9 is shown as "72".
        holder.score.setText(((int) Math.floor(countryLeaderboardEntry.averageScore()))+"");
    }
    @Override
    public int getItemCount() {
        // The row count follows the stored list's current size.
        return countryLeaderboardEntryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public final TextView rank;
        public final TextView name;
        public final TextView score;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // Both view and this.view refer to the same row, so the three lookups search the same
            // hierarchy.
            rank = view.findViewById(R.id.rank);
            name = this.view.findViewById(R.id.country);
            score = this.view.findViewById(R.id.score);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }
}
