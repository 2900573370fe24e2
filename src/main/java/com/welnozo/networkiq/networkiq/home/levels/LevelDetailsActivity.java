/*
 * Ends both entry paths in renderLevel: a Level from the intent is shown at once, otherwise
 * LevelDetailsPresenter loads it for the stored game user and calls renderLevel on the main
 * thread. renderLevel swaps a QuizListView carrying that level into the list container. Load
 * errors come back as NIQError events, which this activity shows only while started and only when
 * they are tagged with its own hash.
 */
package com.welnozo.networkiq.networkiq.home.levels;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.home.levels.quiz.QuizListView;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One level and its quizzes. Takes the level from the "levelData" extra, or loads it by the
 * "levelId" extra when that is all the caller has (alerts).
 */
public class LevelDetailsActivity extends AppCompatActivity implements LevelDetailsContract.LevelDetailsView,
        QuizListView.OnListFragmentInteractionListener, NIQErrorHandler.NIQErrorCallbacks {

    LevelDetailsContract.LevelDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_details);
        ThemeManager.build(this)
                .lex(Lex.getInstance(this))
                .applyTheme((ViewGroup) findViewById(android.R.id.content));

        presenter = new LevelDetailsPresenter();
        // The presenter must hold its view before fetchLevel, because both of its callbacks call
        // into the view.
        presenter.subscribe(this);

        // A passed Level saves a network call; without one, the id extra is used and defaults to 0
        // when absent.
        Level levelData = getIntent().getParcelableExtra("levelData");
        if (levelData != null) {
            renderLevel(levelData);
        } else {
            // The game user id comes from the user_data preferences and is 0 when none is stored.
            int gusrId = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE).getInt("gusrId", 0);
            presenter.fetchLevel(getIntent().getIntExtra("levelId", 0), gusrId);
        }
    }

    @Override
    public void renderLevel(Level level) {
        ((TextView) findViewById(R.id.ld_name)).setText(level.name());
        // QuizListView reads its level from the "levelData" argument.
        QuizListView quizListView = QuizListView.newInstance(1);
        quizListView.getArguments().putParcelable("levelData", level);
        // replace rather than add, so a second render swaps out the previous list instead of
        // stacking another on it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ld_quiz_list, quizListView)
                .commit();
    }

    /**
     * QuizListView routes quiz taps itself; it only requires its host to be a listener.
     */
    @Override
    public void onListFragmentInteraction(Quiz item) {

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only from onStart to onStop, so errors posted while the activity is stopped
        // are not shown here.
        EventBus.getDefault().register(this);
    }

    /**
     * The presenter tags errors with this view's hashCode, so the check below keeps only errors
     * raised for this screen; an error code missing from errorList falls back to the server's
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError niqError) {
        if (niqError.getSourceHashCode() == hashCode()) {
            String msg = ErrorCodes.errorList.get(niqError.getError().getErrorCode());
            msg = msg == null ? niqError.getError().getMessage() : msg;
            Cheers.bottomsUp(msg, this);
        }
    }

    @Override
    public void onError(NIQError error) {

    }

    @Override
    public Context getClientContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
