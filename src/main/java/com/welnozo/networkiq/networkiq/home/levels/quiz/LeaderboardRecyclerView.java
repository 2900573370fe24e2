/*
 * RecyclerView adapter that lists leaderboard users with rank, name and score, using one layout
 * for every row. The constructor reads a stored user id ("gusrId") from shared preferences once,
 * and binding shows "You" instead of the first name on the row with that id. Each created row gets
 * the theme and Lex instance applied.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.List;

public class LeaderboardRecyclerView extends RecyclerView.Adapter<LeaderboardRecyclerView.ViewHolder> {

  SharedPreferences prefs;
  Context parentContext;
  List<UsersItem> usersItemList;
  int gusrId;
  Lex lex;

  public LeaderboardRecyclerView(Context parentContext, List<UsersItem> users) {
    this.parentContext = parentContext;
    this.usersItemList = users;
    // The preference file name comes from the user_data string resource; a missing "gusrId" key
    // yields 0, so a user whose id is 0 would then be labelled "You".
    this.prefs = parentContext.getSharedPreferences(parentContext.getString(R.string.user_data),Context.MODE_PRIVATE);
    this.gusrId = prefs.getInt("gusrId",0);
  }

  @Override
  public LeaderboardRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_leaderboard, parent, false);

    // Lex is fetched again for every created row and kept in the field.
    lex = Lex.getInstance(parentContext);
    ThemeManager.build(parentContext)
      .lex(lex)
      .applyTheme((ViewGroup) view);
    return new LeaderboardRecyclerView.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final LeaderboardRecyclerView.ViewHolder holder, final int position) {
    final UsersItem userItem = usersItemList.get(position);
    // Concatenating with an empty string turns the int into text; setText with a bare int would
    // look it up as a resource id.
    holder.score.setText(""+userItem.score());
    if (userItem.id() == gusrId) {
      holder.name.setText("You");
    } else {
      holder.name.setText(userItem.firstName());
    }
    holder.rank.setText(""+userItem.rank());
  }

  @Override
  public int getItemCount() {
    return usersItemList.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView rank;
    public final TextView score;
    public final TextView name;

    public ViewHolder(View itemView) {
      super(itemView);
      view = itemView;
      rank = view.findViewById(R.id.ldi_rank);
      name = view.findViewById(R.id.ldi_name);
      score = view.findViewById(R.id.ldi_score);
    }

    @Override
    public int hashCode() {
      return super.hashCode();
    }
  }
}
