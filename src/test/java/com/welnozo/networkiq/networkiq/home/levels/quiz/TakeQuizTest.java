package com.welnozo.networkiq.networkiq.home.levels.quiz;

import static com.welnozo.networkiq.networkiq.home.levels.quiz.QuizScreensTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.LevelsAppTest;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.models.NIQTag;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Taking a quiz, and the rules of its countdown, answer sync and lifeline. */
public class TakeQuizTest extends LevelsAppTest {

    /** The quiz screen for level 1's new quiz (103), as the list hands the quiz on. */
    static TakeQuizActivity takeNewQuiz() {
        // The Quiz is taken from the intent the list builds. Only quizData goes to the quiz
        // screen, without the quizId or levelId extras.
        Quiz quiz = openQuiz(NEW).getParcelableExtra("quizData");
        Intent intent = new Intent(context(), TakeQuizActivity.class).putExtra("quizData", quiz);
        TakeQuizActivity take = Robolectric.buildActivity(TakeQuizActivity.class, intent).setup().get();
        // setup() runs create, start and resume. The questions then load asynchronously.
        waitFor("the questions", () -> take.findViewById(R.id.tq_main).getVisibility() == View.VISIBLE);
        return take;
    }

    static List<Question> serverQuestions(int quizId) {
        // Reads user 42's answers through the same adapter the app uses, blocking until the reply
        // arrives.
        return RESTAdapter.getInstance().getQuizQuestions(42, quizId, null).toBlocking().first().items();
    }

    static Quiz serverQuiz(int quizId) {
        return RESTAdapter.getInstance().getQuizDetails(quizId, 42).toBlocking().first();
    }

    static RecyclerView options(View page) {
        return page.findViewById(R.id.question_selected_option_list);
    }

    /** Texts of a page's option rows, in order. */
    static String optionTexts(View page) {
        RecyclerView list = options(page);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = row(list, i).findViewById(R.id.option_text);
            // Rows without option text, such as the confidence row, are skipped.
            if (t != null) b.append(t.getText()).append(' ');
        }
        return b.toString().trim();
    }

    static void tapOption(View page, String text) {
        RecyclerView list = options(page);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = row(list, i).findViewById(R.id.option_text);
            if (t != null && text.contentEquals(t.getText())) {
                row(list, i).performClick();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** Taps a level in the confidence row a multiple-choice page shows after a choice. */
    static void tapConfidence(View page, String level) {
        RecyclerView list = options(page);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView levels = row(list, i).findViewById(R.id.question_confidence);
            // Only a row holding a confidence list with an adapter is searched.
            if (levels == null || levels.getAdapter() == null) continue;
            for (int j = 0; j < levels.getAdapter().getItemCount(); j++) {
                TextView label = row(levels, j).findViewById(R.id.con_label);
                if (level.contentEquals(label.getText())) {
                    label.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no confidence level " + level);
    }

    static TextView dialogText(TakeQuizActivity take, String tag, int id) {
        // The fragment can be found before its dialog exists, so the test waits for both.
        waitFor("dialog " + tag, () -> take.getFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) take.getFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) take.getFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    @Test
    public void takeAQuizFromBeginToCompletion() {
        TakeQuizActivity take = takeNewQuiz();
        // Opening the screen alone marks the quiz as begun on the server.
        assertTrue("begun", serverQuiz(103).isStarted());
        assertEquals("Not started quiz", ((TextView) take.findViewById(R.id.tq_title)).getText().toString());
        TextView clock = take.findViewById(R.id.tq_timeleft_number);
        // The test advances 3 s, samples the clock, then advances 3 s more. A change proves the
        // countdown ticks on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String before = clock.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(before, clock.getText().toString());

        // page 1 (1031, single choice): the right answer
        assertEquals("36 40 48 42", optionTexts(page(take, 1)));
        // a clue unlocks; 50/50 takes two wrong options away and counts a lifeline
        page(take, 1).findViewById(R.id.question_unlock_clue_btn).performClick();
        waitFor("clue 1", () -> "It is even.".contentEquals(((TextView) page(take, 1).findViewById(R.id.question_clue_text)).getText()));
        take.findViewById(R.id.tq_lifeline_5050).performClick();
        page(take, 1).findViewById(R.id.question_use_lifeline_yes).performClick();
        // 50/50 cuts the four options to two and keeps the right one, 42.
        waitFor("two options left", () -> optionTexts(page(take, 1)).split(" ").length == 2);
        assertTrue(optionTexts(page(take, 1)).contains("42"));
        assertEquals(1, serverQuiz(103).lifelines().get(0).used());

        tapOption(page(take, 1), "42");
        ViewPager pager = take.findViewById(R.id.questions_pager);
        // Leaving the page sends its answer, so the test waits for the server to mark it.
        pager.setCurrentItem(1);
        waitFor("answer 1 sent and marked", () -> serverQuestions(103).get(0).isResponseCorrect());

        // page 2 (1032, multiple choice) with a confidence level
        tapOption(page(take, 2), "Red");
        tapOption(page(take, 2), "Blue");
        tapConfidence(page(take, 2), "2");
        pager.setCurrentItem(2);
        waitFor("answer 2 sent", () -> serverQuestions(103).get(1).submitTimestamp() != null);
        Question second = serverQuestions(103).get(1);
        assertEquals(2, second.selectedConfidenceLevel());
        // Red and Blue are options 10321 and 10324. Choosing them is marked wrong.
        assertEquals("[10321, 10324]", second.getSelectedOptions().toString());
        assertFalse(second.isResponseCorrect());

        take.findViewById(R.id.tq_submit_btn).performClick();
        // 2/3, because the third question is still unanswered.
        assertEquals("You have answered 2/3 questions.\n Do you wish to submit?",
                dialogText(take, "SUBMIT_DIALOG", R.id.dialog_title).getText().toString());
        dialogText(take, "SUBMIT_DIALOG", R.id.dialog_positive).performClick();
        assertEquals("Your answers have been submitted.",
                dialogText(take, "SUBMIT_FINISH_DIALOG", R.id.sd_title).getText().toString());
        // This is checked right after the finish dialog shows, so the submit reply must come
        // before the dialog.
        assertTrue(serverQuiz(103).isCompleted());
        dialogText(take, "SUBMIT_FINISH_DIALOG", R.id.sd_continue).performClick();
        Intent done = shadowOf(take).getNextStartedActivity();
        assertEquals(QuizCompletionActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(103, done.getIntExtra("quizId", 0));
    }

    /** An answer still queued when submit is confirmed is sent first; the quiz is submitted after its reply. */
    @Test
    public void submitWaitsForTheLastQueuedAnswer() {
        TakeQuizActivity take = takeNewQuiz();
        // The page is never left, so this answer is still queued when submit is confirmed.
        tapOption(page(take, 1), "42");
        take.findViewById(R.id.tq_submit_btn).performClick();
        assertEquals("You have answered 1/3 questions.\n Do you wish to submit?",
                dialogText(take, "SUBMIT_DIALOG", R.id.dialog_title).getText().toString());
        dialogText(take, "SUBMIT_DIALOG", R.id.dialog_positive).performClick();
        dialogText(take, "SUBMIT_FINISH_DIALOG", R.id.sd_title);
        assertTrue(serverQuiz(103).isCompleted());
        Quiz done = serverQuiz(103);
        // 10 points for the one right answer. Submitting early earns a time bonus above zero.
        assertEquals(10, done.score());
        assertEquals(10 + done.timeBonus() + done.challengeBonus(), done.aggregateScore());
        assertTrue(done.timeBonus() > 0);
        assertTrue(serverQuestions(103).get(0).isResponseCorrect());
    }


    /** The countdown runs to the quiz's expiry when that comes before the end of its duration; at zero the quiz submits itself. */
    @Test
    public void countdownCappedByExpirySubmitsByItself() {
        // Expiry is set 100 s ahead, sooner than the 600 s duration.
        server.edit(s -> s.getAsJsonArray("quizzes").get(NEW).getAsJsonObject()
                .addProperty("expireTimestamp", System.currentTimeMillis() / 1000 + 100));
        TakeQuizActivity take = takeNewQuiz();
        TextView clock = take.findViewById(R.id.tq_timeleft_number);
        waitFor("the countdown", () -> clock.getText().length() > 0);
        // The clock text is split on a colon or space into minutes and seconds, for example
        // "01:40" gives 1 * 60 + 40 = 100.
        String[] left = clock.getText().toString().split("[: ]");
        int seconds = Integer.parseInt(left[0]) * 60 + Integer.parseInt(left[1]);
        assertTrue("capped at 100 s, not 600: " + seconds, seconds > 0 && seconds <= 100);

        // 101 s carries the countdown past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals("Uh oh! You ran out of time.", dialogText(take, "SUBMIT_FINISH_DIALOG", R.id.sd_title).getText().toString());
        assertTrue(serverQuiz(103).isCompleted());
    }

    /** A begun quiz whose duration ran out is submitted once on opening; no countdown follows. */
    @Test
    public void quizOutOfTimeIsSubmittedOnceOnOpening() {
        // Quiz 106 comes straight from the server, already begun and with its duration run out.
        Intent intent = new Intent(context(), TakeQuizActivity.class).putExtra("quizData", serverQuiz(106));
        TakeQuizActivity take = Robolectric.buildActivity(TakeQuizActivity.class, intent).setup().get();
        submittedOnce(take, "Your answers have been submitted.");
    }

    /** The finish dialog shows the title, and in the seconds after it no further submit toasts "Please wait". */
    private static void submittedOnce(TakeQuizActivity take, String title) {
        assertEquals(title, dialogText(take, "SUBMIT_FINISH_DIALOG", R.id.sd_title).getText().toString());
        // An unchanged toast count over 10 s means no repeated submit attempt showed "Please
        // wait".
        int toasts = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /**
     * Expiry passing while the countdown still runs (the countdown's clock lags the wall clock)
     * submits the quiz, after its queued answer, once: the countdown stops there.
     */
    @Test
    public void expiryPassingMidCountdownSubmitsOnce() {
        // Expiry is 6 s ahead on the wall clock.
        long expiry = System.currentTimeMillis() / 1000 + 6;
        server.edit(s -> s.getAsJsonArray("quizzes").get(NEW).getAsJsonObject().addProperty("expireTimestamp", expiry));
        TakeQuizActivity take = takeNewQuiz();
        // The screen keeps the expiry it read; the stand-in still takes the answer and the submit.
        server.edit(s -> s.getAsJsonArray("quizzes").get(NEW).getAsJsonObject().addProperty("expireTimestamp", expiry + 3600));
        tapOption(page(take, 1), "42");
        // This waits in real time while the looper clock stands still, so the countdown still
        // shows time left when expiry passes.
        waitFor("the expiry", () -> System.currentTimeMillis() > expiry * 1000);
        // One looper second lets the next tick see that expiry has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submittedOnce(take, "Uh oh! You ran out of time.");
    }

    /** A clue picture tapped before it has loaded (here it never does) is not expanded. */
    @Test
    public void clueImageTappedBeforeItLoadsStaysSmall() {
        // The first clue's image is pointed at a path the server does not serve, so it never
        // loads.
        server.edit(s -> s.getAsJsonArray("questions").get(4).getAsJsonObject().getAsJsonArray("_clues").get(0)
                .getAsJsonObject().addProperty("imageUrl", server.mockBaseUrl() + "no-such-image.png"));
        TakeQuizActivity take = takeNewQuiz();
        page(take, 1).findViewById(R.id.question_unlock_clue_btn).performClick();
        waitFor("clue 1", () -> page(take, 1).findViewById(R.id.question_clue_image).getVisibility() == View.VISIBLE);
        page(take, 1).findViewById(R.id.question_clue_image).performClick();
        assertEquals(View.GONE, page(take, 1).findViewById(R.id.clue_expanded_image_holder).getVisibility());
    }

    /** Whether the 50/50 control shows as available. */
    static boolean bright(View fiftyFifty) {
        // The first element of the tag names the control's style. The bright style means 50/50 is
        // available.
        return "tag_bright_bg_primary_gradient_text".equals(((NIQTag) fiftyFifty.getTag()).first());
    }

    /**
     * 50/50 is refused on a question not eligible for it and on one where it was used, and once
     * the quiz's uses are spent, on every other question.
     */
    @Test
    public void lifelineAvailability() {
        // With one use allowed, the first 50/50 spends them all.
        server.edit(s -> s.getAsJsonArray("quizzes").get(NEW).getAsJsonObject().getAsJsonArray("lifelines")
                .get(0).getAsJsonObject().addProperty("maxAvailable", 1));
        TakeQuizActivity take = takeNewQuiz();
        ViewPager pager = take.findViewById(R.id.questions_pager);
        View fiftyFifty = take.findViewById(R.id.tq_lifeline_5050);
        assertTrue(bright(fiftyFifty));

        pager.setCurrentItem(1); // 1032: not eligible
        assertFalse(bright(fiftyFifty));
        fiftyFifty.performClick();
        assertEquals("You cannot use this lifeline for this question", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(0); // 1031: eligible, the quiz's only use
        fiftyFifty.performClick();
        page(take, 1).findViewById(R.id.question_use_lifeline_yes).performClick();
        waitFor("50/50 used", () -> optionTexts(page(take, 1)).split(" ").length == 2);

        pager.setCurrentItem(2); // 1033: eligible, but none left
        assertFalse(bright(fiftyFifty));
        fiftyFifty.performClick();
        assertEquals("You have exhausted your lifelines", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(0); // 1031 again: already used here
        fiftyFifty.performClick();
        assertEquals("You cannot use this lifeline for this question", ShadowToast.getTextOfLatestToast());
    }
}
