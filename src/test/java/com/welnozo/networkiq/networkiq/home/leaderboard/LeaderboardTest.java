/*
 * Checks LeaderboardActivity with fifteen extra low-scoring users added. On the first page of 20,
 * another player heads the list and the floating self view shows the user's rank. A recycled row
 * must drop its picture, and the user's own row at position 4 is marked "You". A stale
 * addUsersToList call must leave paging intact, so scrolling loads up to 24 rows and then shows
 * the end toast. Finally, a search narrows the list to one player.
 */
package com.welnozo.networkiq.networkiq.home.leaderboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.home.HomeTabs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The leaderboard screen. */
public class LeaderboardTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPlayersAroundTheUserPagesAndSearches() {
        // 15 more players, all below the seeded ones: 24 in all, more than one page of 20.
        server.edit(s -> {
            // The copies of user 0 get ids 61 to 75 and scores from 19 down to 5. They have no
            // imageUrl, so a row reused for one of them must clear its image.
            for (int i = 1; i <= 15; i++) {
                JsonObject u = s.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
                u.addProperty("id", 60 + i);
                u.addProperty("firstName", "Extra" + i);
                u.addProperty("score", 20 - i);
                u.remove("imageUrl");
                s.getAsJsonArray("users").add(u);
            }
        });
        HomeTabs.afterSignIn(context(), signIn());
        LeaderboardActivity lb = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        RecyclerView list = lb.findViewById(R.id.lb_user_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20 && list.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is another player's type even though the user ranks 5th; only row 4 is the self
        // type.
        assertEquals(lb.adapter.ITEM_OTHERS, list.findViewHolderForAdapterPosition(0).getItemViewType());
        assertEquals("Ben Okafor", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.lbf_name));
        assertEquals("5", text(lb.findViewById(R.id.lb_floating_self), R.id.lbf_rank));

        // Ben's row recycled for an extra player, who has no picture, shows none.
        assertRecycledRowDropsItsPicture(list, R.id.lbf_image, 0, 19);

        // The user's own row (rank 5 of the stand-in's scores) is marked and named "You".
        list.scrollToPosition(4);
        waitFor("the user's row", () -> list.findViewHolderForAdapterPosition(4) != null);
        RecyclerView.ViewHolder own = list.findViewHolderForAdapterPosition(4);
        assertEquals(lb.adapter.ITEM_SELF, own.getItemViewType());
        assertEquals("You", text(own.itemView, R.id.lbf_name));
        assertEquals("5", text(own.itemView, R.id.lbf_rank));

        // A late reply to an older request changes neither the list nor its paging.
        lb.addUsersToList(new ArrayList<>(), lb.adapter.self, 1, false, 0L);
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 24);
        list.scrollBy(0, 100000);
        // A scroll past row 24 finds no more players, so the screen shows "End of results".
        waitFor("the end of the results", () -> "End of results".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) lb.findViewById(R.id.lb_search)).setText("chen");
        waitFor("the search result", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Chen Li", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.lbf_name));
    }
}
