package com.welnozo.networkiq.networkiq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.knolskape.aktivquiz.R;
import com.squareup.picasso.PicassoProvider;
import com.welnozo.networkiq.networkiq.login.models.LoginSubmit;
import com.welnozo.networkiq.networkiq.login.models.User;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import me.pushy.sdk.Pushy;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * Base of the app's tests: a fresh stand-in server on 127.0.0.1 for each test, the app pointed at
 * it through RESTAdapter's system properties and Pushy at it through its enterprise endpoint, the
 * manifest's permissions granted as an install does, and a bounded wait for the app's asynchronous
 * work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Robolectric does not create the manifest's PicassoProvider, which Picasso.get() needs.
        Robolectric.setupContentProvider(PicassoProvider.class, context().getPackageName() + ".com.squareup.picasso");
        // Each test gets its own server, so state from one test never reaches the next.
        server = StubServer.start();
        System.setProperty("api.base.url", server.apiBaseUrl());
        System.setProperty("oauth.base.url", server.oauthBaseUrl());
        System.setProperty("mock.base.url", server.mockBaseUrl());
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.tls().getSocketFactory());
        Pushy.setEnterpriseConfig(server.pushyBaseUrl(), null, context());
        PackageInfo app = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_PERMISSIONS);
        // Robolectric grants no permissions by default. This grants every permission the manifest
        // requests, as an install would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.requestedPermissions);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after 15 seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15000 ms from now.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Main-looper tasks run before each check, so results posted there through observeOn
            // are visible.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                // The 10 ms pause lets background threads move on between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the picture of the row at a position (Picasso hands results on 200 ms later by the
     * looper's clock), binds that row to a position with no picture, checks that it shows none, and
     * binds it back.
     */
    protected static void assertRecycledRowDropsItsPicture(RecyclerView list, int pictureId, int from, int to) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
        ImageView picture = row.itemView.findViewById(pictureId);
        waitFor("the picture", () -> {
            // The looper clock moves forward 200 ms, so Picasso's delayed delivery runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return picture.getDrawable() != null;
        });
        list.getAdapter().bindViewHolder(row, to);
        // Binding a row with no picture must clear the old one, or the recycled row keeps it.
        assertNull(picture.getDrawable());
        // The row is bound back so later checks see it as it was.
        list.getAdapter().bindViewHolder(row, from);
    }

    /**
     * Scrolls to the list's end, back a little and on again, with requests run at once, so that
     * every scroll comes before the answer to the page it asks for is handled.
     */
    protected static void scrollOnWhileThePageLoads(RecyclerView list) {
        // While the hook is set, subscribeOn(io) runs inside scrollBy itself. The reset in finally
        // gives later code the real io scheduler back.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        try {
            // 100000 px scrolls to the end of the list.
            list.scrollBy(0, 100000);
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
        } finally {
            RxJavaHooks.reset();
        }
    }

    /** What the stand-in's authorize page redirects to for these query parameters. */
    protected String redirect(Uri authorize) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.oauthBaseUrl() + "authorize/?" + authorize.getEncodedQuery()).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        c.setInstanceFollowRedirects(false);
        assertEquals(HttpURLConnection.HTTP_MOVED_TEMP, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /** Signs the seeded user in at the stand-in and stores what LoginPresenter stores. */
    protected static User signIn() {
        User u = RESTAdapter.getInstance().loginUser(new LoginSubmit("asha", "secret"), null).toBlocking().first();
        SharedPreferences.Editor spe = context().getSharedPreferences(context().getString(R.string.user_data), Context.MODE_PRIVATE).edit();
        spe.putBoolean("hasLoggedIn", true);
        spe.putString("accessToken", u.accessToken());
        spe.putInt("gusrId", u.userGroup().id());
        spe.putString("firstName", u.firstName());
        spe.putString("lastName", u.lastName());
        spe.putString("countryName", u.countryName());
        spe.putString("regionName", u.regionName());
        spe.putInt("gameVariantId", u.userGroup().gameVariantId());
        // commit writes synchronously, so the values are stored before any screen reads them.
        spe.commit();
        return u;
    }
}
