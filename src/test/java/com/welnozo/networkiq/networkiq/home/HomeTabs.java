package com.welnozo.networkiq.networkiq.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.login.models.User;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;
import com.welnozo.networkiq.networkiq.util.Lex;

import org.robolectric.Robolectric;

/** The state the sign-in and the intro leave behind, and Home with one of its tabs selected. */
public final class HomeTabs {
    private HomeTabs() {
    }

    /** The intro's lookups in Lex. */
    public static void afterSignIn(Context context, User u) {
        // Fetches the variant of the user's group and feeds its lookups to Lex, as the intro does,
        // so screens that read Lex find them. toBlocking().first() waits for the first emission.
        Lex.getInstance(context).parseLookup(RESTAdapter.getInstance()
                .getGameVariantById(u.userGroup().gameVariantId(), null).toBlocking().first().lookups());
    }

    /** Starts Home as the intro does, with nothing selected beyond the first tab. */
    public static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps a bottom-bar tab. */
    public static HomeActivity select(HomeActivity home, int tabId) {
        // The tab is looked up inside the bottom bar, so the same id elsewhere is never clicked.
        // Idling runs the tab switch before the caller reads the screen.
        home.findViewById(R.id.bottomBar).findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Starts Home and taps the given bottom-bar tab. */
    public static HomeActivity open(int tabId) {
        return select(start(), tabId);
    }
}
