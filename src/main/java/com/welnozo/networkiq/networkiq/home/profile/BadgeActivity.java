/*
 * Shows the user's badges in a scrolling list that loads one page at a time. onCreate binds the
 * views, subscribes a BadgePresenter to this activity and requests the first page. The presenter
 * answers through addBadges, which appends to the same list the BadgeAdapter draws from and
 * advances the offset. Scrolling down to the last row asks for the next page while fewer badges
 * are held than the server's total. Failures arrive as NIQError events on the EventBus, which is
 * registered only between onStart and onStop, and are shown only when they carry this activity's
 * hash code.
 */
package com.welnozo.networkiq.networkiq.home.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.models.Badge;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class    BadgeActivity extends AppCompatActivity
        implements BadgeContract.BadgeView, BadgeAdapter.BadgeInteractionControls, NIQErrorHandler.NIQErrorCallbacks {

    @BindView(R.id.badges_list) RecyclerView badgeRecyclerView;
    @BindView(R.id.badges_loader) View loader;
    @BindView(R.id.badges_back_btn) View backBtn;
    @BindView(R.id.badges_list_title) TextView activityTitle;

    LinearLayoutManager manager;
    BadgeAdapter adapter;
    BadgeContract.BadgePresenter presenter;
    List<Badge> badgeList;

    /**
     * Number of badges already received; it is sent as the offset of the next request and grows by
     * each page's size in addBadges.
     */
    int currentOffset = 0;
    int limit = 20;
    /**
     * Set with the loader, so the scroll check requests no page while one is in flight.
     */
    boolean isLoading = false;
    /**
     * Total count reported by the server with the last page; it stays 0 until the first page
     * arrives.
     */
    int totalItems = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge);
        ButterKnife.bind(this);
        // The list must exist before setupRecyclerView, because the adapter keeps this same
        // reference and addBadges fills it in place.
        badgeList = new ArrayList<>();
        presenter = new BadgePresenter();
        presenter.subscribe(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setupRecyclerView();
        loadBadges();
        ThemeManager.build(this).lex(Lex.getInstance(this)).applyTheme((ViewGroup) findViewById(android.R.id.content));
    }

    public void setupRecyclerView() {
        manager = new LinearLayoutManager(this);
        adapter = new BadgeAdapter(badgeList, this);
        badgeRecyclerView.setLayoutManager(manager);
        badgeRecyclerView.setAdapter(adapter);

        badgeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls with no request in flight are checked. Example: with 20
                // rows loaded, first visible position 12 and 8 rows on screen, 12 + 8 >= 20, so
                // the end is reached.
                if (!isLoading && dy > 0) {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        Timber.d("Reached end");
                        loadMoreBadges();
                    }
                }
            }
        });
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading)
            loader.setVisibility(View.VISIBLE);
        else loader.setVisibility(View.GONE);
    }

    public void loadBadges() {
        setIsLoading(true);
        Timber.d("hash = %s", hashCode());
        presenter.fetchBadges(limit, currentOffset);
    }

    public void loadMoreBadges() {
        // Requests another page only while fewer badges are held than the total. With 20 of 45
        // loaded, the next call asks for 20 from offset 20; at 45 of 45 a message is shown
        // instead.
        if (badgeList.size() < totalItems) {
            loadBadges();
        } else Cheers.bottomsUp("End of badges", this);
    }

    @Override
    public void addBadges(List<Badge> badgeList, int totalItems) {
        setIsLoading(false);
        this.totalItems = totalItems;
        // The parameter shadows the field; the page is appended to the field's list, which the
        // adapter shares.
        this.badgeList.addAll(badgeList);
        currentOffset += badgeList.size();
        adapter.notifyDataSetChanged();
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
    public void onErrorEvent(NIQError error)
    {
        Timber.e("error occured");
        // BadgePresenter reports errors with this activity's hash code, so events from other
        // sources are ignored here.
        if (error.getSourceHashCode() != hashCode())
            return;
        // A known error code maps to a message from ErrorCodes; any other code falls back to the
        // error's own message.
        String errorMsg = ErrorCodes.errorList.get(error.getError().getErrorCode());
        if (errorMsg == null)
            errorMsg = error.getError().getMessage();
        Cheers.bottomsUp(errorMsg, this);
        setIsLoading(false);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onBadgeSelect(Badge badge) {
        Timber.d("Badge = %s", badge);
    }

    /**
     * Clears the loading flag and hides the loader, so scrolling can request pages again.
     */
    @Override
    public void onError(NIQError niqError) {
        setIsLoading(false);
    }

    @Override
    public Context getClientContext() {
        return this;
    }

    @Override
    public Context getListenerContext() {
        return this;
    }
}
