package com.welnozo.networkiq.networkiq.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.util.Map;

/**
 * Keeps the game variant's lookups (labels, colours, image URLs by name) in shared preferences, so
 * every screen can read them by key after the intro has loaded them once.
 */
public class Lex {

    private static final String PREFS_NAME = "lex";

    /**
     * One instance serves the whole process.
     */
    private static Lex instance;

    private final SharedPreferences prefs;

    private Lex(Context context) {
        // The application context is used, so the singleton never holds on to the activity that
        // created it.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized ensures that threads calling at the same time all get the same instance.
     */
    public static synchronized Lex getInstance(Context context) {
        if (instance == null) {
            instance = new Lex(context);
        }
        return instance;
    }

    /**
     * Stores every lookup; a key already stored is overwritten by the new value.
     */
    public void parseLookup(Map<String, String> lookups) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : lookups.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The stored value for key, or the key itself when none is stored.
     */
    public String getString(String key) {
        // An unknown key comes back as itself. For example, getString("intro_title") returns
        // "intro_title".
        return prefs.getString(key, key);
    }

    /**
     * The stored value for key read as a colour, or opaque black when it cannot be read.
     */
    public int getColor(String key) {
        // Color.parseColor throws on a value it cannot read. For example, "#FF0000" gives
        // 0xFFFF0000, and "red_bg" falls back to black.
        try {
            return Color.parseColor(getString(key));
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
