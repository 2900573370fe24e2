/*
 * Sets up QuizCompletionPresenter, then renders the results, possibly twice: once from the
 * optional extra and again when the fetched quiz arrives on the main thread. Each renderQuiz fills
 * the result texts, toggles the results and the not-ready notice, sets up the review button and
 * themes the screen. Errors arrive as NIQError events, filtered by this activity's hash while it
 * is started.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A finished quiz: score, time bonus, challenge bonus and total once the score is ready, and a
 * review of the answers when the quiz allows it. The quiz is always reloaded by "quizId", since a
 * "quizData" extra from the quiz screen predates its submission; that extra is shown meanwhile.
 */
public class QuizCompletionActivity extends AppCompatActivity implements QuizCompletionContract.QuizCompletionView,
        NIQErrorHandler.NIQErrorCallbacks {

    QuizCompletionContract.QuizCompletionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_completion);

        presenter = new QuizCompletionPresenter();
        presenter.subscribe(this);

        // A missing extra only skips the early render; the fetch below still runs.
        Quiz quizData = getIntent().getParcelableExtra("quizData");
        if (quizData != null) {
            renderQuiz(quizData);
        }
        int gusrId = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE).getInt("gusrId", 0);
        // The quiz id defaults to 0 when absent, and the game user id is 0 when user_data holds
        // none.
        presenter.fetchQuiz(getIntent().getIntExtra("quizId", 0), gusrId);
    }

    @Override
    public void renderQuiz(final Quiz quiz) {
        ((TextView) findViewById(R.id.qc_name)).setText(quiz.name());
        // Score lines are filled only when isScoreReady, and otherwise keep their earlier text.
        // For example, a quiz with no challenged user shows its challenge bonus even while
        // isChallengeScoreReady is false.
        if (quiz.isScoreReady()) {
            ((TextView) findViewById(R.id.qc_score)).setText(getString(R.string.completion_score, quiz.score()));
            ((TextView) findViewById(R.id.qc_time_bonus)).setText(getString(R.string.completion_time_bonus, quiz.timeBonus()));
            // A challenge's bonus is settled only once the challenge score is ready.
            ((TextView) findViewById(R.id.qc_challenge_bonus)).setText(quiz.challengedUser() != null && !quiz.isChallengeScoreReady()
                    ? getString(R.string.completion_challenge_not_ready)
                    : getString(R.string.completion_challenge_bonus, quiz.challengeBonus()));
            ((TextView) findViewById(R.id.qc_total)).setText(getString(R.string.completion_total, quiz.aggregateScore()));
        }
        // These two are always set opposite each other, so exactly one of the scores block and the
        // not-ready notice is visible.
        findViewById(R.id.qc_scores).setVisibility(quiz.isScoreReady() ? View.VISIBLE : View.GONE);
        findViewById(R.id.qc_not_ready).setVisibility(quiz.isScoreReady() ? View.GONE : View.VISIBLE);

        View reviewBtn = findViewById(R.id.qc_review);
        // When showAnswers is false the button is hidden, but its listener is still attached.
        reviewBtn.setVisibility(quiz.showAnswers() ? View.VISIBLE : View.GONE);
        reviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TakeQuizActivity shows the answers when the quiz's showAnswers is set.
                Intent intent = new Intent(QuizCompletionActivity.this, TakeQuizActivity.class);
                // The listener captures the quiz of this render, so after the reload it sends the
                // fetched quiz, not the intent extra.
                intent.putExtra("quizData", quiz);
                startActivity(intent);
            }
        });

        // Theming runs at the end of every render, so it is applied once for the extra and again
        // for the fetched quiz.
        ThemeManager.build(this)
                .lex(Lex.getInstance(this))
                .applyTheme((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError niqError) {
        // Only errors tagged with this activity's hash are shown; an error code missing from
        // errorList falls back to the server's message.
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
