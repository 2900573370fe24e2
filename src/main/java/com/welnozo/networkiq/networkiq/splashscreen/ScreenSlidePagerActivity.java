/*
 * Drives the intro screen. onCreate wires the views and asks SplashPresenter for the variant whose
 * id came in the intent. renderGameVariant, called back on the main thread, themes the screen,
 * stores the report id, and then either opens home or fills the pager. The pager adapter, page
 * listener and next button all read the one sorted splashScreens list. Load errors reach
 * onErrorEvent through EventBus, and only between onStart and onStop.
 */
package com.welnozo.networkiq.networkiq.splashscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.squareup.picasso.Picasso;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.HomeActivity;
import com.welnozo.networkiq.networkiq.models.GameVariant;
import com.welnozo.networkiq.networkiq.models.SplashScreensItem;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Intro: loads the game variant, keeps its lookups in Lex, then pages through its splash screens
 * in their order before opening home. Once home has been reached (hasSeenIntro), home opens as
 * soon as the lookups are kept.
 */
public class ScreenSlidePagerActivity extends AppCompatActivity implements SplashContract.SplashView,
        NIQErrorHandler.NIQErrorCallbacks {

    /**
     * Intent extra key for the variant id; when it is absent, onCreate asks for variant 0.
     */
    public static final String GAME_VARIANT_ID = "gameVariantId";

    ViewPager pager;
    ProgressBar loader;
    TextView nextBtn;

    SplashContract.SplashPresenter presenter;
    /**
     * The sorted copy of the variant's splash screens; it is set only when pages are shown, and
     * the adapter and button read it by position.
     */
    List<SplashScreensItem> splashScreens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_slide);
        pager = findViewById(R.id.ss_pager);
        loader = findViewById(R.id.ss_loader);
        nextBtn = findViewById(R.id.ss_next);

        presenter = new SplashPresenter();
        // The view is attached before the load starts, so the presenter has somewhere to deliver
        // the result or the error.
        presenter.subscribe(this);
        presenter.loadGameVariant(getIntent().getIntExtra(GAME_VARIANT_ID, 0));
    }

    @Override
    public void renderGameVariant(GameVariant gameVariant) {
        final Lex lex = Lex.getInstance(this);
        if (gameVariant.lookups() != null) {
            // Lookups are stored before ThemeManager is built with the Lex, so the theme can read
            // the new values.
            lex.parseLookup(gameVariant.lookups());
        }
        final ThemeManager themeManager = ThemeManager.build(this).lex(lex);
        themeManager.applyTheme((ViewGroup) findViewById(android.R.id.content));

        SharedPreferences userData = getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE);
        // The profile shows its report button once the game's report id is kept.
        if (gameVariant.game() != null && gameVariant.game().reportId() != null) {
            userData.edit().putInt("gameReportID", gameVariant.game().reportId()).apply();
        }
        boolean hasSeenIntro = userData.getBoolean("hasSeenIntro", false);
        // Home opens straight away when the flag is set or there are no screens, so the pager is
        // never given an empty adapter.
        if (hasSeenIntro || gameVariant.splashScreens() == null || gameVariant.splashScreens().isEmpty()) {
            openHome();
            return;
        }

        // Sorting works on a copy, so the variant's own list keeps its order.
        splashScreens = new ArrayList<>(gameVariant.splashScreens());
        Collections.sort(splashScreens, new Comparator<SplashScreensItem>() {
            @Override
            public int compare(SplashScreensItem a, SplashScreensItem b) {
                // Integer.compare avoids the overflow that subtraction could cause.
                // Collections.sort is stable, so items with equal order keep their original order;
                // orders 3, 1, 2 become 1, 2, 3.
                return Integer.compare(a.order(), b.order());
            }
        });

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return splashScreens.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so a view matches its
                // key only by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SplashScreensItem item = splashScreens.get(position);
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_splash_page, container, false);
                ((TextView) page.findViewById(R.id.ss_page_heading)).setText(item.heading());
                ((TextView) page.findViewById(R.id.ss_page_description)).setText(item.description());
                // Without a URL no load is started, and the image view keeps whatever its layout
                // gives it.
                if (item.imageUrl() != null && !item.imageUrl().isEmpty()) {
                    Picasso.get().load(item.imageUrl()).into((ImageView) page.findViewById(R.id.ss_page_image));
                }
                // Each page is inflated after the screen-wide applyTheme has run, so it has to be
                // themed on its own.
                themeManager.applyTheme((ViewGroup) page);
                // The page must be added here, because destroyItem removes the same view from the
                // container.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                nextBtn.setText(position == splashScreens.size() - 1 ? R.string.intro_start : R.string.intro_next);
            }
        });
        // onPageSelected does not fire for the first page, so the starting label is set here; with
        // one screen the first page is also the last.
        nextBtn.setText(splashScreens.size() == 1 ? R.string.intro_start : R.string.intro_next);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any page before the last advances by one; on the last page the click opens home.
                if (pager.getCurrentItem() < splashScreens.size() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    openHome();
                }
            }
        });
        loader.setVisibility(View.GONE);
        nextBtn.setVisibility(View.VISIBLE);
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing stops back navigation from returning to the intro.
        finish();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError niqError) {
        // Only errors raised for this activity are shown. SplashPresenter reports its errors with
        // the view's hashCode, which is this activity's.
        if (niqError.getSourceHashCode() == hashCode()) {
            String msg = ErrorCodes.errorList.get(niqError.getError().getErrorCode());
            // A code with no entry in ErrorCodes.errorList falls back to the error's own message.
            msg = msg == null ? niqError.getError().getMessage() : msg;
            Cheers.bottomsUp(msg, this);
        }
    }

    @Override
    public void onError(NIQError error) {

    }

    @Override
    public Context getClientContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        // SplashPresenter passes this context to NIQErrorHandler when a load fails.
        return this;
    }
}
