/*
 * onCreateView inflates and themes the layout, subscribes a LevelPresenter and requests the levels
 * of the game user stored in user_data, whose id is 0 when none is stored. The presenter later
 * calls renderLevels on the main thread, which hides the loader and gives the pager a new adapter
 * over a sorted copy of the list. Errors arrive as NIQError events, filtered by this fragment's
 * hash while it is started.
 */
package com.welnozo.networkiq.networkiq.home.levels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Play tab: one card per level in level order, opening on the current level. A tap on a card
 * opens that level's quizzes.
 */
public class LevelViewPagerFragment extends Fragment implements LevelContract.LevelView {

    ViewPager pager;
    ProgressBar loader;

    LevelContract.LevelPresenter presenter;
    ThemeManager themeManager;
    List<Level> levels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_levels, container, false);
        pager = view.findViewById(R.id.lv_pager);
        loader = view.findViewById(R.id.lv_loader);
        themeManager = ThemeManager.build(getActivity()).lex(Lex.getInstance(getActivity()));
        themeManager.applyTheme((ViewGroup) view);

        presenter = new LevelPresenter();
        presenter.subscribe(this);
        int gusrId = getActivity().getSharedPreferences(getString(R.string.user_data), Context.MODE_PRIVATE)
                .getInt("gusrId", 0);
        presenter.fetchLevels(gusrId);
        return view;
    }

    @Override
    public void renderLevels(List<Level> levelList) {
        // A response can arrive after the view is gone, and then it is dropped rather than
        // touching the fragment's views.
        if (getView() == null) return;
        // Copied before sorting so the caller's list keeps its order; Collections.sort relies on
        // Level being comparable and sets the card order.
        levels = new ArrayList<>(levelList);
        Collections.sort(levels);
        loader.setVisibility(View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return levels.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the card view itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final Level level = levels.get(position);
                View card = LayoutInflater.from(container.getContext()).inflate(R.layout.item_level, container, false);
                ((TextView) card.findViewById(R.id.lv_item_name)).setText(level.name());
                // The first matching flag wins: a level that is both expired and current shows as
                // expired, and one that is only unlocked shows as unlocked.
                int status = level.isExpired() ? R.string.level_expired
                        : level.isCurrent() ? R.string.level_current
                        : level.isUnlocked() ? R.string.level_unlocked : R.string.level_locked;
                ((TextView) card.findViewById(R.id.lv_item_status)).setText(status);
                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LevelDetailsActivity.class);
                        // The Level goes as a Parcelable extra, which lets LevelDetailsActivity
                        // render it without a network load.
                        intent.putExtra("levelData", level);
                        startActivity(intent);
                    }
                });
                // Each card is themed on its own, since it is inflated after the fragment's layout
                // was themed.
                themeManager.applyTheme((ViewGroup) card);
                container.addView(card);
                return card;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Every current level moves the pager, so if there are several the last one in sorted
        // order is shown; if there are none it stays on the first card.
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).isCurrent()) pager.setCurrentItem(i);
        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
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
    public void onErrorEvent(NIQError error) {
        // Only errors tagged with this fragment's hash are shown; an error code missing from
        // errorList falls back to the server's message.
        if (error.getSourceHashCode() == hashCode()) {
            String errorMessage = ErrorCodes.errorList.get(error.getError().getErrorCode());
            errorMessage = errorMessage == null ? error.getError().getMessage() : errorMessage;
            Cheers.bottomsUp(errorMessage, getContext());
        }
    }
}
