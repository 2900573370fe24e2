/*
 * Renders a quiz question's answer options in a RecyclerView and turns taps into selection changes
 * that are reported to the listener. For multiple-answer questions (isMAQ), selected options are
 * kept at the top of optionsItemList. When hasConfidence is set, one confidence-picker row is
 * inserted right after them, so adapter positions past the selected block are one greater than
 * list indexes. getItemViewType picks a layout from the selected, correct and completed state,
 * onCreateViewHolder inflates and themes it, and the bind methods map each position back to a list
 * entry. Taps rewrite optionsItemList in place, reorder it, and call notifyDataSetChanged so
 * counts and types are recomputed.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.OptionsItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import timber.log.Timber;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.BaseViewHolder> {
	private final List<OptionsItem> optionsItemList;
	private final QuestionFragment.OnListFragmentInteractionListener mListener;
	Context context;
	Lex lex;
	boolean isMAQ;
	String explanation;
	boolean isCompleted;
	boolean hasConfidence;
	int selectedConfidence;
	List<Integer> confidenceLevels;
	int optionTypeId;
	boolean hasClues;
	Question question;
	/**
	 * View-type codes returned by getItemViewType and decoded by onCreateViewHolder;
	 * OPTION_CONFIDENCE is the inserted confidence-picker row, and any code not matched there also
	 * gets that row's layout.
	 */
	private int OPTION_SELECTED = 1, OPTION_CORRECT = 4, OPTION_INCORRECT = 3, OPTION_UNSELECTED = 0,
			OPTION_CONFIDENCE = 5, OPTION_CORRECT_UNSELECTED = 6;
	/**
	 * Values compared with optionTypeId to decide whether options show text, an image, or both.
	 */
	private int CONTENT_ONLY =1, IMAGES_ONLY = 2, CONTENT_WITH_IMAGES = 3;
	
	/**
	 * Adapter of the most recently bound confidence row; each bind of that row replaces it.
	 */
	QuestionConfidenceRecyclerViewAdapter confidenceAdapter;

	
	
	
	public QuestionOptionAdapter(Context context, boolean isMAQ, boolean completed,
	                             boolean hasConfidence, int selectedConfidence, boolean hasClues,
	                             List<Integer> confidenceLevels, String explanation, int optionTypeId,
	                             List<OptionsItem> optionsItemList, QuestionFragment.OnListFragmentInteractionListener onListFragmentInteractionListener, Question question) {
		this.optionsItemList = optionsItemList;
		// The list must be assigned before this call, because reallign reads and reorders
		// optionsItemList; only multiple-answer questions are reordered so that selected options
		// come first.
		if (isMAQ)
			reallign();
		this.mListener = onListFragmentInteractionListener;
		this.explanation = explanation;
		this.context = context;
		this.isMAQ = isMAQ;
		lex = Lex.getInstance(context);
		isCompleted = completed;
		this.hasConfidence = hasConfidence;
		this.selectedConfidence = selectedConfidence;
		this.confidenceLevels = confidenceLevels;
		this.optionTypeId = optionTypeId;
		this.hasClues = hasClues;
		this.question = question;
		
	}
	private void setFadeAnimation(View view) {
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(500);
		view.startAnimation(anim);
	}
	private void setScaleAnimation(View view) {
		ScaleAnimation anim = new ScaleAnimation(1f,1f,0.8f,1f);
		anim.setDuration(500);
		view.startAnimation(anim);
	}
	/**
	 * For a multiple-answer question with N selected options, positions below N are the selected
	 * rows, position N is the confidence row when hasConfidence is set, and later positions shift
	 * back by one to reach their list entry. Example: 4 options, 2 selected, hasConfidence:
	 * positions 0 and 1 give SELECTED (CORRECT or INCORRECT once completed), 2 gives
	 * OPTION_CONFIDENCE, and 3 and 4 read list entries 2 and 3.
	 */
	@Override
	public int getItemViewType(int position) {
		int selectedCount = getSelectedItemsCount();
		if (isMAQ) {
			if (selectedCount > 0) {
				Timber.d("position = %d", position);
				if (position == selectedCount) {
					if (hasConfidence)
						return OPTION_CONFIDENCE;
					else {
						// Without a confidence row, position N is simply the first unselected
						// option.
						if (!isCompleted)
							return OPTION_UNSELECTED;
						else {
							if (optionsItemList.get(position).isCorrect())
								return OPTION_CORRECT_UNSELECTED;
							else
								return OPTION_UNSELECTED;
						}
					}
				} else if (position < selectedCount) {
					
					OptionsItem item = optionsItemList.get(position);
					if (isCompleted) {
						if (item.isCorrect()) {
							return OPTION_CORRECT;
						}
						else {
							return OPTION_INCORRECT;
						}
					} else {
						return OPTION_SELECTED;
					}
				} else {
					// The shift applies only when the confidence row occupies index N; otherwise
					// adapter and list positions coincide.
					if (selectedCount > 0 && position >= selectedCount) {
						if (hasConfidence) {
							--position;
						}
					}
					
					OptionsItem item = optionsItemList.get(position);
					if (isCompleted) {
						if (item.isCorrect())
							return OPTION_CORRECT_UNSELECTED;
						else
							return OPTION_UNSELECTED;
					} else {
						return OPTION_UNSELECTED;
					}
				}
			} else {
				if (selectedCount > 0 && position >= selectedCount) {
					--position;
				}
				// No option is selected on this branch, so only completion and correctness decide
				// the type.
				OptionsItem item = optionsItemList.get(position);
				if (item.isCorrect() && isCompleted)
					return OPTION_CORRECT_UNSELECTED;
				else
					return OPTION_UNSELECTED;
			}
		} else {
			// Single-answer questions keep list order and need no shift; once completed, the
			// chosen option shows its correctness and an unchosen correct option is marked too.
			OptionsItem item = optionsItemList.get(position);
			if (!isCompleted) {
				if (item.isSelected())
					return OPTION_SELECTED;
				else
					return OPTION_UNSELECTED;
			} else {
				if (item.isSelected()) {
					if (item.isCorrect())
						return OPTION_CORRECT;
					else
						return OPTION_INCORRECT;
				} else {
					if (item.isCorrect())
						return OPTION_CORRECT_UNSELECTED;
					else
						return OPTION_UNSELECTED;
				}
			}
		}
	}
	
	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Only selected, correct and incorrect rows get multiple-answer layouts with a remove
		// cross; unselected rows of either question kind use SingleOptionViewHolder.
		if (viewType == OPTION_SELECTED) {
			
			if (!isMAQ) {
				return new SingleOptionViewHolder(
						getPaintedView(parent, R.layout.item_question_option_selected));
			} else {
				return new MultipleOptionViewHolder(
						getPaintedView(parent, R.layout.item_question_option_selected_maq));
			}
			
		} else if (viewType == OPTION_CORRECT) {
			
			if (!isMAQ) {
				return new SingleOptionViewHolder(
						getPaintedView(parent, R.layout.item_question_option_correct));
			} else {
				return new MultipleOptionViewHolder(
						getPaintedView(parent, R.layout.item_question_option_correct_maq));
			}
			
		} else if (viewType == OPTION_INCORRECT) {
			
			if (!isMAQ) {
				return new SingleOptionViewHolder(
						getPaintedView(parent, R.layout.item_question_option_wrong));
			} else {
				return new MultipleOptionViewHolder(
						getPaintedView(parent, R.layout.item_question_option_wrong_maq));
			}
		} else if (viewType == OPTION_UNSELECTED) {
			return new SingleOptionViewHolder(
					getPaintedView(parent, R.layout.item_question_option));
		} else if (viewType == OPTION_CORRECT_UNSELECTED) {
			return new SingleOptionViewHolder(
					getPaintedView(parent, R.layout.item_question_option_correct_unselected));
		} else {
			// Reached for OPTION_CONFIDENCE, the only other code getItemViewType returns.
			return new ConfidenceViewHolder(
					getPaintedView(parent, R.layout.confidence_multiple));
		}
		
	}

	public View getPaintedView(ViewGroup parent, int layout) {
		// Inflated with attachToRoot false because RecyclerView attaches item views itself; the
		// theme is applied to the new view tree before it is wrapped in a holder.
		View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		ThemeManager.build(context)
				.lex(Lex.getInstance(context))
				.applyTheme((ViewGroup) view);
		return view;
	}
	
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		if (holder instanceof OptionViewHolder) {
			onBindOptionViewHolder((OptionViewHolder) holder, position);
			
		} else if (holder instanceof ConfidenceViewHolder) {
			onBindConfidenceViewHolder((ConfidenceViewHolder) holder, position);
		}
		
	}
	
	private void onBindConfidenceViewHolder(ConfidenceViewHolder holder, int position) {
		if (!isCompleted) {
			
			// The picker is interactive only before completion and forwards option and confidence
			// changes to the fragment's listener.
			holder.confidenceRecyclerView.setLayoutManager(
					new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			
			confidenceAdapter = new QuestionConfidenceRecyclerViewAdapter(
					context, confidenceLevels, selectedConfidence, new QuestionFragment.OnListFragmentInteractionListener() {
				
				@Override
				public void onOptionChange(List<OptionsItem> selected) {
					mListener.onOptionChange(selected);
				}
				
				@Override
				public void onSelectLifeline() {
					
				}
				
				@Override
				public void onConfidenceChange(int selectedConfidenceLevel) {
					mListener.onConfidenceChange(selectedConfidenceLevel);
				}
				
				@Override
				public void onClueUnlock() {
				
				}
			});
			holder.confidenceRecyclerView.setAdapter(confidenceAdapter);
		} else {
			// getItemCount still counts this row after completion, so it is collapsed to zero size
			// instead of being removed.
			holder.mView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
		}
		
	}
	
	private void onBindOptionViewHolder(final OptionViewHolder holder, final int position) {
		int selectedCount = getSelectedItemsCount();

		int posMapped = position;
		
		// Same mapping as getItemViewType: past the selected block, the confidence row takes one
		// adapter position, so the list index is one less.
		if (selectedCount > 0 && position >= selectedCount) {
			if (isMAQ && hasConfidence)
				--posMapped;
		}

		// confidenceHelp is only looked up by SingleOptionViewHolder, so it is null for
		// multiple-answer holders.
		if(holder.confidenceHelp!=null)holder.confidenceHelp.setText(Lex.getInstance(holder.confidenceHelp.getContext())
				.getString("confidence_stake_text"));


		final OptionsItem item = optionsItemList.get(posMapped);
		holder.mItem = item;
		String optionTitle = item.content();

		holder.title.setText(optionTitle);

		// Images load through Picasso with a rounded-corner radius of 10, margin 0 and no fade;
		// the text is hidden only for image-only options.
		if (optionTypeId == IMAGES_ONLY){
			holder.title.setVisibility(View.GONE);
			if(holder.optionImage!=null)holder.optionImage.setVisibility(View.VISIBLE);
			Picasso.get().load(item.imageUrl())
					.transform(new RoundedCornersTransformation(10,0))
					.noFade()
					.into(holder.optionImage);
		}

		else if (optionTypeId == CONTENT_WITH_IMAGES){
			if(holder.optionImage!=null)holder.optionImage.setVisibility(View.VISIBLE);
			Picasso.get().load(item.imageUrl())
					.transform(new RoundedCornersTransformation(10,0))
					.noFade()
					.into(holder.optionImage);
		}
		else if (optionTypeId == CONTENT_ONLY){
			if(holder.optionImage!=null)holder.optionImage.setVisibility(View.GONE);
		}

		if (holder instanceof SingleOptionViewHolder) {
			onBindSingleOptionViewHolder((SingleOptionViewHolder) holder, posMapped, item);
		} else {
			onBindMultipleOptionViewHolder((MultipleOptionViewHolder) holder, posMapped, item);
		}
	}
	
	private void onBindSingleOptionViewHolder(final SingleOptionViewHolder holder, final int position,
	                                          final OptionsItem item) {

		// The plain explanation is set first, then replaced with the question's correct-answer
		// explanation plus a bold Read More link when a more-info URL exists; LinkMovementMethod
		// makes that link respond to taps.
		holder.explanation.setText(explanation);
		if (question.hasMoreInfoUrl()){
			holder.explanation.setMovementMethod(LinkMovementMethod.getInstance());
			Spanned spanned = Html.fromHtml(
					String.format("%s <a href='%s'><b>Read More</b></a>", question.correctAnswerExplanation(), question.moreInfoUrl()));
			holder.explanation.setLinkTextColor(lex.getColor("question_more_info_color"));
			holder.explanation.setText(spanned);
		}

		if(optionTypeId == IMAGES_ONLY){
			if(holder.confidenceLine != null)holder.confidenceLine.setVisibility(View.GONE);
		}
		if(optionTypeId == CONTENT_ONLY){
			if(holder.optionTick != null)holder.optionTick.setVisibility(View.GONE);
		}


		// The inline confidence picker appears under the chosen option only while answering, when
		// confidence is asked and clues are not in use; it forwards only confidence changes.
		if (item.isSelected() && hasConfidence && !isCompleted && !hasClues) {
			holder.confidenceLevels.setVisibility(View.VISIBLE);
			holder.confidenceRecyclerView.setLayoutManager(
					new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			holder.confidenceRecyclerView.setAdapter(
					
					new QuestionConfidenceRecyclerViewAdapter(context, confidenceLevels, selectedConfidence,
							
							new QuestionFragment.OnListFragmentInteractionListener() {
								
								@Override
								public void onOptionChange(List<OptionsItem> optionsItem) {
								
								}
								
								@Override
								public void onSelectLifeline() {
								
								}
								
								@Override
								public void onConfidenceChange(int selectedConfidenceLevel) {
									mListener.onConfidenceChange(selectedConfidenceLevel);
								}
								
								@Override
								public void onClueUnlock() {

								}
							}
					));
			
		}

		if(isMAQ){
			if(holder.explanationHelp != null)holder.explanationHelp.setVisibility(View.GONE);
		}

		// A null or empty explanation hides both the text and its expand hint, and also disables
		// the expand toggle in the click handler.
		boolean noExplanation = explanation == null || explanation.isEmpty();
		if(noExplanation){
			if(holder.explanationHelp != null)holder.explanationHelp.setVisibility(View.GONE);
			if(holder.explanation != null)holder.explanation.setVisibility(View.GONE);
		}

		holder.mView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// selectOneOrMultiple rewrites the shared list (single-answer: only this option
				// selected; multiple-answer: this one added to the others), and the listener
				// receives that same list. The tapped entry is then replaced by mappedOption,
				// which flips the state the item had when it was bound.
				if (!isCompleted) {
					boolean selectedState=!item.isSelected();
					OptionsItem mappedOption = item.toBuilder().setIsSelected(selectedState).build();

					mListener.onOptionChange(selectOneOrMultiple(optionsItemList, position));

					optionsItemList.set(position, mappedOption);
					// The option moves to index 0 to keep the selected block on top; a full
					// refresh follows because order, the selected count and possibly the
					// confidence row all change.
					if (isMAQ)
						moveToTop(position);
					notifyDataSetChanged();
				} else if (item.isCorrect() && !isMAQ) {
					if (explanation != null && !explanation.isEmpty() && !noExplanation) {
						if (holder.descHolder.getVisibility() == View.GONE) {
							holder.descHolder.setVisibility(View.VISIBLE);
							if(holder.explanationHelp != null)holder.explanationHelp.setText("Tap to collapse");
						} else {
							holder.descHolder.setVisibility(View.GONE);
							if(holder.explanationHelp != null)holder.explanationHelp.setText("Tap to expand");
						}
					}
				}
			}
		});
	}
	
	private void onBindMultipleOptionViewHolder(final MultipleOptionViewHolder holder, final int position,
	                                            final OptionsItem item) {
		// The holder constructor shows the cross; it is hidden here once answers are final or when
		// the option is not selected.
		if (isCompleted || !item.isSelected()) {
			holder.cross.setVisibility(View.GONE);
		}
		
		holder.cross.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// removeOne clears this option and keeps the others, and the listener gets that
				// list; the option then moves to the end so the remaining selected ones still form
				// the top block.
				OptionsItem mappedOption = item.toBuilder().setIsSelected(false).build();
				
				mListener.onOptionChange(removeOne(optionsItemList, position));
				optionsItemList.set(position, mappedOption);
				moveToBottom(position);
				notifyDataSetChanged();
			}
		});
		
	}
	
	/**
	 * Rebuilds every entry as a copy whose selection is true at except; the other entries keep
	 * their state in multiple-answer mode and are cleared in single-answer mode. The given list is
	 * modified and returned. Example: single-answer [A selected, B, C] with except 2 gives [A, B,
	 * C selected].
	 */
	private List<OptionsItem> selectOneOrMultiple(List<OptionsItem> list, int except) {
		boolean select = false;
		for (int i = 0; i < list.size(); i++) {
			if (i != except) {
				
				if (isMAQ)
					select = list.get(i).isSelected();
				else
					select = false;
				
			} else {
				select = true;
			}
			list.set(i, list.get(i).toBuilder().setIsSelected(select).build());
			
		}
		
		return list;
	}
	
	/**
	 * Clears the entry at except and leaves all other selections unchanged, modifying the given
	 * list in place and returning it.
	 */
	private List<OptionsItem> removeOne(List<OptionsItem> list, int except) {
		boolean select = false;
		for (int i = 0; i < list.size(); i++) {
			if (i != except) {
				
				select = list.get(i).isSelected();
				
			} else {
				select = false;
			}
			list.set(i, list.get(i).toBuilder().setIsSelected(select).build());
			
		}
		
		return list;
	}
	
	/**
	 * Moving item i to the front shifts the earlier entries down one, so i+1 is still the next
	 * unvisited entry and each item is checked once. Selected items end at the top in reverse
	 * order: [A, B*, C, D*] becomes [D, B, A, C].
	 */
	private void reallign() {
		int size = optionsItemList.size();
		
		for (int i = 0; i < size; i++) {
			OptionsItem item = optionsItemList.get(i);
			if (item.isSelected())
				moveToTop(i);
		}
	}
	
	private void moveToTop(int position) {
		OptionsItem item = optionsItemList.remove(position);
		optionsItemList.add(0, item);
	}
	
	private void moveToBottom(int position) {
		OptionsItem item = optionsItemList.remove(position);
		optionsItemList.add(item);
	}
	
	/**
	 * A full scan on every call, so getItemCount, getItemViewType and each bind always see the
	 * current selections.
	 */
	private int getSelectedItemsCount() {
		int selectedCount = 0;
		
		for (int i = 0, size = optionsItemList.size(); i < size; i++) {
			OptionsItem item = optionsItemList.get(i);
			if (item.isSelected())
				++selectedCount;
		}
		
		return selectedCount;
	}
	
	@Override
	public int getItemCount() {
		int optionsSize = 0;
		int selectedCount = getSelectedItemsCount();
		
		// One extra row is added only for a multiple-answer question with confidence and at least
		// one selection, matching the confidence row in getItemViewType. Example: 4 options with 2
		// selected gives 5.
		if (selectedCount > 0) {
			if (isMAQ) {
				if (hasConfidence)
					optionsSize = optionsItemList.size() + 1;
				else
					optionsSize = optionsItemList.size();
				
			} else
				optionsSize = optionsItemList.size();
		} else {
			optionsSize = optionsItemList.size();
		}
		
		return optionsSize;
	}
	
	
	public class BaseViewHolder extends RecyclerView.ViewHolder {
		public View mView;
		
		public BaseViewHolder(View view) {
			super(view);
			mView = view;
		}
	}
	
	/**
	 * findViewById returns null for ids absent from the inflated layout, so these fields may be
	 * null depending on which option layout was used.
	 */
	public class OptionViewHolder extends BaseViewHolder {
		public final TextView title;
		public LinearLayout mainLayout;
		public OptionsItem mItem;
		public ImageView optionImage;
		public FrameLayout imageLayout;
		public TextView confidenceHelp;
		
		public OptionViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.option_text);
			mainLayout = view.findViewById(R.id.option);
			optionImage = view.findViewById(R.id.option_image);
			imageLayout = view.findViewById(R.id.option_image_holder);

		}
		
	}
	
	/**
	 * Holder for single-answer layouts and for unselected rows of any question; it carries the
	 * explanation panel and the inline confidence picker.
	 */
	public class SingleOptionViewHolder extends OptionViewHolder {
		
		public final TextView explanation, explanationHelp;
		public final LinearLayout descHolder;
		public LinearLayout confidenceLevels;
		public RecyclerView confidenceRecyclerView;
		public View confidenceLine,optionTick;
		
		public SingleOptionViewHolder(View view) {
			super(view);
			
			explanation = view.findViewById(R.id.option_explanation);
			descHolder = view.findViewById(R.id.option_desc);
			confidenceLevels = view.findViewById(R.id.option_confidence);
			confidenceRecyclerView = view.findViewById(R.id.question_confidence);
			confidenceLine = view.findViewById(R.id.option_confidence_line);
			explanationHelp = view.findViewById(R.id.option_explanation_help);
			optionTick = view.findViewById(R.id.option_tick);
			confidenceHelp = view.findViewById(R.id.option_confidence_text);

		}
	}
	
	public class MultipleOptionViewHolder extends OptionViewHolder {
		
		public ImageView cross;
		
		public MultipleOptionViewHolder(View view) {
			super(view);
			cross = view.findViewById(R.id.option_cross);
			// Every new multiple-answer holder starts with the cross showing; binding hides it
			// when the option cannot be removed.
			if(cross != null)cross.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Holder for the confidence-picker row inserted after the selected block.
	 */
	public class ConfidenceViewHolder extends BaseViewHolder {
		
		RecyclerView confidenceRecyclerView;
		
		public ConfidenceViewHolder(View view) {
			super(view);
			confidenceRecyclerView = view.findViewById(R.id.question_confidence);
		}
	}
}
