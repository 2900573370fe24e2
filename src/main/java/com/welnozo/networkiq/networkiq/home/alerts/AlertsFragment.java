/*
 * Hosts the alerts screen, paging alerts from the presenter as the user scrolls and keeping them
 * in one list shared with the adapter. onCreateView wires the adapter, layout manager and
 * presenter, then requests the first page, and the scroll listener asks for more pages when the
 * last row is reached. Each response is appended and advances the offset, while the reported total
 * decides when paging stops. A mark-as-read result replaces a single row. Errors arrive over
 * EventBus between onStart and onStop and are matched to this fragment by hash code.
 */
package com.welnozo.networkiq.networkiq.home.alerts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllBody;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.ThemeManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlertsFragment extends Fragment implements AlertsContract.AlertsView,
        AlertsAdapter.AlertInteractionControls {
    @BindView(R.id.alerts_recycler_view)
    RecyclerView alertsRecyclerView;
    @BindView(R.id.alerts_loader)
    ProgressBar loader;
    @BindView(R.id.alert_main)
    ImageView background;
    @BindView(R.id.alert_empty_msg)
    TextView emptyMsg;

    LinearLayoutManager manager;
    AlertsContract.AlertsPresenter presenter;
    AlertsAdapter alertsAdapter;
    List<AlertsItem> alertList;

    Lex lex;

    /**
     * The total alert count from the latest response, compared with the list size to detect the
     * last page.
     */
    int numberOfItems = 0;
    /**
     * The page size sent with each fetch.
     */
    int limit = 20;
    /**
     * The offset of the next page, equal to the number of alerts received so far.
     */
    int currentOffset = 0;
    /**
     * Lets the first loadAlerts run, since a list size of 0 against a total of 0 would otherwise
     * count as the end.
     */
    boolean firstQuery = true;
    /**
     * isLoading holds back page requests from scrolling while one is in flight.
     */
    boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_alerts, container, false);
        ButterKnife.bind(this, v);

        lex = Lex.getInstance(getActivity());
        ThemeManager.build(getActivity()).lex(lex).applyTheme((ViewGroup) v);

        presenter = new AlertsPresenter();

        alertList = new ArrayList<>();
        // The adapter gets this same list object, so appending to alertList and notifying is how
        // rows reach the screen.
        alertsAdapter = new AlertsAdapter(alertList, this);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        alertsRecyclerView.setLayoutManager(manager);
        alertsRecyclerView.setAdapter(alertsAdapter);

        // Must come before loadAlerts below, because fetchAlerts reads the view's context.
        presenter.subscribe(this);

        // The background image location is read from Lex under a string key and loaded by Picasso
        // into the background view.
        Picasso.get().load(lex.getString("home_screen_background_image")).into(background);

        setupScrollListener();
        loadAlerts();
        return v;
    }

    private void setupScrollListener() {
        alertsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count, while no page is loading. A page is requested once the
                // last item comes into view.
                if(!isLoading && dy > 0) {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItems = manager.findFirstVisibleItemPosition();

                    // True once the last item is visible. For example, 8 rows visible from
                    // position 12 with 20 items gives 8 + 12 >= 20, so the next page is requested.
                    if(visibleItemCount + pastVisibleItems >= totalItemCount) {
                        loadAlerts();
                    }
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void loadAlerts() {
        // After the first request, a list that already holds numberOfItems or more has nothing
        // left to load, so the end message is passed to Cheers.bottomsUp instead of fetching. For
        // example, 40 loaded out of a total of 40 stops here.
        if (alertList.size() >= numberOfItems && !firstQuery) {
            Cheers.bottomsUp("End of notifications", getContext());
        } else {
            firstQuery = false;
            // Loading is set before the request, so scroll events arriving meanwhile don't start a
            // second fetch for the same offset.
            setLoadingStatus(true);
            presenter.fetchAlerts(limit, currentOffset);
        }
    }

    /**
     * Keeps the isLoading flag and the loader's visibility in step.
     */
    private void setLoadingStatus(boolean status) {
        isLoading = status;
        if(status) {
            loader.setVisibility(View.VISIBLE);
        } else {
            loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAlerts(AlertsResponse response) {
        // Loading is cleared first, so scrolling can request the next page once this one is
        // applied.
        setLoadingStatus(false);

        numberOfItems = response.totalItems();
        // The offset grows by the items actually returned: 20 after a first full page, then 33 if
        // the next page holds 13.
        currentOffset += response.items().size();

        alertList.addAll(response.items());
        alertsAdapter.notifyDataSetChanged();

        // The empty message shows only when no alert has arrived on any page so far.
        if(alertList.isEmpty()) {
            emptyMsg.setVisibility(View.VISIBLE);
        } else {
            emptyMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Applies a mark-as-read result to the row it came from. Only readAt is copied from the server
     * item into a rebuilt copy of the local item, and a null readAt in the response changes
     * nothing.
     */
    @Override
    public void updateAlert(AlertsItem item, int position) {
        if(item.readAt() != null) {
            AlertsItem it = alertList.get(position);
            it = it.toBuilder()
                    .readAt(item.readAt()).build();
            alertList.set(position, it);
            alertsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a request marking the alert read and checked by its id; the position travels with it
     * so the result updates the same row.
     */
    @Override
    public void handleClick(AlertsItem item, int position) {
        AlertsMarkAllBody body = new AlertsMarkAllBody();
        body.setIsRead(true);
        body.setIsChecked(true);
        body.setId(item.id());
        presenter.markAsRead(body, position);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onStop() {
        // Pairs with registration in onStart, so error events are received only while the fragment
        // is started.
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
        // The presenter tags errors with the view's hashCode, so only errors raised for this
        // fragment instance are shown.
        if(niqError.getSourceHashCode() == this.hashCode()) {
            // A known error code maps to a message in ErrorCodes.errorList; otherwise the error's
            // own message is used.
            String msg = ErrorCodes.errorList.get(niqError.getError().getErrorCode());
            Cheers.bottomsUp(msg == null ? niqError.getError().getMessage() : msg, getContext());
            // Clearing loading lets scrolling retry the failed page, since currentOffset was not
            // advanced.
            setLoadingStatus(false);
        }
    }
}
