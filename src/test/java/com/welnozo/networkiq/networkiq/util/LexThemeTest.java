/*
 * Checks how Lex looks up the values filled in by parseLookup, and how ThemeManager colours a
 * tagged view inside a group from those values.
 */
package com.welnozo.networkiq.networkiq.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.models.NIQTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Lex keeps the game variant's lookups; ThemeManager paints tagged views from them. */
@RunWith(RobolectricTestRunner.class)
public class LexThemeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The first test relies on getInstance returning the same Lex each time and on parseLookup
     * adding keys without dropping earlier ones, since label_play is still read after broken_color
     * is parsed.
     */
    private Lex lexWith(String key, String value) {
        Map<String, String> lookups = new HashMap<>();
        lookups.put(key, value);
        Lex lex = Lex.getInstance(context);
        lex.parseLookup(lookups);
        return lex;
    }

    @Test
    public void givesTheStoredValueElseTheKeyOrBlack() {
        Lex lex = lexWith("label_play", "Play now");
        lexWith("broken_color", "not a colour");
        assertEquals("Play now", lex.getString("label_play"));
        assertEquals("label_missing", lex.getString("label_missing"));
        // An unparsable colour falls back to black, just like a missing key, while getString falls
        // back to the key itself.
        assertEquals(Color.BLACK, lex.getColor("broken_color"));
        assertEquals(Color.BLACK, lex.getColor("missing_color"));
    }

    @Test
    public void paintsAViewInsideAGroupByTheFirstOfItsTags() {
        Lex lex = lexWith("primary_text_color", "#123456");
        LinearLayout group = new LinearLayout(context);
        TextView multi = new TextView(context);
        // The view carries two tags, primary text first; only the first one decides the colour, so
        // the grey tag must not apply.
        NIQTag tag = new NIQTag(context.getString(R.string.tag_primary_text));
        tag.addTag(context.getString(R.string.tag_grey_text));
        multi.setTag(tag);
        group.addView(multi);

        ThemeManager.build(context).lex(lex).applyTheme(group);

        assertEquals(Color.parseColor("#123456"), multi.getCurrentTextColor());
    }
}
