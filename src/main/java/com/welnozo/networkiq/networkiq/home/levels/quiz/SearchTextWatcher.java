/*
 * Debounces text input. Each edit cancels the pending timer and schedules a new one, so the client
 * hears the text only once typing pauses for debounceInterval milliseconds. Delivery goes through
 * the UI thread when the client is an Activity, and otherwise through a new background thread.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

public class SearchTextWatcher implements TextWatcher {

    /**
     * Timer for the latest edit; it is replaced in afterTextChanged and cancelled in
     * onTextChanged.
     */
    Timer timer;
    int debounceInterval;
    DebounceInputHandler client;

    public interface DebounceInputHandler {
        public void onDebounceChange(String search);
    }

    public SearchTextWatcher(int debounceInterval, DebounceInputHandler client) {
        this.debounceInterval = debounceInterval;
        this.client = client;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (timer != null) {
            // Dropping the previous task is what debounces: typing "a" then "b" within the
            // interval fires once, for "ab", not for "a".
            timer.cancel();
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Runnable eventClient = new Runnable() {
                    @Override
                    public void run() {
                        // The editable is read when the task fires, so the client gets the text as
                        // it stands at that moment.
                        client.onDebounceChange(editable.toString());
                    }
                };
                // Timer tasks run on the timer's own thread, so an Activity client is moved to its
                // UI thread before it can touch views.
                if (client instanceof Activity) {
                    Activity activity = (Activity) client;
                    activity.runOnUiThread(eventClient);
                } else {
                    new Thread(eventClient).start();
                }
            }
        }, debounceInterval);
        if (editable.length() >= 3) {
        } else {
        }
    }
}
