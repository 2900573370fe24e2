package com.welnozo.networkiq.networkiq;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/** Job 21: registerDevice ends in its logged failure when Pushy cannot register, without a crash. */
public class NotificationServiceTest extends AppTest {
    @Test
    public void registerDeviceEndsInItsErrorLog() {
        List<String> errors = Collections.synchronizedList(new ArrayList<>());
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (priority == android.util.Log.ERROR) errors.add(message);
            }
        };
        Timber.plant(tree);
        try {
            NotificationService.registerDevice(context());
            waitFor("the registration's end", () -> !errors.isEmpty());
            assertTrue(errors.get(0), errors.get(0).startsWith("Device registration failed"));
        } finally {
            Timber.uproot(tree);
        }
    }
}
