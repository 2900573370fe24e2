/*
 * RecyclerView adapter for a row of confidence values, where rows whose value equals
 * selectedConfidence use the selected layout. Tapping a value reports it to the fragment listener,
 * stores it as the new selection and rebinds all rows so their view types are recomputed.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.List;

public class QuestionConfidenceRecyclerViewAdapter extends RecyclerView.Adapter<QuestionConfidenceRecyclerViewAdapter.ConfidenceHolder> {

  List<Integer> confidenceLevels;
  int selectedConfidence;
  QuestionFragment.OnListFragmentInteractionListener listener;
  private int SELECTED = 1;
  private int UNSELECTED = 2;
  Context context;

  public QuestionConfidenceRecyclerViewAdapter(Context context, List<Integer> confidenceLevels, int selectedConfidence, QuestionFragment.OnListFragmentInteractionListener listener) {
    this.confidenceLevels = confidenceLevels;
    this.selectedConfidence = selectedConfidence;
    this.listener = listener;
    this.context = context;
  }

  @Override
  public int getItemViewType(int position) {
    // The boxed list value is unboxed for the comparison; for values [1, 2, 3] with
    // selectedConfidence 2, only position 1 gets SELECTED.
    return confidenceLevels.get(position) == selectedConfidence ? SELECTED : UNSELECTED;
  }

  @Override
  public ConfidenceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View type selects the layout, so a row whose selection changes is created anew from the
    // other layout rather than rebound.
    View view = LayoutInflater.from(parent.getContext())
    .inflate(viewType == SELECTED ? R.layout.item_confidence_level_selected : R.layout.item_confidence_level, parent, false);
    ThemeManager.build(context)
      .lex(Lex.getInstance(context))
      .applyTheme((ViewGroup) view);
    return new ConfidenceHolder(view);
  }

  @Override
  public void onBindViewHolder(final ConfidenceHolder holder, final int position) {
    holder.confidenceLevel.setText(""+String.valueOf(confidenceLevels.get(position)));
    holder.confidenceLevel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The listener hears the new value before the adapter updates its own selection;
        // notifyDataSetChanged then moves the selected layout, so tapping 3 after 2 makes position
        // 2 selected and position 1 unselected.
        int selectedConf = confidenceLevels.get(position);
        listener.onConfidenceChange(selectedConf);
        selectedConfidence = selectedConf;
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getItemCount() {
    return confidenceLevels.size();
  }

  public class ConfidenceHolder extends RecyclerView.ViewHolder {
    View container;
    TextView confidenceLevel;
    public ConfidenceHolder(View itemView) {
      super(itemView);
      this.container = itemView;
      confidenceLevel = itemView.findViewById(R.id.con_label);
    }
  }
}
