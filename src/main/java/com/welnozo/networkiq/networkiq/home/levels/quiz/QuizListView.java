/*
 * Shows the quizzes of one level in a RecyclerView and opens a different screen for a tapped quiz
 * depending on its state. onCreate creates and subscribes the presenter and reads the level from
 * the arguments, and onCreateView binds the loader. Each onResume runs fetchQuizzes, which reads
 * the user id from shared preferences and asks the presenter for the list; the presenter later
 * calls renderQuizList. Between onStart and onStop the fragment is registered on the default
 * EventBus, and onErrorEvent shows only errors tagged with this fragment's hash code. The click
 * listener built in onAttach compares quiz timestamps in seconds with the current clock.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.util.Cheers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class QuizListView extends Fragment implements QuizContract.QuizListView, NIQErrorHandler.NIQErrorCallbacks {

    /**
     * Argument key under which newInstance stores the column count and onCreate reads it back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Starts at 1, is replaced from the arguments in onCreate, and is set to the list size each
     * time renderQuizList runs.
     */
    private int mColumnCount = 1;
    /**
     * Set in onAttach to an inner listener rather than to the host, cleared in onDetach, and
     * handed to each new QuizAdapter.
     */
    private OnListFragmentInteractionListener mListener;

    /**
     * Created in onCreate and subscribed to this fragment, so its results come back through
     * renderQuizList.
     */
    private QuizContract.QuizListPresenter presenter;

    @BindView(R.id.level_detail_loader)
    ProgressBar loader;

    /**
     * Level parcelled under "levelData" in the arguments; its id scopes the fetch and is passed to
     * every quiz screen.
     */
    private Level levelData;
    private View mainView;
    /**
     * The list most recently delivered by the presenter, which backs the adapter.
     */
    private List<Quiz> quizList;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public QuizListView() {
    }

    /**
     * Builds the fragment with a Bundle that holds only the column count.
     */
    @SuppressWarnings("unused")
    public static QuizListView newInstance(int columnCount) {
        QuizListView fragment = new QuizListView();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist and hold this view before onResume calls fetchQuizzes.
        presenter = new QuizListPresenter();
        presenter.subscribe(this);
        // This reads the arguments before the null check below, so the fragment must be created
        // with arguments or onCreate fails here.
        levelData = getArguments().getParcelable("levelData");
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_quiz_list, container, false);
        // Fills the loader field, which fetchQuizzes and renderQuizList use, so it has to run
        // before the first onResume.
        ButterKnife.bind(this, view);
        mainView = view;
        return view;
    }

    /**
     * Shows the loader, reads the user id stored under "gusrId" in the preferences file named by
     * R.string.user_data (0 if none is stored), and asks for that user's quizzes in this level;
     * renderQuizList hides the loader again.
     */
    private void fetchQuizzes() {
        loader.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getString(R.string.user_data), Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("gusrId", 0);
        presenter.fetchQuizList(userId, levelData.id());
    }

    /**
     * The host must implement OnListFragmentInteractionListener or attaching fails with a
     * RuntimeException, yet taps are handled by the inner listener created below.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnListFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }

        mListener = new OnListFragmentInteractionListener() {

            @Override
            public void onListFragmentInteraction(Quiz quiz) {
                // Checks run in a fixed order: a locked quiz only shows a message; an unlocked one
                // goes to the completion screen if expired or completed, to the quiz if it was
                // started and its time has not run out, to the submit-pending screen if it was
                // started and its time is up, and otherwise to the instructions.
                Intent intent = null;
                Timber.d("Quiz details = %s", quiz.toString());
                // Seconds since the epoch, the same unit the start, unlock and expiry timestamps
                // are compared in.
                Long currentTimestamp = System.currentTimeMillis() / 1000;
                if (isQuizUnlocked(quiz)) {
                    if (isQuizExpired(quiz)) {
                        Timber.d("Expired");
                        intent = new Intent(getContext(), QuizCompletionActivity.class);
                    } else if (quiz.isCompleted()) {
                        Timber.d("Completed");
                        intent = new Intent(getContext(), QuizCompletionActivity.class);
                    } else if (!quiz.isCompleted() && quiz.startedTimestamp() != null) {
                        // For example, with a start of 1000 and a duration of 600, a current time
                        // of 1500 passes (1500 <= 1600) and opens the quiz, while 1700 goes to the
                        // submit-pending screen.
                        if (currentTimestamp <= quiz.startedTimestamp() + quiz.duration() && !isQuizExpired(quiz)) {
                            Timber.d("Ongoing");
                            intent = new Intent(getContext(), TakeQuizActivity.class);
                        } else {
                            intent = new Intent(getContext(), QuizSubmitPendingActivity.class);
                        }
                    } else {
                        Timber.d("Yet to start");
                        intent = new Intent(getContext(), QuizInstructionsActivity.class);
                    }
                    // Every branch that reaches this point has set an intent, and each one gets
                    // the same three extras.
                    intent.putExtra("quizData", quiz);
                    intent.putExtra("quizId", quiz.id());
                    intent.putExtra("levelId", levelData.id());
                    startActivity(intent);
                } else {
                    // A quiz with no unlock timestamp also lands here, because isQuizUnlocked
                    // treats it as locked.
                    Cheers.bottomsUp("This quiz is locked", getContext());
                }

            }
        };

    }

    /**
     * The list is fetched again on every resume, so changes made in the quiz screens show when the
     * user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchQuizzes();
    }

    /**
     * A null unlock time means locked. The comparison is strict, so an unlock time of 100 checked
     * at second 100 is still locked, and at second 101 it is unlocked.
     */
    private boolean isQuizUnlocked(Quiz quiz) {
        boolean isQuizUnlocked = false;
        Long currentTimestamp;
        Long unlockedTimestamp = quiz.unlockTimestamp();
        if (unlockedTimestamp != null) {
            currentTimestamp = System.currentTimeMillis() / 1000;
            isQuizUnlocked = unlockedTimestamp < currentTimestamp;
        }
        return isQuizUnlocked;
    }

    /**
     * A null expiry time means the quiz never expires. Expiry is strict, so a quiz expiring at 500
     * is still open at second 500.
     */
    private boolean isQuizExpired(Quiz quiz) {
        boolean isExpired = false;
        Long currentTimestamp;
        Long expiredTimestamp = quiz.expireTimestamp();
        if (expiredTimestamp != null) {
            currentTimestamp = System.currentTimeMillis() / 1000;
            Timber.d("Expire = %s", expiredTimestamp);
            Timber.d("Current = %s", currentTimestamp);
            isExpired = expiredTimestamp < currentTimestamp;
        }
        return isExpired;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // An adapter built after this point receives a null listener.
        mListener = null;
    }

    @Override
    public void renderQuizList(List<Quiz> quizList) {
        // A result delivered after the view is destroyed is dropped; the next resume fetches again.
        this.quizList = quizList;
        // The loader is hidden before the view check, so a late result still stops the spinner
        // state.
        loader.setVisibility(View.GONE);
        View view = getView();
        if (view == null) return;
        View list = view.findViewById(R.id.list);
        // Overwrites the column count with the number of quizzes, e.g. 4 for a four-quiz level.
        mColumnCount = this.quizList.size();
        Log.d("Quizes", String.valueOf(quizList.size()));
        // The list view is only set up when it really is a RecyclerView, and each call installs a
        // fresh adapter in place of the previous one.
        if (list instanceof RecyclerView) {
            Context context = list.getContext();
            RecyclerView recyclerView = (RecyclerView) list;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new QuizAdapter(getContext(), this.quizList, mListener));
        }
    }

    /**
     * Returns the fragment's context, which is null while the fragment is detached.
     */
    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public Context getClientContext() {
        return getContext();
    }

    @Override
    public void onStop() {
        // Unregisters in onStop to match the register in onStart, so error events are received
        // only while the fragment is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError error) {
        if (error.getSourceHashCode() == hashCode()) {
            String errorMessage = ErrorCodes.errorList.get(error.getError().getErrorCode());
            errorMessage = errorMessage == null ? error.getError().getMessage() : errorMessage;
            Cheers.bottomsUp(errorMessage, getContext());
        }
    }

    /**
     * Does nothing; errors reach the user through onErrorEvent.
     */
    @Override
    public void onError(NIQError error) {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Receives the quiz bound to the row the user tapped.
         */
        void onListFragmentInteraction(Quiz item);
    }
}
