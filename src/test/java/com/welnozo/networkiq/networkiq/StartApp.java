package com.welnozo.networkiq.networkiq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.knolskape.aktivquiz.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start in its host (README): the launcher activity from the manifest's launcher intent,
 * created through MainApplication under Robolectric against the stand-in server. Saves
 * target/start.png and prints the texts the screen shows. Not part of the normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // Starts the launcher activity.
        Activity activity = StartTest.startLauncher();
        View signIn = activity.findViewById(R.id.login_oauth_btn);
        // The screenshot waits until the sign-in button is visible.
        waitFor("the sign-in button", () -> signIn.getVisibility() == View.VISIBLE);
        View root = activity.getWindow().getDecorView();
        // The screen is measured and laid out by hand at 1080 by 1920 px, so the bitmap and the
        // layout match.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screenshot target/start.png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Views that are not VISIBLE are skipped with all their children, whether they are
        // INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
