/*
 * RecyclerView adapter that shows a row of numbered clues and lets the user pick one. Each item's
 * isSelected flag decides the view type, which decides the layout and the width. A tap reports the
 * position to ClueInteractionHandler, then rebuilds the list so only the tapped clue is selected
 * and redraws everything. The handler is therefore told before the adapter's own state changes.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CluesItem;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.NIQDrawable;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CluesAdapter extends RecyclerView.Adapter<CluesAdapter.ClueHolder> {

  private final int CLUE_SELECTED = 1;
  private final int CLUE_UNSELECTED = 2;
  private final int CLUE_NA = 3;
  Context context;
  List<CluesItem> cluesItemList;
  ClueInteractionHandler handler;

  public CluesAdapter(List<CluesItem> cluesItemList, Context context, ClueInteractionHandler handler) {
    this.cluesItemList = cluesItemList;
    this.handler = handler;
    this.context = context;
  }

  @Override
  public int getItemViewType(int position) {
    // Selection decides the view type, so when isSelected changes RecyclerView creates a holder
    // from the other layout instead of reusing one.
    if (cluesItemList.get(position).isSelected()) {
      return CLUE_SELECTED;
    } else {
      return CLUE_UNSELECTED;
    }
  }

  @Override
  public ClueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layoutId;
    if (viewType == CLUE_SELECTED) {
      layoutId = R.layout.item_clue_selected;
    } else {
      layoutId = R.layout.item_clue;
    }
    View view = LayoutInflater.from(parent.getContext())
      .inflate(layoutId, parent, false);
    Timber.d("On create in clues adapter");

    // The theme is applied once per created view rather than per bind, since holders are reused
    // across positions.
    ThemeManager.build(context)
      .lex(Lex.getInstance(context))
      .applyTheme((ViewGroup) view);
    return new ClueHolder(view);
  }

  @Override
  public void onBindViewHolder(final ClueHolder holder, final int position) {
    final CluesItem cluesItem = cluesItemList.get(position);
    // sequence is an int, so it is turned into text first; a bare int passed to setText would be
    // taken as a string resource id.
    holder.clueNumber.setText(String.valueOf(cluesItem.sequence()));

    holder.mainView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // false marks a selection made by tapping rather than a forced one; position is the value
        // captured when this row was bound.
        handler.handleClueSelection(position,false);
        selectOneClue(position);
        notifyDataSetChanged();
      }
    });

    ViewGroup.LayoutParams params = holder.mainView.getLayoutParams();
    if (cluesItem.isSelected()) {
      // Multiplying by the density turns dp into pixels. For example, at density 2.75 the width
      // is 121 px.
      params.width = (int) (44 * NIQDrawable.getPixelDensity(context));
    } else {
      params.width = (int) (36 * NIQDrawable.getPixelDensity(context));
    }
    holder.mainView.setLayoutParams(params);
  }

  /**
   * Builds a new list of copies made through toBuilder, with isSelected true only where sequence
   * minus one equals the tapped position; for position 2 the clue with sequence 3 is selected.
   * Clue sequences have to be 1-based and follow list order for the tapped row to be the one
   * marked. The field is replaced, so the list given to the constructor no longer reflects the
   * selection.
   */
  private void selectOneClue(int clueSelected) {
    List<CluesItem> tempClueItems = new ArrayList<>();

    for (CluesItem cluesItem : cluesItemList) {
      if (cluesItem.sequence() - 1 != clueSelected) {
        tempClueItems.add(cluesItem.toBuilder().isSelected(false).build());
      } else {
        tempClueItems.add(cluesItem.toBuilder().isSelected(true).build());
      }
    }
    cluesItemList = tempClueItems;
  }

  @Override
  public int getItemCount() {
    return cluesItemList.size();
  }


  public interface ClueInteractionHandler {
    void handleClueSelection(int clueSelected, boolean isForced);
  }

  public class ClueHolder extends RecyclerView.ViewHolder {
    TextView clueNumber;
    View mainView;

    public ClueHolder(View view) {
      super(view);
      clueNumber = view.findViewById(R.id.clue_text);
      mainView = view.findViewById(R.id.clue_main);
    }
  }

}
