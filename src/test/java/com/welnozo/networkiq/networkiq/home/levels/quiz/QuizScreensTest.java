/*
 * Opens the screens reached from a level's quiz list, starting each one directly from an intent
 * that openQuiz builds, and checks what it shows and where its buttons lead. The instructions
 * screen hands the quiz and level on to the opponent screen, and the submit-pending screen closes
 * from either button. The completion screen shows the score breakdown, a challenge bonus that
 * waits on the server's ready flag, or a not-ready state for an expired quiz. Review reuses the
 * quiz screen with marked options.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.LevelsAppTest;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitBody;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import org.junit.Test;

import java.util.Collections;

/** The instructions, review, submit-pending and completion screens. */
public class QuizScreensTest extends LevelsAppTest {

    /**
     * Reads a view's text as a String; a view that is not a TextView makes the cast throw.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The laid-out page of a quiz screen that shows question number n (from 1). */
    static View page(TakeQuizActivity quiz, int n) {
        // A ViewPager holds only pages near the current one as children, in no fixed order, so the
        // page is matched by its "Question n" label, not by index, waiting until it is laid out.
        ViewPager pager = quiz.findViewById(R.id.questions_pager);
        String label = "Question " + n;
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // pass the match out; if two children matched, the later one wins.
        View[] found = new View[1];
        waitFor(label, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                TextView number = pager.getChildAt(i).findViewById(R.id.question_number);
                if (number != null && label.contentEquals(number.getText())) found[0] = pager.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** View types of a page's option rows, by option text. */
    static String marks(View page) {
        RecyclerView options = page.findViewById(R.id.question_selected_option_list);
        StringBuilder b = new StringBuilder();
        // Each entry is text=viewType, space-separated and trimmed, e.g. "Mars=4 Venus=6 Moon=0
        // Sun=0", so a single string compare checks order, text and mark together.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            TextView t = row(options, i).findViewById(R.id.option_text);
            b.append(t.getText()).append('=').append(options.getAdapter().getItemViewType(i)).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void instructionsShowTheQuizAndStartTheChallenge() {
        // openQuiz(NEW) gives quiz 103 of level 1; the start button must pass both on to the
        // opponent screen as quizData and levelId.
        QuizInstructionsActivity instructions = start(QuizInstructionsActivity.class, openQuiz(NEW));
        assertEquals("Not started quiz", text(instructions, R.id.qi_name));
        assertEquals("Answer every question before the time runs out.", text(instructions, R.id.qi_instructions));
        instructions.findViewById(R.id.qi_start).performClick();
        Intent next = shadowOf(instructions).getNextStartedActivity();
        assertEquals(QuizSelectedOpponentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, ((Quiz) next.getParcelableExtra("quizData")).id());
        assertEquals(1, next.getIntExtra("levelId", 0));
    }

    @Test
    public void submitPendingShowsTheNameAndBothButtonsClose() {
        // One intent serves both checks: after the back click the first screen is finishing, so a
        // second screen is started to test the home button.
        Intent intent = openQuiz(OUT_OF_TIME);
        QuizSubmitPendingActivity pending = start(QuizSubmitPendingActivity.class, intent);
        assertEquals("Time is up quiz", text(pending, R.id.qp_name));
        pending.findViewById(R.id.qp_back).performClick();
        assertTrue(pending.isFinishing());
        pending = start(QuizSubmitPendingActivity.class, intent);
        pending.findViewById(R.id.qp_back_home).performClick();
        assertTrue(pending.isFinishing());
    }

    @Test
    public void completionShowsScoresOrThatTheyAreNotReady() {
        Intent completed = openQuiz(COMPLETED);
        QuizCompletionActivity done = start(QuizCompletionActivity.class, completed);
        // qc_scores turns visible once the scores load; here 20 plus a time bonus of 0 and a
        // challenge bonus of 0 gives the total of 20.
        waitFor("the scores", () -> done.findViewById(R.id.qc_scores).getVisibility() == View.VISIBLE);
        assertEquals("Completed quiz", text(done, R.id.qc_name));
        assertEquals("Score: 20", text(done, R.id.qc_score));
        assertEquals("Time bonus: 0", text(done, R.id.qc_time_bonus));
        assertEquals("Challenge bonus: 0", text(done, R.id.qc_challenge_bonus));
        assertEquals("Total: 20", text(done, R.id.qc_total));
        // Review opens the quiz screen for the same quiz, 101.
        done.findViewById(R.id.qc_review).performClick();
        Intent review = shadowOf(done).getNextStartedActivity();
        assertEquals(TakeQuizActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(101, ((Quiz) review.getParcelableExtra("quizData")).id());

        // After a challenge the bonus shows once the challenge score is ready.
        server.edit(s -> {
            // The completed quiz gets the first user as its challenger and a bonus of 5, which
            // reads "not ready yet" until isChallengeScoreReady is set below.
            JsonObject quiz = s.getAsJsonArray("quizzes").get(COMPLETED).getAsJsonObject();
            quiz.add("challengedUser", s.getAsJsonArray("users").get(0));
            quiz.addProperty("challengeBonus", 5);
        });
        // A new completion screen is started for each server state, so each screen reads the
        // edited quiz.
        QuizCompletionActivity challenged = start(QuizCompletionActivity.class, completed);
        waitFor("the challenge not ready", () -> "Challenge bonus: not ready yet".equals(text(challenged, R.id.qc_challenge_bonus)));
        server.edit(s -> s.getAsJsonArray("quizzes").get(COMPLETED).getAsJsonObject().addProperty("isChallengeScoreReady", true));
        QuizCompletionActivity settled = start(QuizCompletionActivity.class, completed);
        waitFor("the challenge bonus", () -> "Challenge bonus: 5".equals(text(settled, R.id.qc_challenge_bonus)));

        QuizCompletionActivity expired = start(QuizCompletionActivity.class, openQuiz(EXPIRED));
        waitFor("the quiz", () -> "Expired quiz".equals(text(expired, R.id.qc_name)));
        // Idling the main looper runs any queued main-thread work first, so the visibilities are
        // checked after it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, expired.findViewById(R.id.qc_not_ready).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.qc_scores).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.qc_review).getVisibility());
    }

    /** Quiz 102 answered (one right, one wrong) and submitted, then reviewed from its completion screen. */
    @Test
    public void reviewMarksRightAndWrongOptionsWithoutSubmit() {
        RESTAdapter api = RESTAdapter.getInstance();
        // Quiz 102 is answered and submitted through the REST client, each call blocking for its
        // reply, so the server holds the answers before any screen opens.
        api.submitQuestion(42, 1021, answer(10211), null).toBlocking().first();
        api.submitQuestion(42, 1022, answer(10221), null).toBlocking().first();
        api.submitQuiz(42, 102, new QuizSubmitBody(true)).toBlocking().first();

        // openQuiz(RUNNING) gives quiz 102's intent; now that the quiz is submitted, the intent is
        // opened as a completion screen.
        QuizCompletionActivity done = start(QuizCompletionActivity.class, openQuiz(RUNNING));
        waitFor("the review button", () -> done.findViewById(R.id.qc_review).getVisibility() == View.VISIBLE);
        done.findViewById(R.id.qc_review).performClick();
        TakeQuizActivity review = start(TakeQuizActivity.class, shadowOf(done).getNextStartedActivity());
        View first = page(review, 1);
        // In review the submit button is hidden and the review header is shown.
        assertEquals(View.GONE, review.findViewById(R.id.tq_submit_btn).getVisibility());
        assertEquals(View.VISIBLE, review.findViewById(R.id.tq_review_header).getVisibility());
        // 0 unmarked, 3 chosen and wrong, 4 chosen and right, 6 right but not chosen
        assertEquals("5=3 6=0 7=6 8=0", marks(first));
        ((ViewPager) review.findViewById(R.id.questions_pager)).setCurrentItem(1);
        // Moving to item 1 lets page 2 be found; there the chosen Mars is right, and Venus is
        // right but was not chosen.
        assertEquals("Mars=4 Venus=6 Moon=0 Sun=0", marks(page(review, 2)));
    }

    /**
     * Builds a submitted answer that chooses only the given option, with confidence 0, attended,
     * and not marked for later.
     */
    static QuestionSubmitBody answer(int option) {
        return QuestionSubmitBody.builder().setSelectedConfidenceLevel(0).setIsAttended(true).setIsMarkedForLater(false)
                .setSelectedOptions(Collections.singletonList(option)).setIsSubmit(true).build();
    }
}
