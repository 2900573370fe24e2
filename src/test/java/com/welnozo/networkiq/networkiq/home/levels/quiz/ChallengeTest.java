/*
 * Drives the challenge flow through its screens against the test server: the instructions' start
 * button leads to the bet category screen, and a category leads to the opponent picker. A pick
 * leads back to the category screen as a confirmation, and its challenge button opens the quiz.
 * Each click only records an intent, which the test then starts by hand. Every step must take that
 * intent off the queue before the next click. Server edits are made before the screen that reads
 * them opens.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.home.levels.LevelsAppTest;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.models.NIQTag;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Bet category, opponent list (search, random pick), confirmation, the quiz begun against the opponent. */
public class ChallengeTest extends LevelsAppTest {

    /**
     * Reads a view's text as a String; the id must name a TextView or a subclass, or the cast
     * throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Appends every row's uc_name text followed by a comma, so four rows give
     * "Femi,Gita,Hana,Ivan," and one row gives "Hana,"; an empty list gives an empty string.
     */
    static String names(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            b.append(((TextView) row(list, i).findViewById(R.id.uc_name)).getText()).append(',');
        }
        return b.toString();
    }

    @Test
    public void challengeAnOpponentAndBeginTheQuiz() {
        // Gita's imageUrl is removed before any screen opens, so the picker gets her without a
        // picture; the recycled-row check below relies on this.
        server.edit(s -> {
            for (JsonElement u : s.getAsJsonArray("users")) {
                if ("Gita".equals(u.getAsJsonObject().get("firstName").getAsString())) u.getAsJsonObject().remove("imageUrl");
            }
        });
        QuizInstructionsActivity instructions = start(QuizInstructionsActivity.class, openQuiz(NEW));
        instructions.findViewById(R.id.qi_start).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so the next call finds
        // the intent of the next click.
        QuizSelectedOpponentActivity category = start(QuizSelectedOpponentActivity.class,
                shadowOf(instructions).getNextStartedActivity());
        // The gold label reaching 3.0x marks the bet rules as loaded, so silver and bronze can
        // then be read at once.
        waitFor("the bet rules", () -> "3.0x".equals(text(category, R.id.qsc_gold_mul_label)));
        assertEquals("2.0x", text(category, R.id.qsc_silver_mul_label));
        assertEquals("1.0x", text(category, R.id.qsc_bronze_mul_label));
        // The user's own badge is checked through the first entry of its NIQTag, which must be the
        // bronze badge string.
        assertEquals(category.getString(R.string.tag_bronze_badge),
                ((NIQTag) category.findViewById(R.id.qsc_self_badge).getTag()).first());

        category.findViewById(R.id.qsc_bronze_container).performClick();
        QuizSelectOpponentActivity pick = start(QuizSelectOpponentActivity.class, shadowOf(category).getNextStartedActivity());
        // Picking bronze sets the rule line to 1.0x for both a win and a loss.
        assertEquals("Get 1.0x challenge bonus if you win and 1.0x if you lose", text(pick, R.id.os_rule));
        RecyclerView list = pick.findViewById(R.id.os_user_list);
        waitFor("the bronze players", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("Femi,Gita,Hana,Ivan,", names(list));
        // Femi's row recycled for Gita, who has no picture, shows none.
        assertRecycledRowDropsItsPicture(list, R.id.uc_image, 0, 1);

        ((EditText) pick.findViewById(R.id.os_seach)).setText("sato");
        // Typing the search term reloads the list, and only Hana matches "sato".
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Hana,", names(list));

        pick.findViewById(R.id.os_random_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still finds it.
        waitFor("a random pick", () -> shadowOf(pick).peekNextStartedActivity() != null);
        Intent random = shadowOf(pick).getNextStartedActivity();
        // The random pick hands on opponent id 57, the same id later stored as the challenged
        // user.
        assertEquals(57, ((UsersItem) random.getParcelableExtra("opponent")).id());

        // After the search the list holds only Hana, so row 0 is her row; tapping it returns to
        // the category screen as a confirmation with her name and the bronze tick.
        row(list, 0).performClick();
        Intent confirmIntent = shadowOf(pick).getNextStartedActivity();
        assertEquals(QuizSelectedOpponentActivity.class.getName(), confirmIntent.getComponent().getClassName());
        QuizSelectedOpponentActivity confirm = start(QuizSelectedOpponentActivity.class, confirmIntent);
        assertEquals("Hana", text(confirm, R.id.qsc_opp_name));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.qsc_bronze_tick).getVisibility());

        confirm.findViewById(R.id.qsc_challenge_btn).performClick();
        TakeQuizActivity take = start(TakeQuizActivity.class, shadowOf(confirm).getNextStartedActivity());
        // tq_main turns visible once the quiz has begun; quiz 103 is then fetched to confirm that
        // id 57, Hana, was recorded as the challenged user.
        waitFor("the quiz begun", () -> take.findViewById(R.id.tq_main).getVisibility() == View.VISIBLE);
        assertEquals(57, RESTAdapter.getInstance().getQuizDetails(103, 42).toBlocking().first().challengedUser().id());
    }

    /** Scrolling to the end of the opponent list loads the next page; past the last page it says so. */
    @Test
    public void scrollingLoadsTheNextPageOfOpponents() {
        // Twenty-two copies of the first user are added, with ids 600 to 621 and scores 20 down to
        // -1, giving the list more than one page of entries.
        server.edit(s -> {
            for (int i = 0; i < 22; i++) {
                JsonObject u = s.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
                u.addProperty("id", 600 + i);
                u.addProperty("score", 20 - i);
                s.getAsJsonArray("users").add(u);
            }
        });
        QuizInstructionsActivity instructions = start(QuizInstructionsActivity.class, openQuiz(NEW));
        instructions.findViewById(R.id.qi_start).performClick();
        QuizSelectedOpponentActivity category = start(QuizSelectedOpponentActivity.class,
                shadowOf(instructions).getNextStartedActivity());
        waitFor("the bet rules", () -> "3.0x".equals(text(category, R.id.qsc_gold_mul_label)));
        category.findViewById(R.id.qsc_gold_container).performClick();
        QuizSelectOpponentActivity pick = start(QuizSelectOpponentActivity.class, shadowOf(category).getNextStartedActivity());
        RecyclerView list = pick.findViewById(R.id.os_user_list);
        // The first page fills 21 rows; a scroll far past the end asks for the next page, which
        // adds 3 rows for 24.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 21);

        list.scrollBy(0, 100000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 24);
        // A second scroll finds no further page and shows a toast instead of loading.
        list.scrollBy(0, 100000);
        assertEquals("End of results", ShadowToast.getTextOfLatestToast());

        // A failed request hides the loader again.
        server.stop();
        ((EditText) pick.findViewById(R.id.os_seach)).setText("sato");
        // With the server stopped, the search request fails; the test waits for the retry toast
        // before checking the loader.
        waitFor("the failure", () -> "Something went wrong, please retry".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, pick.findViewById(R.id.os_loader).getVisibility());
    }
}
