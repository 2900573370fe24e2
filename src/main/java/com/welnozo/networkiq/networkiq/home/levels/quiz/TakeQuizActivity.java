/*
 * Runs one quiz on screen. It asks the presenter for the quiz, then either starts a timed attempt
 * or opens a read-only review, lets the user page through the questions, applies the 50/50
 * lifeline and submits the answers. Results come back through the view-contract methods and are
 * stored in quizData and questionList, which the pager adapter reads each time it builds a page.
 * Question fragments report edits through OnDataChangeListener. The edited positions collect in
 * positionsToSync and are sent on a page change, on back and before the final submit, which waits
 * until that set is empty. EventBus errors raised for this instance close the screen.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelinesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.OptionsItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.home.models.Badge;
import com.welnozo.networkiq.networkiq.models.NIQTag;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.DateUtils;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.welnozo.networkiq.networkiq.widgets.PieProgressDrawable;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the contract view and as the receiver for the confirmation dialog, error handler and
 * submit-finished dialog, so one instance gets both server results and user choices.
 */
public class TakeQuizActivity extends AppCompatActivity implements TakeQuizContract.TakeQuizView,
        ConfirmationDialog.DialogControls, NIQErrorHandler.NIQErrorCallbacks, SubmitConfirmationDialog.SubmitDialogControls {

    @BindView(R.id.tq_main)
    View mainView;

    @BindView(R.id.tab_layout_levels)
    TabLayout tabLayout;

    @BindView(R.id.questions_pager)
    ViewPager pager;

    @BindView(R.id.tq_title)
    TextView title;

    @BindView(R.id.tq_lifeline_5050)
    TextView lifeline5050;

    @BindView(R.id.tq_clock)
    ImageView clock;

    @BindView(R.id.tq_timeleft_label)
    TextView timeleftLabel;

    @BindView(R.id.tq_timeleft_number)
    TextView timeleftNumber;

    @BindView(R.id.tq_submit_btn)
    TextView submitBtn;

    @BindView(R.id.tq_swipe_help)
    View swipeHelp;

    @BindView(R.id.tq_help)
    View quickHelpBtn;

    @BindView(R.id.tq_close_btn)
    TextView closeBtn;

    @BindView(R.id.tq_loader)
    View loader;

    @BindView(R.id.tq_controls)
    LinearLayout controls;

    @BindView(R.id.tq_review_header)
    TextView reviewHeader;

    /**
     * Starts as the parcel from the launching intent and must hold at least the id. renderQuiz
     * replaces it with the presenter's copy, and handleUseLifeline replaces it again with updated
     * lifeline counts.
     */
    private Quiz quizData;
    private Lex lex;
    private TakeQuizContract.TakeQuizPresenter presenter;
    /**
     * Stays null until renderQuestions runs; getNumOfAnsweredQuestions and
     * isLifelineAvailableForQuestion check for that.
     */
    private List<Question> questionList;
    private PagerAdapter pagerAdapter;
    /**
     * Pager positions whose question was edited in a fragment and not yet confirmed by
     * updateQuestionData. Because it is a set, editing the same question twice queues it only
     * once.
     */
    private Set<Integer> positionsToSync;
    /**
     * User id from the user_data preferences, 0 when the key is absent. Several methods read the
     * same key again instead of using this field.
     */
    private int gusrId;
    private PieProgressDrawable progressBar;
    private CountDownTimer timer;
    private List<LifelinesItem> lifelines;
    private boolean isSwipeHelpShown;
    private ThemeManager themeManager;
    private List<Badge> newBadges;

    private UsersItem opponent;

    /**
     * Page the user is on, updated by onPageSelected. Lifeline checks and lifeline requests act on
     * the question at this index.
     */
    private int currentIndex = 0;
    /**
     * Set when a submit was asked for while answers were still unsynced, so that
     * updateQuestionData submits once the queue drains.
     */
    private boolean isSubmitPending = false;
    /**
     * Set to true by the first tick, not by start(), and back to false in onFinish.
     */
    private boolean isTimerRunning = false;
    /**
     * Stays null unless a challenge quiz is started with an opponent passed in the intent;
     * startQuiz then receives it.
     */
    private Integer opponentId = null;
    private int counter = 0;
    /**
     * Lets fetchQuestions send its request only until renderQuestions has delivered a list.
     */
    private boolean isFetchQuestionsCompleted = false;
    /**
     * Makes the low-time restyle in onTick happen once.
     */
    private boolean isTimerAlertOn = false;
    /**
     * Set when the countdown finishes, so handleSubmit shows the out-of-time wording.
     */
    private boolean timerLimitReached = false;
    /**
     * Makes the submit-button highlight on reaching the last page happen once.
     */
    private boolean hasReachedLastQuestion = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_take_quiz);
        ButterKnife.bind(this);
        // Must be read before loadQuizData, which needs its id.
        this.quizData = getIntent().getParcelableExtra("quizData");
        positionsToSync = new HashSet<>();
        this.lex = Lex.getInstance(this);
        presenter = new TakeQuizPresenter();
        // The view is attached before any presenter request is made in loadQuizData.
        presenter.subscribe(this);
        themeManager = ThemeManager.build(this).lex(Lex.getInstance(this));
        SharedPreferences prefs = getSharedPreferences(
                getString(R.string.user_data), MODE_PRIVATE);
        this.gusrId = prefs.getInt("gusrId",0);
        paintViews();
        // The loader stays visible and the main view hidden until renderQuestions has built the
        // pager.
        loader.setVisibility(View.VISIBLE);
        mainView.setVisibility(View.GONE);
        // The swipe hint appears once per stored preference. The flag is persisted either by
        // tapping the hint or by the first page change.
        isSwipeHelpShown = prefs.getBoolean("hasShownSwipeHelp", false);
        swipeHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = getSharedPreferences(
                        getString(R.string.user_data), MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("hasShownSwipeHelp",true);
                // commit writes synchronously, so the flag is stored before the hint is hidden.
                editor.commit();
                isSwipeHelpShown = true;
                swipeHelp.setVisibility(View.GONE);
            }
        });
        // Runs last so that views, presenter, user id and theme are all ready when the request is
        // made.
        loadQuizData();
    }

    private void paintViews(){
        if(themeManager != null) {
            themeManager.applyTheme((ViewGroup) findViewById(android.R.id.content));
        }
    }

    /**
     * Chooses the mode from the loaded quiz: a quiz without showAnswers runs as an attempt,
     * otherwise as a review. The timer and the question fetch start here only for a quiz that
     * already has a start time. A fresh quiz instead goes through presenter.startQuiz in
     * setupQuizMode.
     */
    private void renderViews(){

        quickHelpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuickhelpDialog dialog = new QuickhelpDialog();
                // Fallback shown when the quiz has no help text of its own.
                String helpText = "Default help text";
                if(quizData.helpText() != null) {
                    helpText = quizData.helpText();
                }
                dialog.setHtmlToDisplay(helpText);
                dialog.show(getFragmentManager(),"QUICK_HELP_DIALOG_TQ");
            }
        });

        if(!quizData.showAnswers()){
            setupQuizMode();
            if(quizData.startedTimestamp() != null){
                startTimer();
            }
        }else {
            setupReviewMode();
        }
        // Themes the screen again after the mode setup has changed which views are visible.
        paintViews();
        if(quizData.startedTimestamp() != null){
            fetchQuestions();
        }
    }

    private void loadQuizData(){
        Timber.d("Quizid = %s",quizData.id());
        presenter.getQuizData(quizData.id(),gusrId);
    }

    private void setupQuizMode() {
        // The cached list supplies the lifeline id that onUseLifeline sends.
        lifelines = quizData.lifelines();
        new NIQTag(null);
        if(quizData.startedTimestamp() == null) {
            // The opponent is read from the intent only for quizzes with challenge questions.
            if(quizData.hasChallengeQuestions()) {
                opponent = getIntent().getParcelableExtra("opponent");
                if (opponent != null){
                    opponentId = opponent.id(); }
            }
            presenter.startQuiz(gusrId, quizData.id(), opponentId);
        }

        if(!isSwipeHelpShown)
            swipeHelp.setVisibility(View.VISIBLE);
        // The pie drawable on the clock icon is replaced by tick-driven levels once the countdown
        // runs; 10 is only its starting level.
        progressBar = new PieProgressDrawable();
        progressBar.setColor(lex.getColor("white"), 0.8f);
        progressBar.setLevel(10);
        clock.setImageDrawable(progressBar);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmationDialog dialog = new ConfirmationDialog();
                dialog.setContext(TakeQuizActivity.this);
                String dialogTitle = "Submit answers?";
                if (quizData != null){
                    // For example, 7 answered out of 10 gives "You have answered 7/10 questions."
                    // A full set keeps the plain title.
                    if( getNumOfAnsweredQuestions() < quizData.totalQuestions()) {
                        dialogTitle = String.format(Locale.ENGLISH,
                                "You have answered %d/%d questions.\n Do you wish to submit?",
                                getNumOfAnsweredQuestions(), quizData.totalQuestions());
                    }
                }
                dialog.setDialogTitle(lex.getString(dialogTitle));
                dialog.setNegativeBtn(lex.getString("Cancel"));
                dialog.setPositiveBtn(lex.getString("Submit"));
                dialog.show(getFragmentManager(),"SUBMIT_DIALOG");
            }
        });
    }

    /**
     * Counts a question as answered when it has either a submit or an attempt timestamp. For
     * example, ten questions with timestamps on seven give 7. A null list gives 0.
     */
    private int getNumOfAnsweredQuestions(){
        int num = 0;
        if(questionList != null) {
            for (Question q : questionList) {
                if (q.submitTimestamp() != null || q.attemptTimestamp() != null) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Hides the submit button and lifeline controls and shows a close button. That button goes
     * through onBackPressed, so queued edits are still sent and a running timer is cancelled.
     */
    private void setupReviewMode() {
        submitBtn.setVisibility(View.GONE);
        controls.setVisibility(View.GONE);
        closeBtn.setVisibility(View.VISIBLE);
        reviewHeader.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        swipeHelp.setVisibility(View.GONE);
    }

    @Override
    public void renderQuiz(Quiz quizData) {
        // The caller gets RESULT_OK as soon as the quiz loads, even if the user backs out later.
        setResult(Activity.RESULT_OK);
        this.quizData = quizData;
        renderViews();
    }

    /**
     * True only when the current question exists, lists at least one eligible lifeline id, has not
     * used 50/50, and has a null or empty used-lifelines list. currentIndex must be within
     * questionList.
     */
    public boolean isLifelineAvailableForQuestion(){
        boolean isAvl = false;
        if(questionList != null) {
            Question q = questionList.get(currentIndex);
            if (q != null) {
                if (q.eligibleLifelineIds() != null) {
                    if (q.eligibleLifelineIds().size() > 0) {
                        if(!q.fiftyFiftyUsed()) {
                            if (q.lifelinesUsed() == null) {
                                isAvl = true;
                            } else if (q.lifelinesUsed().size() <= 0) {
                                isAvl = true;
                            }
                        }
                    }
                }
            }
        }
        return isAvl;
    }

    /**
     * The button is never hidden here. It is restyled through theme tags: bright when usable,
     * blurred otherwise.
     */
    private void showOrHide5050(){
        NIQTag tag = new NIQTag(null);
        if(is5050Available()){
            tag.addTag(getString(R.string.tag_bright_bg_primary_gradient_text));
        }else{
            tag.addTag(getString(R.string.tag_blur_bg_secondary_gradient_text));
        }
        lifeline5050.setTag(tag);
        themeManager.applyTheme(lifeline5050);
    }

    /**
     * Review mode always rules the lifeline out. Otherwise both the quiz-wide remaining count and
     * the per-question eligibility must pass.
     */
    private boolean is5050Available() {
        if(quizData.showAnswers()){
            return false;
        }
        if(!checkLifelineAvailability() || !isLifelineAvailableForQuestion()){
            return false;
        }
        return true;
    }

    /**
     * Looks only at the first lifeline entry, so the list must not be empty. For example,
     * maxAvailable 2 with used 1 gives true, and 2 with 2 gives false.
     */
    private boolean checkLifelineAvailability() {
        LifelinesItem lifeline = quizData.lifelines().get(0);

        Timber.d("Lifelines = %s", lifeline.toString());
        return (lifeline.maxAvailable()-lifeline.used() > 0);
    }

    @Override
    public void renderQuestions(List<Question> questions) {
        isFetchQuestionsCompleted = true;
        this.questionList = questions;
        lifeline5050.setVisibility(View.VISIBLE);
        showOrHide5050();
        // Captured once for the onUseLifeline call below.
        int userId = getSharedPreferences(getString(R.string.user_data), MODE_PRIVATE)
                .getInt("gusrId", 0);
        lifeline5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The per-question check comes first, so the message tells an ineligible question
                // apart from an exhausted count.
                if(isLifelineAvailableForQuestion()){
                    if(is5050Available()){
                        // Instead of using the lifeline at once, the question is flagged so its
                        // fragment shows a confirmation. The user's answer comes back through
                        // onUseLifeline.
                        Question question = questions.get(currentIndex).toBuilder().showLifelineConfirmation(true).build();
                        questions.set(currentIndex,question);
                        // Because getItemPosition returns POSITION_NONE, this rebuilds every live
                        // fragment from the updated list.
                        pagerAdapter.notifyDataSetChanged();
                    }else {
                        Cheers.bottomsUp("You have exhausted your lifelines",TakeQuizActivity.this);
                    }
                }else {
                    Cheers.bottomsUp("You cannot use this lifeline for this question", TakeQuizActivity.this);
                }
            }
        });
        title.setText(quizData.name());
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), new OnDataChangeListener() {

            @Override
            public void onDataChangeListener(Question question, int position) {
                // Keeps the fragment's edited copy and queues its position for syncing.
                questions.set(position, question);
                positionsToSync.add(position);
            }

            @Override
            public void onUseLifeline(boolean use) {
                if(use) {
                    // The request goes out only on confirmation. The confirmation flag below is
                    // cleared whether or not the user accepted.
                    presenter.useLifeline(userId, questions.get(currentIndex).id(),
                            lifelines.get(0).id(), currentIndex);
                }
                Question question = questions.get(currentIndex).toBuilder().showLifelineConfirmation(false).build();
                questions.set(currentIndex,question);
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUnlockClue(Question question, int pos) {
                // An unlocked clue replaces the question and refreshes the pages, but its position
                // is not queued for syncing.
                questions.set(pos, question);
                pagerAdapter.notifyDataSetChanged();
            }
        });
        // Lets pages draw into the pager's padding, so scaled neighbours can stay visible at the
        // edges.
        pager.setClipToPadding(false);

        float pageMarginPx = getResources().getDisplayMetrics().density;

        // Pages shrink towards half size as they move away from the center
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View view, float position) {
                // position is the page offset from center: 0 gives scale 1.0, ±1 gives 0.5, and ±2
                // gives 1.0 again. This holds only within one page of center.
                float scale = (Math.abs(Math.abs(position)-1)/2)+0.5f;

                view.setScaleX(scale);
                view.setScaleY(scale);

            }
        });

        pager.setAdapter(pagerAdapter);
        // Passing true makes the tabs follow later adapter changes.
        tabLayout.setupWithViewPager(pager, true);
        timeleftLabel.setText(lex.getString("TIME LEFT"));

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(!isSwipeHelpShown) {
                    SharedPreferences prefs = getSharedPreferences(
                            getString(R.string.user_data), MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("hasShownSwipeHelp",true);
                    editor.commit();
                    isSwipeHelpShown = true;
                }
                swipeHelp.setVisibility(View.GONE);
                // Edits on the page being left are sent as soon as the user moves on.
                syncQuestions();
                currentIndex = position;
                // For example, with 10 questions, selecting position 9 for the first time
                // highlights the submit button.
                if(currentIndex == (questions.size()-1) && !hasReachedLastQuestion){
                    hasReachedLastQuestion = true;
                    NIQTag tag = new NIQTag(null);
                    tag.addTag(getString(R.string.tag_bright_bg_primary_gradient_text));
                    submitBtn.setTag(tag);
                    themeManager.applyTheme(submitBtn);
                }

                Question question = questions.get(currentIndex);
                // The lifeline styling is recomputed for the newly selected question.
                showOrHide5050();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        loader.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed(){
        // Queued edits are sent before leaving. The quiz itself is not submitted here.
        syncQuestions();
        if(isTimerRunning) {
            timer.cancel();
        }
        super.onBackPressed();
    }

    /**
     * Sends each queued question whose hasChanged is true as an attended, submitted answer with
     * its options and confidence level. Positions stay queued until updateQuestionData confirms
     * them. Unchanged ones are not sent.
     */
    public void syncQuestions() {
        Timber.d("syncing questions");
        for(Integer position : positionsToSync) {
            Question question = questionList.get(position);
            if(question.hasChanged()) {
                SharedPreferences prefs = getSharedPreferences(
                        getString(R.string.user_data), MODE_PRIVATE);
                int userId = prefs.getInt("gusrId", 0);
                QuestionSubmitBody submitBody = QuestionSubmitBody.builder()
                        .setSelectedConfidenceLevel(question.selectedConfidenceLevel())
                        .setIsAttended(true)
                        .setIsMarkedForLater(false)
                        .setSelectedOptions(question.getSelectedOptions())
                        .setIsSubmit(true).build();
                presenter.submitQuestion(submitBody, userId, question.id(), position);
            }
        }
    }

    @Override
    public void updateQuestionData(Question questionData, int position) {
        Timber.d("Size of hashset = %s", positionsToSync.size());
        questionList.set(position, questionData);
        // The int is boxed, so this removes the matching element rather than an index.
        positionsToSync.remove(position);
        Timber.d("Later Size of hashset = %s", positionsToSync.size());
        if(positionsToSync.isEmpty() && isSubmitPending) {
            submitQuiz();
        }
    }

    @Override
    public void handleUseLifeline(LifelineResponse response, int pos) {
        // Options are removed and the flag set first. Then the quiz lifelines are replaced with
        // the server's, so checkLifelineAvailability uses fresh counts, and finally styling and
        // pages are refreshed.
        removeOptionsForIndex(response.optionsToRemove(), pos);
        setFiftyFiftyUsed(true, pos);
        quizData = quizData.toBuilder().lifelines(response.lifelines()).build();

        showOrHide5050();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleSubmit(QuizSubmitResponse response) {
        SubmitConfirmationDialog dialog = new SubmitConfirmationDialog();
        // timerLimitReached is set only in the countdown's onFinish, so the out-of-time wording
        // appears just for timed-out quizzes.
        if(timerLimitReached){
            dialog.setHasSubtitle(true);
            dialog.setTitle("Uh oh! You ran out of time.");
            dialog.setDialogSubTitle("Your quiz has been submitted.");
        }else {
            dialog.setHasSubtitle(false);
            dialog.setTitle("Your answers have been submitted.");
        }
        dialog.setContext(this);
        dialog.show(getFragmentManager(),"SUBMIT_FINISH_DIALOG");
    }

    @Override
    public void startTimer() {
        if(!isTimerRunning) {
            long time = 1;
            if(quizData.startedTimestamp() != null) {
                long endTime = quizData.duration() + quizData.startedTimestamp();
                long now = System.currentTimeMillis()/1000;
                if (endTime < now) {
                    // The time has already run out, so the quiz is submitted immediately and no
                    // timer starts.
                    onPositiveSelection();
                    return;
                }else {
                    time = endTime - now;
                }
            }else {
                // A quiz without a start time gets its full duration.
                time = quizData.duration();
            }
            long expiryTime = quizData.expireTimestamp() - System.currentTimeMillis()/1000;
            // The countdown never runs past the quiz expiry.
            time = (expiryTime < time)? expiryTime : time;
            // When nothing is left after the cap, the quiz is submitted at once instead of
            // starting a timer.
            if(time > 0) {
                timer = new CountDownTimer((time * 1000), 1000) {

                    public void onTick(long millisUntilFinished) {
                        timeleftNumber.setText(DateUtils.getTimeInMinandSecString(millisUntilFinished));
                        isTimerRunning = true;

                        // Level is the share of the full duration left, as a percentage. For
                        // example, 300000 ms left of a 600000 ms duration gives 50.
                        progressBar.setLevel((int) (((double) millisUntilFinished) / (quizData.duration() * 1000) * 100));
                        // Once the DateUtils value for the remaining time is 1 or less, the submit
                        // button is highlighted and the clock and number switch to inCorrectColor,
                        // a single time.
                        if (DateUtils.getTimeInMinandSecLong(millisUntilFinished) <= 1 && !isTimerAlertOn) {
                            isTimerAlertOn = true;
                            NIQTag tag = new NIQTag(null);
                            tag.addTag(getString(R.string.tag_bright_bg_primary_gradient_text));
                            submitBtn.setTag(tag);
                            themeManager.applyTheme(submitBtn);
                            progressBar = new PieProgressDrawable();
                            progressBar.setColor(lex.getColor("inCorrectColor"), 0.8f);
                            timeleftNumber.setTextColor(lex.getColor("inCorrectColor"));
                            progressBar.setLevel((int) (((double) millisUntilFinished) / (quizData.duration() * 1000) * 100));
                            clock.setImageDrawable(progressBar);
                        }
                        // expireTimestamp is in seconds and is scaled to milliseconds. If expiry
                        // passes mid-countdown, the timer is cancelled and finishes early by
                        // calling onFinish directly, once.
                        if (System.currentTimeMillis() > (quizData.expireTimestamp() * 1000L)) {
                            progressBar.setLevel(0);
                            timeleftNumber.setText(DateUtils.getTimeInMinandSecString(0L));
                            cancel();
                            onFinish();
                        }
                        clock.invalidate();
                    }

                    public void onFinish() {
                        // Reaching zero submits the quiz through the same path as the user's
                        // confirm.
                        progressBar.setLevel(0);
                        onPositiveSelection();
                        timerLimitReached = true;
                        isTimerRunning = false;
                    }
                };
                timer.start();
            }else {
                isTimerRunning = false;
                onPositiveSelection();
            }
        }
    }

    @Override
    public void stopTimer() {
        // Cancels only after the first tick has marked the timer as running.
        if(isTimerRunning)
            timer.cancel();
    }

    @Override
    public void fetchQuestions() {
        // The confidence level sent is 0 unless the quiz has confidence questions and a non-empty
        // list of levels, in which case the first level is used.
        if(!isFetchQuestionsCompleted) {
            int confidenceLevel = 0;
            if (quizData.hasConfidenceQuestions() && quizData.confidenceLevels() != null) {
                if (quizData.confidenceLevels().size() > 0) {
                    confidenceLevel = quizData.confidenceLevels().get(0);
                }
            }
            presenter.getQuestions(gusrId, quizData.id(), quizData.showAnswers(),
                    quizData.hasConfidenceQuestions(), confidenceLevel);
        }
    }

    /**
     * For each id from the server, scans the question's options and removes those whose id
     * matches. For example, option ids [4,5,6,7] with removal list [5,7] leave [4,6], and an
     * unknown id removes nothing. The pruned list is then put into a rebuilt copy at the same
     * position.
     */
    private void removeOptionsForIndex(List<Integer> list, int pos){
        Question question = questionList.get(pos);
        List<OptionsItem> options = question.options();

        for (ListIterator<Integer> itId = list.listIterator();
             itId.hasNext();) {

            Integer removeId = itId.next();

            Log.d("ID from server", String.valueOf(removeId));
        for (ListIterator<OptionsItem> itOp = options.listIterator();
             itOp.hasNext();) {

            OptionsItem optionsItem = itOp.next();

            Log.d("Option text and ID", optionsItem.content() + optionsItem.id());

                // intValue makes this a numeric comparison, not a comparison of Integer
                // references.
                if (optionsItem.id() == removeId.intValue()) {
                    Log.d("ID to remove", String.valueOf(removeId));
                    itOp.remove();
                }
            }
        }
        Log.d("Old hash", "" + question.hashCode());

        Question copy = question.toBuilder().options(options).build();
        questionList.set(pos, copy);
    }

    /**
     * Questions are rebuilt instead of changed, so the new copy must be stored back into the list.
     */
    private void setFiftyFiftyUsed(boolean isUsed, int pos){
        Question question = questionList.get(pos);
        question = question.toBuilder().fiftyFiftyUsed(isUsed).build();
        questionList.set(pos,question);
    }

    @Override
    public Context getClientContext() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPositiveSelection() {
        Timber.d("positions to sync = %s",positionsToSync.size());
        if(positionsToSync.isEmpty()) {
            submitQuiz();
        }else {
            isSubmitPending = true;
            syncQuestions();
        }
    }

    @Override
    public void onNegativeSelection() {
    }

    public void submitQuiz() {
        SharedPreferences prefs = getSharedPreferences(
                getString(R.string.user_data), MODE_PRIVATE);
        int userId = prefs.getInt("gusrId", 0);
        // The quiz is submitted as a whole by its id. The per-question answers have already been
        // sent through submitQuestion.
        presenter.submitQuiz(userId, quizData.id());
    }

    @Override
    public void onError(NIQError error) {
        // Leaves through onBackPressed, so queued edits are sent and the timer is cancelled first.
        onBackPressed();
    }

    @Override
    public void onContinue() {
        // Opens the completion screen with both the id and the full quiz. finish() keeps back
        // navigation from returning to the finished quiz.
        Intent intent = new Intent(this, QuizCompletionActivity.class);
        intent.putExtra("quizId", quizData.id());
        intent.putExtra("quizData", quizData);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        // Registering in onStart and unregistering in onStop means error events reach this screen
        // only while it is visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError error){
        // Only errors tagged with this instance's hashCode are handled. Others are left for their
        // own screens.
        if(error.getSourceHashCode() == this.hashCode()) {
            // A message mapped from the error code is preferred, with the error's own message as
            // the fallback.
            String message = ErrorCodes.errorList.get(error.getError().getErrorCode());
            if(message == null){
                message = error.getError().getMessage();
            }
            Cheers.bottomsUp(message,this);
            onBackPressed();
        }
    }

    /**
     * Pages come from questionList and quizData at the time each page is built, so both must be
     * updated before notifyDataSetChanged.
     */
    private class QuestionPagerAdapter extends FragmentStatePagerAdapter {
        OnDataChangeListener listener;

        public QuestionPagerAdapter(FragmentManager fm, OnDataChangeListener listener) {
            super(fm);
            this.listener = listener;
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is built for each request. It gets its position, the question, the
            // review flag, the confidence settings and the shared listener.
            QuestionFragment fragment = new QuestionFragment();
            fragment.setQuestionPosition(position);
            fragment.setData(questionList.get(position), quizData.showAnswers(),
                    quizData.confidenceLevels(), quizData.hasConfidenceQuestions());
            fragment.setListener(listener);
            return fragment;
        }

        @Override
        public int getCount() {
            return questionList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so each notifyDataSetChanged recreates the fragments
            // with current data.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes the full pager width.
            return (1f);
        }
    }

    /**
     * Lets fragments hand edits, lifeline decisions and clue unlocks back to the activity, which
     * owns questionList.
     */
    public interface OnDataChangeListener {
        void onDataChangeListener(Question questionData, int position);
        void onUseLifeline(boolean use);
        void onUnlockClue(Question question, int position);
    }
}
