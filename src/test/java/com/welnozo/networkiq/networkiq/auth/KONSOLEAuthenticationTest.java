/*
 * Builds the authenticator activity through setup() and checks that its layout's root FrameLayout
 * has a TextView reading "Quiz" as its first child.
 */
package com.welnozo.networkiq.networkiq.auth;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnozo.networkiq.networkiq.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The account authenticator screen shows its layout. */
public class KONSOLEAuthenticationTest extends AppTest {
    @Test
    public void showsItsLayout() {
        KONSOLEAuthenticationActivity a = Robolectric.buildActivity(KONSOLEAuthenticationActivity.class).setup().get();
        // android.R.id.content holds what setContentView installed, so its child 0 is the layout
        // root; these casts fail if the root or its first child changes type.
        FrameLayout root = (FrameLayout) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Quiz", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
