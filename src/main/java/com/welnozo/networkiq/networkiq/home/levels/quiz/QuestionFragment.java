/*
 * Renders one quiz question: its text and/or image, the answer options with optional confidence
 * levels, an explanation once the question is completed, a lifeline confirmation, and clue tabs
 * padded with locked placeholders up to the question's maximum. The host must call setData,
 * setListener and setQuestionPosition before the view is created, because onCreateView and the
 * click handlers read them. Option and confidence changes rebuild the Question through its builder
 * and pass it with the position to the listener. The unlock button sends a clue request through
 * the presenter, and handleUnlockClue puts an unlocked clue into the first placeholder slot. Error
 * events arriving between onStart and onStop are shown only when tagged with this fragment's hash
 * code.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CluesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.OptionsItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UseClueBody;
import com.welnozo.networkiq.networkiq.models.NIQTag;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.NIQDrawable;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class QuestionFragment extends Fragment implements QuestionContract.QuestionView, CluesAdapter.ClueInteractionHandler, NIQErrorHandler.NIQErrorCallbacks {

    /**
     * A question whose typeId differs from MCQ (1) is treated as multiple-answer by setData.
     */
    private int MCQ = 1;
    private int MAQ = 2;
    /**
     * Compared with question.subTypeId() in onCreateView: 2 shows only the image, 3 shows the
     * image under the title, and any other value shows only the title.
     */
    public int CONTENT_ONLY = 1;
    public int IMAGES_ONLY = 2;
    public int CONTENT_WITH_IMAGES = 3;
    /**
     * Flipped only by header taps on a completed multiple-answer question that has an explanation.
     */
    private boolean isExplanationOpen = false;
    @BindView(R.id.question_image) ImageView questionImage;
    @BindView(R.id.question_title) TextView questionTitle;
    @BindView(R.id.question_number) TextView questionNumber;
    @BindView(R.id.question_score) TextView questionScore;
    @BindView(R.id.question_bucket_explanation) TextView questionExplanation;
    @BindView(R.id.question_explanation_header) TextView questionExplanationHeader;
    @BindView(R.id.quetion_explanation_line) View questionExplanationLine;
    @BindView(R.id.question_select_container) LinearLayout selectContainer;
    @BindView(R.id.question_select_box_header) LinearLayout selectBoxHeader;
    @BindView(R.id.question_select_box_empty) View questionEmptyBucket;
    @BindView(R.id.question_selected_option_list) RecyclerView recyclerView;
    @BindView(R.id.question_explanation_help) TextView questionExplnationHelp;
    @BindView(R.id.question_clue_help) View clueHelp;

    @BindView(R.id.question_5050_message) TextView lifelineMessage;
    @BindView(R.id.question_nested_scroll) NestedScrollView nestedScrollView;

    /*Bind Clues*/
    @BindView(R.id.question_clue_main) View clueMainView;
    @BindView(R.id.question_clue_number) TextView clueNumber;
    @BindView(R.id.question_clue_image) ImageView clueImage;
    @BindView(R.id.question_clue_text) TextView clueBody;
    @BindView(R.id.question_clue_tabs) RecyclerView clueRecyclerView;
    @BindView(R.id.question_unlock_clue_btn) TextView clueUnlockBtn;

    @BindView(R.id.question_clue_content_holder) View clueContentHolder;
    @BindView(R.id.question_clue_unlock_holder) View clueUnlockHolder;

    @BindView(R.id.question_clue_content) View clueContentView;

    @BindView(R.id.question_clues_container) View cluesHolder;

    @BindView(R.id.clue_expanded_image) ImageView expandedImage;
    @BindView(R.id.clue_expanded_image_close) TextView expandedImageCloseBtn;
    @BindView(R.id.clue_expanded_image_holder) View expandedImageHolder;
    Unbinder unbinder;

    Question question;
    boolean isMAQ, isCompleted, hasConfidence;
    List<Integer> confidenceLevels;

    TakeQuizActivity.OnDataChangeListener listener;
    int index;
    QuestionContract.QuestionPresenter presenter;
    Lex lex;
    /**
     * Set on the first option change, so the clue help and auto-selection in showNextClue happen
     * once per fragment instance.
     */
    boolean hasShownClueHelp = false;

    QuestionOptionAdapter selectedAdapter;
    ThemeManager themeManager;
    public QuestionFragment(){

    }

    /**
     * Must run before onCreateView, which reads the question and flags. Any typeId other than 1
     * makes isMAQ true; for example, typeId 2 or 3 both count as multiple-answer.
     */
    public void setData(Question question, boolean isCompleted, List<Integer> confidenceLevels, boolean hasConfidence){
        this.question = question;
        this.isCompleted = isCompleted;
        this.confidenceLevels = confidenceLevels;
        this.hasConfidence = hasConfidence;
        this.isMAQ = question.typeId() != MCQ;
    }

    /**
     * The listener is called by the lifeline buttons, option and confidence changes and clue
     * unlocks without a null check, so it must be set before any of these can fire.
     */
    public void setListener (TakeQuizActivity.OnDataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Zero-based position: it is shown as index + 1, so position 0 is labelled Question 1. It is
     * also passed back to the listener with every changed question.
     */
    public void setQuestionPosition(int position) {
        this.index = position;
    }

    List<CluesItem> listOfClues;
    CluesAdapter cluesAdapter;

    @BindView(R.id.question_use_lifeline_yes) TextView useLifelineYes;
    @BindView(R.id.question_use_lifeline_no) TextView useLifelineNo;
    @BindView(R.id.question_5050_confirmation) View lifelineConfirmation;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_question, container, false);
        lex = Lex.getInstance(getContext());
        unbinder = ButterKnife.bind(this, view);

        questionTitle.setText(question.question());
        questionNumber.setText(lex.getString("Question") + " " + (index + 1));
        questionScore.setText("10 miles");
        // A new presenter is made each time the view is created, and subscribing hands it this
        // fragment as its view.
        presenter = new QuestionPresenter();
        presenter.subscribe(this);

        /*Show question image*/
        questionTitle.setVisibility(View.VISIBLE);
        // The title is made visible first, so only the IMAGES_ONLY branch can hide it.
        if(question.subTypeId() == CONTENT_WITH_IMAGES) {
            showQuestionImage();
        } else if (question.subTypeId() == IMAGES_ONLY) {
            showQuestionImage();
            questionTitle.setVisibility(View.GONE);
        }

        Timber.d("options %s", question.options());
        /*Set Lifeline Message*/
        lifelineMessage.setText(getLifelineMessage(question.options().size()));

        // Fires on every layout pass. While the confirmation is visible, the scroll view is pushed
        // back to the top, so the confirmation stays in view after later layout changes. The null
        // check covers passes after ButterKnife has unbound the views.
        lifelineConfirmation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(lifelineConfirmation != null && lifelineConfirmation.getVisibility() == View.VISIBLE) {
                    nestedScrollView.fullScroll(View.FOCUS_UP);
                    nestedScrollView.pageScroll(View.FOCUS_UP);
                    nestedScrollView.smoothScrollTo(0,0);
                }
            }
        });

        // Shows the confirmation and scrolls to the top right away; the layout listener repeats
        // the scroll on later passes.
        if(question.showLifelineConfirmation()) {
            lifelineConfirmation.setVisibility(View.VISIBLE);
            nestedScrollView.fullScroll(View.FOCUS_UP);
            nestedScrollView.pageScroll(View.FOCUS_UP);
            nestedScrollView.smoothScrollTo(0,0);
        }


        // Null and empty explanations are treated alike. The help text is made INVISIBLE rather
        // than GONE, so it keeps its space in the header.
        boolean noExplanation = question.correctAnswerExplanation() == null || question.correctAnswerExplanation().isEmpty();
        if(noExplanation) {
            questionExplanation.setVisibility(View.GONE);
            questionExplnationHelp.setVisibility(View.INVISIBLE);
            questionExplanationLine.setVisibility(View.GONE);
        }

        // Picks the header tag from the result. A correct answer gets one tag. A wrong answer with
        // nothing selected gets another and also greys the explanation header and text. A wrong
        // answer with a selection gets a third.
        if(isCompleted) {
            NIQTag headerTag = new NIQTag(null), textTag = new NIQTag(null);
            if(question.isResponseCorrect()) {
                headerTag.addTag(getString(R.string.tag_correct_bg_upper_curve));
            } else if(!question.isResponseCorrect() && question.getSelectedOptions().size() == 0) {
                headerTag.addTag(getString(R.string.tag_unselected_explanation));
                textTag.addTag(getString(R.string.tag_grey_text));
                questionExplanationHeader.setTag(textTag);
                questionExplanation.setTag(textTag);
            } else {
                headerTag.addTag(getString(R.string.tag_incorrect_bg_upper_curve));
            }
            selectBoxHeader.setTag(headerTag);

        }
        // Theming runs after tags are assigned and before the explanation text is set.
        themeManager = ThemeManager.build(getContext()).lex(lex);
        themeManager.applyTheme((ViewGroup) view);

        if(isCompleted) {
            questionExplanation.setText(question.correctAnswerExplanation());
            Timber.d("Has Question url = %s, Question URL = %s", question.hasMoreInfoUrl(), question.moreInfoUrl());
            // With a link, the plain text set above is replaced by HTML: the explanation followed
            // by a bold Read More anchor. The explanation itself is parsed as HTML too.
            // LinkMovementMethod makes the anchor respond to taps.
            if (question.hasMoreInfoUrl()) {
                questionExplanation.setMovementMethod(LinkMovementMethod.getInstance());
                Spanned spanned = Html.fromHtml(String.format("%s <a href='%s'><b>Read More</b></a>", question.correctAnswerExplanation(), question.moreInfoUrl()));
                questionExplanation.setLinkTextColor(lex.getColor("read_more_link_color"));
                questionExplanation.setText(spanned);
            }
        } else {
            // Before completion, the help line only prompts the user to tap options.
            questionExplnationHelp.setText(lex.getString("Tap options to add"));
        }

        selectBoxHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // noExplanation is the local computed above and captured by the listener. Each tap
                // flips isExplanationOpen: going from closed to open shows the text and line and
                // switches the help to the collapse prompt, and the next tap reverses this.
                if(isMAQ && isCompleted && !noExplanation) {
                    isExplanationOpen = !isExplanationOpen;
                    if(isExplanationOpen) {
                        questionExplanation.setVisibility(View.VISIBLE);
                        questionExplanationLine.setVisibility(View.VISIBLE);
                        questionExplnationHelp.setText(lex.getString("Tap to collapse"));
                    } else {
                        questionExplanation.setVisibility(View.GONE);
                        questionExplanationLine.setVisibility(View.GONE);
                        questionExplnationHelp.setText(lex.getString("Tap to know more"));
                    }
                }
            }
        });

        // Both lifeline answers go straight to the host listener, true for yes and false for no;
        // this fragment does not hide the confirmation itself.
        useLifelineYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUseLifeline(true);
            }
        });

        useLifelineNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUseLifeline(false);
            }
        });

        // Select-box visibility depends on isMAQ and the current selections, so it runs here
        // before the options are built and again after every option change.
        setSelectBoxVisibility();
        renderOptions();

        if(question.hasClues()){
            renderCluesLayout();
        } else {
            clueMainView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Reads the clue list from question.clues() and pads it, shows the newest unlocked clue, then
     * wires the unlock button and the image expand/collapse handlers.
     */
    private void renderCluesLayout() {
        listOfClues = question.clues();
        int maxClues = question.maximumClues();
        int lastSeq = listOfClues.size();
        // Pad the list with locked placeholder clues up to the maximum
        int missingClues = maxClues - listOfClues.size();
        // For example, maximumClues 3 with one clue (sequence 1) appends placeholders with
        // sequences 2 and 3. When there are as many clues as the maximum or more, missingClues is
        // zero or negative and nothing is added.
        for(int i = 0; i < missingClues; i++) {
            // Numbering continues from the list size, so each sequence equals position + 1, which
            // makeClueSelection and handleUnlockClue rely on.
            listOfClues.add(CluesItem.builder().sequence(lastSeq + 1).isDummy(true).isSelected(false).build());
            lastSeq = lastSeq + 1;
        }

        cluesAdapter = new CluesAdapter(listOfClues, getActivity(), this);
        clueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clueRecyclerView.setAdapter(cluesAdapter);

        showLatestClue();

        clueUnlockBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                UseClueBody clueBody = new UseClueBody();
                // Requests the next clue in order: the first placeholder's position plus one. For
                // example, [1 unlocked, 2 locked, 3 locked] gives sequence 2. The student id comes
                // from the user_data preferences and is 0 when absent.
                clueBody.setSequence(getIndexOfFirstDummy() + 1);
                int studentId = getContext().getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE).getInt("gusrId", 0);
                // When no placeholder remains getIndexOfFirstDummy returns the list's size, so the
                // sequence is above maximumClues and no request is sent.
                if(clueBody.getSequence() <= question.maximumClues()){
                    presenter.useClue(clueBody, question.id(), studentId);
                }
            }
        });

        clueImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable drawable;
                // Nothing to expand until the clue image has loaded.
                if(((ImageView) view).getDrawable() == null) return;
                expandedImageHolder.setVisibility(View.VISIBLE);
                cluesHolder.setVisibility(View.GONE);
                // A new drawable is made from the constant state so the expanded view does not
                // share drawable state with the thumbnail.
                drawable = ((ImageView) view).getDrawable().getConstantState().newDrawable();
                expandedImage.setImageDrawable(drawable);
            }
        });
        // A tap anywhere on the expanded holder closes it and brings back the clue tabs that were
        // hidden when it opened.
        expandedImageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandedImageHolder.setVisibility(View.GONE);
                cluesHolder.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs on option changes for open questions with clues. The first time only, it scrolls up,
     * shows the clue help and selects the first locked placeholder so the unlock panel is offered.
     * For example, [1 unlocked, 2 locked] selects index 1.
     */
    private void showNextClue() {
        Timber.d("hasShownClueHelp = %s", hasShownClueHelp);

        if(!hasShownClueHelp) {
            nestedScrollView.fullScroll(View.FOCUS_UP);
            clueHelp.setVisibility(View.VISIBLE);

            hasShownClueHelp = true;
            int listSize = listOfClues.size();
            int index = getIndexOfFirstDummy();
            // With no placeholder left the last clue is chosen.
            if(index < listSize){
                Timber.d("Here");
            }else{
                index = listOfClues.size() -1;
            }

            handleClueSelection(index, true);
            makeClueSelection(index);
        }
    }

    /**
     * Shows the clue just before the first placeholder, which is the newest unlocked one. With
     * [u1, u2, d3], the first placeholder is at 2, so index 1 is shown. With three clues and no
     * placeholder, getIndexOfFirstDummy gives 3, so index 2 is shown. A placeholder at index 0
     * also falls back to the list size and shows the last item.
     */
    private void showLatestClue() {
        int listSize = listOfClues.size();
        int index = getIndexOfFirstDummy();
        if(index > 0){

        }else{
            index = listOfClues.size();
        }
        index = index -1;
        displayClue(index);
        makeClueSelection(index);
    }

    /**
     * Selects the one clue whose sequence equals index + 1 and clears the flag on all others. Each
     * item is rebuilt and written back at its own position, so set replaces elements without
     * adding or removing any. If no sequence matches, nothing ends up selected.
     */
    private void makeClueSelection(int index) {
        List<CluesItem> newClues = new ArrayList<>();
        int i = 0;
        for(CluesItem item: listOfClues) {
            item = (item.sequence() - 1) == index ? item.toBuilder().isSelected(true).build() : item.toBuilder().isSelected(false).build();
            listOfClues.set(i, item);
            i++;
        }

        Timber.d(listOfClues.toString());
        cluesAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the clue panel from the item at index, placeholders included. A clue without an image
     * URL hides the image view so the previous clue's image is not left showing.
     */
    private void displayClue(int index) {
        CluesItem clueItem = listOfClues.get(index);
        clueNumber.setText("Clue " + clueItem.sequence());

        Timber.d(clueItem.toString());
        if(clueItem.imageUrl() != null) {
            // The cast applies to the density alone, so a density of 2.75 becomes 2 and the corner
            // radius 8 pixels.
            Picasso.get().load(clueItem.imageUrl())
                    .transform(new RoundedCornersTransformation((int) NIQDrawable.getPixelDensity(getContext()) * 4,0))
                    .into(clueImage);
            clueImage.setVisibility(View.VISIBLE);
        } else {
            clueImage.setVisibility(View.GONE);
        }

        clueBody.setText(clueItem.content());
    }

    /**
     * Implements ClueInteractionHandler and is also called by showNextClue. A placeholder shows
     * the unlock panel, plus the clue help only when showHelp is true; an unlocked clue shows its
     * content. Either way, the panel is then filled with that clue.
     */
    @Override
    public void handleClueSelection(int index, boolean showHelp) {
        /*If clue is selected, check whether it is unlocked else show unlock content*/
        if(listOfClues.get(index).isDummy()) {
            clueUnlockHolder.setVisibility(View.VISIBLE);
            clueContentHolder.setVisibility(View.GONE);

            if(showHelp) {
                clueHelp.setVisibility(View.VISIBLE);
            } else {
                clueHelp.setVisibility(View.GONE);
            }
        } else {
            clueUnlockHolder.setVisibility(View.GONE);
            clueContentHolder.setVisibility(View.VISIBLE);
        }

        displayClue(index);
    }

    /**
     * Marks the received clue selected, stores it into the question's clue list, and passes the
     * rebuilt question to the listener. When question.clues() is null, a new one-item list is used
     * instead.
     */
    @Override
    public void handleUnlockClue(CluesItem clue) {
        List<CluesItem> newClues;
        clue = clue.toBuilder().isSelected(true).build();

        newClues = question.clues();

        if(newClues == null) {
            newClues = new ArrayList<>();
            newClues.add(clue);
        } else {
            // The new clue takes the first placeholder's slot and is renumbered so its sequence
            // matches that position; with no placeholder left, no unlocked clue is overwritten.
            int newClueIndex = getIndexOfFirstDummy();
            if(newClueIndex < newClues.size()) {
                newClues.set(newClueIndex, clue.toBuilder().sequence(newClueIndex + 1).build());
            }
        }
        question = question.toBuilder().clues(newClues).build();
        cluesAdapter.notifyDataSetChanged();

        // index here is the question position from setQuestionPosition, not a clue index.
        listener.onUnlockClue(question, index);
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    /**
     * Scans listOfClues in order. Padding appends placeholders after the unlocked clues, so the
     * first one found marks the next clue to unlock.
     */
    private int getIndexOfFirstDummy() {
        int index = 0;
        for(CluesItem item : listOfClues) {
            if(item.isDummy()) return index;
            index++;
        }
        // No placeholder left: the list's size, one past its last index.
        return index;
    }

    /**
     * Half of the available options, rounded down, are announced as removable. For example, 4
     * options give 2 with the plural text, 3 give 1 with the singular, and 1 gives 0, which still
     * uses the singular form.
     */
    private String getLifelineMessage(int availOptions) {
        int options = availOptions / 2;
        String lifeMessage = options <= 1 ? "This will erase %s wrong answer from the existing options"
                :  "This will erase %s wrong answers from the existing options";
        return String.format(Locale.ENGLISH, lifeMessage, options);
    }

    /**
     * Called only for image subtypes. imageUrl() must be non-null because isEmpty is called on it.
     * An empty URL leaves the view visible with nothing loaded. The radius truncates density the
     * same way as for clues: 2.75 becomes 2, giving 16 pixels.
     */
    private void showQuestionImage() {
        questionImage.setVisibility(View.VISIBLE);

        Log.d("URL", question.imageUrl());
        if(!question.imageUrl().isEmpty()){
            int radius = (int) NIQDrawable.getPixelDensity(getContext()) * 8;
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius,0);
            Picasso.get().load(question.imageUrl())
                    .transform(transformation)
                    .into(questionImage);
        }
    }

    /**
     * Single-answer questions hide both the header and the empty bucket. For multiple-answer
     * questions, any selection shows the header. With no selection, the empty bucket shows while
     * the question is open, but the header shows once it is completed, so the explanation toggle
     * stays reachable.
     */
    public void setSelectBoxVisibility() {
        if(isMAQ) {
            if (question.getSelectedOptions().size() > 0) {
                questionEmptyBucket.setVisibility(View.GONE);
                selectBoxHeader.setVisibility(View.VISIBLE);
            } else {
                if (!isCompleted) {
                    questionEmptyBucket.setVisibility(View.VISIBLE);
                    selectBoxHeader.setVisibility(View.GONE);
                } else {
                    questionEmptyBucket.setVisibility(View.GONE);
                    selectBoxHeader.setVisibility(View.VISIBLE);
                }
            }
        } else {
            selectBoxHeader.setVisibility(View.GONE);
            questionEmptyBucket.setVisibility(View.GONE);
        }
    }

    /**
     * Completed questions list every option; open questions list only those returned by
     * withoutRemovedOptions.
     */
    private void renderOptions() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Timber.d("Selected confidence = %s", question.selectedConfidenceLevel());


        selectedAdapter = new QuestionOptionAdapter(getContext(), isMAQ, isCompleted, hasConfidence, question.selectedConfidenceLevel(),
                question.hasClues(), confidenceLevels, question.correctAnswerExplanation(), question.optionTypeId(),
                isCompleted ? question.options() : question.withoutRemovedOptions(),
                new OnListFragmentInteractionListener() {
            @Override
            public void onOptionChange(List<OptionsItem> newOptions) {

                // Records the attempt time in whole seconds, for example 12,345 ms becomes 12. The
                // question is flagged as changed before the select box and clues are refreshed and
                // the listener is told.
                question = question.toBuilder().options(newOptions).hasChanged(true).attemptTimestamp(System.currentTimeMillis() / 1000).build();
                setSelectBoxVisibility();
                if(question.hasClues() && !isCompleted) {
                    showNextClue();
                }
                listener.onDataChangeListener(question, index);

            }

            @Override
            public void onConfidenceChange(int level) {
                // Confidence changes mark the question as changed but leave attemptTimestamp
                // untouched.
                question = question.toBuilder().selectedConfidenceLevel(level).hasChanged(true).build();
                listener.onDataChangeListener(question, index);
            }

            @Override
            public void onClueUnlock() {

            }

            @Override
            public void onSelectLifeline() {

            }
        }, question);

        // With nested scrolling off, the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(selectedAdapter);

    }


    /**
     * Supplies the Context for the error-handler callbacks; getContext returns null once the
     * fragment is detached.
     */
    @Override
    public Context getClientContext() {
        return getContext();
    }

    @Override
    public void submitAnswer(QuestionSubmitBody questionSubmitBody) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so code that runs after this must not use them.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        // Unregisters from EventBus, pairing with the registration in onStart, so error events
        // posted while the fragment is stopped are not received.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    public void showLifelineUseConfirmation() {

    }

    /**
     * Callbacks handed to QuestionOptionAdapter; in this fragment only onOptionChange and
     * onConfidenceChange do any work.
     */
    public interface OnListFragmentInteractionListener {
        void onOptionChange(List<OptionsItem> newOptions);
        void onConfidenceChange(int selectedLevel);
        void onClueUnlock();
        void onSelectLifeline();
    }

    @Override
    public void onError(NIQError error) {

    }

    /**
     * Delivered on the main thread. Only errors whose source hash code equals this fragment's
     * hashCode are shown, using the text mapped for the error code and falling back to the error's
     * own message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError error) {
        if(error.getSourceHashCode() == this.hashCode()) {
            String message = ErrorCodes.errorList.get(error.getError().getErrorCode());
            Cheers.bottomsUp(message == null ? error.getError().getMessage() : message, getContext());
        }
    }

    private boolean isClueIndexValid() {
        return false;
    }
}
