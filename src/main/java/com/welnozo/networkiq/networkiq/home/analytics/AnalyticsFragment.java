/*
 * Shows a player's quiz performance as a radar chart by key market, a horizontal bar chart by
 * topic, and a paged, searchable country leaderboard. onCreateView binds the views, creates the
 * presenter, and builds two selection dialogs whose choices ask the presenter for new chart data.
 * The presenter later fills the charts and lists through the AnalyticsView callbacks. Leaderboard
 * paging shares offset, totalItems, isLeaderboardLoading and dispatchIdInProgress among the scroll
 * listener, the search debounce and the response handler, so a response older than the latest
 * request is dropped. Errors arrive over EventBus only between onStart and onStop, and are shown
 * only when they came from this fragment.
 */
package com.welnozo.networkiq.networkiq.home.analytics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.ErrorCodes;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.KeyMarketsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.PerformanceEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.Topic;
import com.welnozo.networkiq.networkiq.home.analytics.models.TopicsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.SearchTextWatcher;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.KeyMarketsItem;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.welnozo.networkiq.networkiq.util.CommonUtils;
import com.welnozo.networkiq.networkiq.util.Lex;
import com.welnozo.networkiq.networkiq.util.NIQDrawable;
import com.welnozo.networkiq.networkiq.util.ThemeManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as the analytics view for the presenter, receives debounced search text from
 * SearchTextWatcher, and acts as the client for NIQErrorHandler.
 */
public class AnalyticsFragment extends Fragment implements AnalyticsContract.AnalyticsView, SearchTextWatcher.DebounceInputHandler, NIQErrorHandler.NIQErrorCallbacks {

    /**
     * Filled by loadKeyMarkets so that a name picked in the dialog can be mapped back to its id;
     * the first item whose name matches exactly wins.
     */
    List<KeyMarketsItem> keyMarketsList;
    /**
     * Filled by loadTopics for the same name-to-id lookup when a topic is picked.
     */
    List<Topic> topicList;

    /**
     * Both chart data objects are reused across loads and emptied at the start of each load, so
     * datasets never pile up.
     */
    RadarData radarData;
    BarData barData;

    @BindView(R.id.choose_keymarket)
    View chooseKeyMarketLayout;

    @BindView(R.id.choose_topic)
    View chooseTopicLayout;

    @BindView(R.id.tv_current_keymarket)
    TextView tvCurrentKeyMarket;

    @BindView(R.id.tv_current_topic)
    TextView tvCurrentTopic;

    @BindView(R.id.bar_chart)
    HorizontalBarChart barChart;

    @BindView(R.id.radar_chart)
    RadarChart radarChart;

    @BindView(R.id.recycler_view)
    RecyclerView countryRecyclerView;

    @BindView(R.id.flex_layout)
    FlexboxLayout flexboxLayout;

    @BindView(R.id.lb_tabs)
    TabLayout tabLayout;

    @BindView(R.id.you_tab_layout)
    View youTabLayout;

    @BindView(R.id.others_tab_layout)
    View othersTabLayout;


    @BindView(R.id.barchartholder)
    View barchartholder;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.fa_loader)
    View loader;

    @BindView(R.id.km_selector_label)
    TextView kmlabel;

    @BindView(R.id.across_km)
    TextView acrossKM;

    @BindView(R.id.km_selector)
    View keymarketSelector;



    /**
     * Source of themed strings and colours for labels, dialog titles and chart styling.
     */
    Lex lex;



    /**
     * The dialog adapters hold display names only, with "All" in position 0 and names in server
     * order after it.
     */
    ArrayAdapter<String> topicArrayAdapter;
    AlertDialog.Builder builderKeyMarket;
    AlertDialog.Builder builderTopic;
    ArrayAdapter<String> keyMarketArrayAdapter;


    /**
     * Compared against each dialog row's text to highlight the current choice, so these must be
     * non-null before any dialog is shown.
     */
    String selectedKeyMarket;
    String selectedTopic;

    AnalyticsContract.AnalyticsPresenter presenter;

    List<CountryLeaderboardEntry> countryLeaderboardEntries;
    CountryLeaderboardAdapter countryLeaderboardAdapter;
    LinearLayoutManager manager;
    /**
     * Time stamp of the newest leaderboard request; a response whose id is smaller than this is
     * ignored.
     */
    long dispatchIdInProgress;

    /**
     * True while a leaderboard page is being fetched; the scroll listener does not request another
     * page while it is set.
     */
    boolean isLeaderboardLoading = false;
    /**
     * Server-reported total from the last accepted response; it is 0 until the first page lands,
     * which is why the first load must be a reset.
     */
    int totalItems;
    /**
     * Page size sent to the presenter. Offset counts the entries already loaded and is advanced by
     * each accepted response.
     */
    int limit = 20;
    int offset = 0;
    /**
     * Current search filter sent with every leaderboard request; empty means no filter.
     */
    String searchString = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_analytics, container, false);
        ButterKnife.bind(this, viewGroup);
        // Theme is applied once to the whole inflated tree, before any view is customised below.
        ThemeManager.build(getActivity()).lex(Lex.getInstance(getActivity())).applyTheme(viewGroup);

        // Set before the adapters are created because their getView compares against these with
        // equals.
        selectedTopic = "";
        selectedKeyMarket = "";

        keyMarketsList = new ArrayList<>();
        topicList = new ArrayList<>();

        lex = Lex.getInstance(getActivity());

        radarData = new RadarData();
        barData = new BarData();

        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);

        radarChart.getLegend().setEnabled(false);

        // The presenter is subscribed before any fetch below, so its callbacks have a view to
        // reach.
        presenter = new AnalyticsPresenter();
        presenter.subscribe(this);

        // The listeners only read the dialog builders when a view is clicked, so creating the
        // builders after this call is fine.
        setClickListeners();

        builderKeyMarket = new AlertDialog.Builder(getActivity());
        builderKeyMarket.setTitle("SELECT " + lex.getString("key_market_singular_text"));


        countryLeaderboardEntries = new ArrayList<>();
        // The adapter shares countryLeaderboardEntries, so loadCountryLeaderboard edits this list
        // and then calls notifyDataSetChanged.
        countryLeaderboardAdapter = new CountryLeaderboardAdapter(getActivity(), countryLeaderboardEntries);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        countryRecyclerView.setLayoutManager(manager);
        countryRecyclerView.setAdapter(countryLeaderboardAdapter);

        // Both charts are display-only, so taps and gestures do nothing.
        barChart.setTouchEnabled(false);
        radarChart.setTouchEnabled(false);


        // The tabs start hidden; the listener set in setClickListeners still swaps the You and
        // Others panels if a tab is selected.
        tabLayout.setVisibility(View.GONE);
        tabLayout.setSelectedTabIndicatorColor(lex.getColor("primary_color"));
        tabLayout.setTabTextColors(Color.BLACK, lex.getColor("primary_color"));


        // Each key market row is drawn highlighted when its text equals selectedKeyMarket and
        // plain otherwise, because recycled rows must reset both background and text colour.
        keyMarketArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.generic_analytics_list_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(R.id.text1);

                if (selectedKeyMarket.equals(tv.getText())) {
                    tv.setBackground(NIQDrawable.build(getActivity()).withColor(lex.getColor("primaryGradientColor")));
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setBackground(NIQDrawable.build(getActivity()).withColor(lex.getColor("white")));
                    tv.setTextColor(lex.getColor("primaryGradientColor"));
                }

                return v;
            }
        };
        acrossKM.setText(String.format(getString(R.string.perf_across_keymarkets), lex.getString("key_market_plural_text")));
        kmlabel.setText(lex.getString("key_market_singular_text"));


        builderKeyMarket.setAdapter(keyMarketArrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The label changes even if no item matches the name, in which case no fetch is
                // made.
                selectedKeyMarket = keyMarketArrayAdapter.getItem(i);
                tvCurrentKeyMarket.setText(selectedKeyMarket);
                // "All" is matched without regard to case and asks for overall radar data instead
                // of a single market's.
                if (!selectedKeyMarket.equalsIgnoreCase("All")) {
                    for (KeyMarketsItem item : keyMarketsList) {
                        if (item.name().equals(selectedKeyMarket)) {
                            presenter.fetchRadarChartDataForKeyMarket(item.id());
                            break;
                        }
                    }
                } else {
                    presenter.fetchOverallChartData();
                }
                dialogInterface.dismiss();
            }
        });

        builderTopic = new AlertDialog.Builder(getActivity());
        builderTopic.setTitle("SELECT " + lex.getString("category_singular_text"));


        // Draws topic rows the same way as key market rows, with the highlight keyed on
        // selectedTopic.
        topicArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.generic_analytics_list_item) {


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {


                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(R.id.text1);

                if (selectedTopic.equals(tv.getText())) {
                    tv.setBackground(NIQDrawable.build(getActivity()).withColor(lex.getColor("primaryGradientColor")));
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setBackground(NIQDrawable.build(getActivity()).withColor(lex.getColor("white")));
                    tv.setTextColor(lex.getColor("primaryGradientColor"));
                }

                return v;
            }
        };

        builderTopic.setAdapter(topicArrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedTopic = topicArrayAdapter.getItem(i);
                tvCurrentTopic.setText(selectedTopic);
                // "All" leads to the overall bar data; any other name is looked up in topicList to
                // get the topic id for the fetch.
                if (!selectedTopic.equalsIgnoreCase("All")) {
                    for (Topic item : topicList) {
                        if (item.name().equals(selectedTopic)) {
                            presenter.fetchBarChartDataForTopic(item.id());
                            break;
                        }
                    }
                } else {
                    presenter.fetchOverallBarData();
                }
                dialogInterface.dismiss();
            }
        });

        // Search input reaches onDebounceChange only after typing pauses, so each keystroke does
        // not trigger a request.
        etSearch.addTextChangedListener(new SearchTextWatcher(1000, this));
        presenter.fetchKeyMarkets();
        presenter.fetchTopics();

        setLeaderboardScrollListener();

        // The first leaderboard page is loaded with reset so that offset starts at 0 and
        // totalItems gets set.
        loadCountryLeaderboardItems(true);
        return viewGroup;
    }

    /**
     * Chooses between a fresh load, the next page, or an end-of-results toast. For example, with
     * totalItems 45 and 40 entries loaded it fetches; with 45 loaded it shows the toast.
     */
    private void loadCountryLeaderboardItems(boolean reset) {


        // The id is stamped before branching, so every call, even one that ends in the toast,
        // makes any response still in flight count as older.
        dispatchIdInProgress = System.currentTimeMillis();


        if (reset) {
            fetchLeaderboard(reset);
        } else if (countryLeaderboardEntries.size() < totalItems) {
            fetchLeaderboard(reset);
        } else {
            Cheers.bottomsUp("End of results", getContext());
        }
    }


    private void fetchLeaderboard(boolean reset) {
        // A reset starts again from the first row; otherwise the offset left by the last accepted
        // response is reused.
        offset = reset ? 0 : offset;
        setCountryLeaderboardLoadingStatus(true);
        // Reset and the dispatch id are passed through so that loadCountryLeaderboard can tell how
        // to merge the page and whether it is still current.
        presenter.fetchCountryLeaderboard(limit, offset, searchString, reset, dispatchIdInProgress);
    }


    private void setLeaderboardScrollListener() {
        countryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count, and none while a page is loading, which keeps one
                // page request in flight at a time.
                if (!isLeaderboardLoading && dy > 0) {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItem = manager.findFirstVisibleItemPosition();

                    // Triggers when the last row is visible. For example, with 20 rows, the first
                    // visible row at 12 and 8 rows on screen, 12 + 8 >= 20 requests the next page.
                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                        Timber.d("Reached end");
                        loadCountryLeaderboardItems(false);
                    }
                }
            }
        });
    }


    private void setClickListeners() {
        chooseKeyMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderKeyMarket.show();
            }
        });

        chooseTopicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderTopic.show();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is chosen by comparing its text with the You string, so any
                // other tab shows the Others panel.
                if (tab.getText().equals(getActivity().getString(R.string.you))) {
                    youTabLayout.setVisibility(View.VISIBLE);
                    othersTabLayout.setVisibility(View.GONE);
                } else {
                    othersTabLayout.setVisibility(View.VISIBLE);
                    youTabLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void loadRadarChart(List<PerformanceEntry> scoreBoardList) {
        // The old data and drawing are cleared first, so a load with no usable entries leaves the
        // no-data text showing.
        radarData.clearValues();
        radarChart.clear();
        radarChart.notifyDataSetChanged();
        radarChart.invalidate();
        radarChart.setExtraLeftOffset(30f);
        radarChart.setNoDataText("Looks like you haven’t played any quest.");
        float radar;
        Timber.d("loadRadarChart: %s", scoreBoardList);
        List<RadarEntry> radarEntries = new ArrayList<>();
        List<String> indexLabels = new ArrayList<>();
        List<String> indexLabelsNames = new ArrayList<>();
        List<String> abbrivatedLabel = new ArrayList<>();
        boolean isDataAvailable = false;
        for (PerformanceEntry domain : scoreBoardList) {
            // Entries with zero questions are skipped, which avoids dividing by zero and keeps the
            // label lists aligned with radarEntries.
            if (domain.totalQuestions() > 0) {
                // Gives a score from 0 to 100; for example, 7 correct out of 20 gives 35.0.
                radar = (((float) domain.correctQuestions() / domain.totalQuestions()) * 100);
                Timber.d("radar = %s, label = %s", radar, domain.name());
                radarEntries.add(new RadarEntry(radar));
                indexLabelsNames.add(domain.name());
                indexLabels.add(domain.name());
                isDataAvailable = true;
            }
        }
        // The legend loop and the axis formatter both read abbrivatedLabel by the same index as
        // the entries.
        abbrivatedLabel.addAll(CommonUtils.abbreviateStringListUnique(indexLabels));
        // The legend below the chart is rebuilt on every load as lines of the form "abbreviation -
        // full name".
        flexboxLayout.removeAllViews();
        for (int i = 0; i < indexLabelsNames.size(); i++) {
            Timber.d("value = %s", radarEntries.get(i));
            TextView tv = new TextView(getActivity());
            tv.setText(abbrivatedLabel.get(i) + " - " + indexLabelsNames.get(i));
            tv.setPadding(5, 5, 5, 5);
            flexboxLayout.addView(tv);
        }
        // True only when at least one entry had questions; otherwise the chart is cleared again.
        if (isDataAvailable) {
            RadarDataSet radarDataSet = new RadarDataSet(radarEntries, "KeyMarket");
            radarDataSet.setColor(ContextCompat.getColor(getContext(), R.color.squash));
            radarDataSet.setFillColor(ContextCompat.getColor(getContext(), R.color.squash_62));
            radarDataSet.setLineWidth(2f);
            radarDataSet.setDrawFilled(true);
            radarDataSet.setDrawValues(true);
            radarDataSet.setValueTextSize(10f);
            radarDataSet.setValueTextColor(lex.getColor("grey"));
            radarData.addDataSet(radarDataSet);
            Timber.d("loadRadarChart: radardata labels = %s", indexLabelsNames);
            radarChart.setData(radarData);
            Description description = new Description();
            description.setText("");
            radarChart.animateXY(1500, 1500);
            radarChart.setDescription(description);
            radarChart.setWebColor(lex.getColor("primaryGradientColor"));
            radarChart.setWebColorInner(lex.getColor("primaryGradientColor"));
            radarChart.getYAxis().setDrawLabels(false);
            // Pinning the minimum at 0 keeps the web anchored at zero rather than at the lowest
            // score.
            radarChart.getYAxis().setAxisMinimum(0.0f);
            // Radar x values are entry indices, so the formatter maps index i to the i-th
            // abbreviation.
            radarChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(abbrivatedLabel));
            radarChart.getXAxis().setAvoidFirstLastClipping(true);
            radarChart.getXAxis().setTextColor(lex.getColor("grey"));
            radarChart.getXAxis().setTextSize(12f);
            radarChart.calculateOffsets();
            radarChart.invalidate();
        } else {
            radarData.clearValues();
            radarChart.clear();
            radarChart.notifyDataSetChanged();
            radarChart.invalidate();
        }
    }

    @Override
    public void loadBarChart(final List<PerformanceEntry> scoreBoardList) {

        barData.clearValues();
        barChart.clear();
        barChart.notifyDataSetChanged();
        barChart.invalidate();
        barChart.setNoDataText("Looks like you haven’t played any quest.");
        float barChartPercentage;
        List<BarEntry> barEntries = new ArrayList<>();
        List<String> barindexLabels = new ArrayList<>();
        boolean isDataAvailable = false;
        boolean showBarChartLabelDomains;
        // A list holding only a "Global" entry hides the chart holder and drops names from the
        // labels, so only the percentage is shown.
        if (scoreBoardList.size() == 1 && scoreBoardList.get(0).name().equalsIgnoreCase("Global")) {
            showBarChartLabelDomains = false;
            barchartholder.setVisibility(View.GONE);
        } else {
            showBarChartLabelDomains = true;
            barchartholder.setVisibility(View.VISIBLE);
        }
        // i counts kept bars, separate from j, so bar positions stay contiguous. For example, [A
        // 0/5, B 3/4] skips A and places B at x=0 labelled "B(75)".
        int i = 0;
        for (int j = 0; j < scoreBoardList.size(); j++) {
            PerformanceEntry item = scoreBoardList.get(j);
            if (item.totalQuestions() > 0) {
                Timber.d("Correct = %s", item.correctQuestions());
                Timber.d("Total = %s", item.totalQuestions());
                barChartPercentage = ((float) item.correctQuestions() / item.totalQuestions()) * 100;
                // skip entries whose percentage rounds to zero
                if (Math.round(barChartPercentage * 100) / 100.0d > 0) {
                    Timber.d("correct percent = %s", barChartPercentage);
                    // The bar value and its label both cut the percentage to an int, so 66.67 is
                    // shown as 66.
                    barEntries.add(new BarEntry(i, (int) barChartPercentage));
                    int percentCorrect = (int) barChartPercentage;
                    if (showBarChartLabelDomains) {
                        barindexLabels.add(scoreBoardList.get(j).name() + "(" + percentCorrect + ")");
                    } else {
                        barindexLabels.add("(" + percentCorrect + ")");
                    }
                    i++;
                }
                // Set for any entry that has questions, even when its bar was skipped because its
                // percentage rounded to zero.
                isDataAvailable = true;
            }
        }

        if (isDataAvailable) {
            BarDataSet barDataSet = new BarDataSet(barEntries, lex.getString("category_plural_text"));
            barDataSet.setColor(lex.getColor("primaryGradientColor"));
            barDataSet.setDrawValues(false);
            barData.addDataSet(barDataSet);
            // This later setColor is the one in effect for the bars.
            barDataSet.setColor(lex.getColor("primary_color"));
            barChart.setData(barData);

            barChart.getXAxis().setGridColor(lex.getColor("primary_color"));
            barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(barindexLabels));
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP_INSIDE);
            barChart.getXAxis().setDrawGridLines(false);
            // One label per bar; granularity 1 stops the axis from placing labels between integer
            // positions.
            barChart.getXAxis().setLabelCount(barindexLabels.size());
            barChart.getXAxis().setGranularityEnabled(true);
            barChart.getXAxis().setGranularity(1f);
            barChart.getXAxis().setTextColor(Color.DKGRAY);
            barChart.getXAxis().setAvoidFirstLastClipping(true);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisLeft().setEnabled(false);
            barChart.getXAxis().setDrawAxisLine(false);
            barChart.getXAxis().setCenterAxisLabels(false);
            barChart.getXAxis().setTextSize(12f);
            barChart.getXAxis().setTextColor(lex.getColor("highlight_text_color"));
            barChart.setExtraBottomOffset(0f);
            barData.setBarWidth(0.9f);
            Description description = new Description();
            description.setText("");
            barChart.setDescription(description);
            barChart.animateY(1000);
            barChart.invalidate();
        } else {
            barData.clearValues();
            barChart.clear();
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        }
    }

    @Override
    public void loadKeyMarkets(KeyMarketsResponse response) {
        // A lone "Global" market hides the selector and leaves both the list and the adapter
        // empty.
        if(response.items().size() == 1 && response.items().get(0).name().equalsIgnoreCase("Global")){
            keymarketSelector.setVisibility(View.GONE);
        }        else{
        keymarketSelector.setVisibility(View.VISIBLE);

        // Items and adapter rows are appended, and "All" comes first so that adapter position 0
        // always means overall data.
        keyMarketsList.addAll(response.items());
        keyMarketArrayAdapter.add("All");
        for (KeyMarketsItem item : response.items()) {
            keyMarketArrayAdapter.add(item.name());
        }
        }
    }

    @Override
    public void loadTopics(TopicsResponse response) {
        // Topics get no "Global" check; the "All" row and every name are always added.
        topicList.addAll(response.items());
        topicArrayAdapter.add("All");
        for (Topic item : response.items()) {
            topicArrayAdapter.add(item.name());
        }
    }

    @Override
    public void loadCountriesLeaderBoard() {

    }

    @Override
    public void loadCountryLeaderboard(CountryLeaderboardResponse response, boolean reset, long dispatchId) {
        // Only responses that arrive through this method and pass the dispatch check change the
        // shared paging state.
        Timber.d("loadCountryLeaderboard: %s", response);
        // Make sure we are moving forward in time; only the latest or a newer response clears the
        // loader, so isLeaderboardLoading holds back paging while the newest request is in flight.

        if (dispatchId >= dispatchIdInProgress) {
            setCountryLeaderboardLoadingStatus(false);
            // Refreshed from every accepted page, so a search that narrows the results also lowers
            // the end-of-results limit.
            totalItems = response.totalItems();
            if (reset) {
                countryLeaderboardEntries.clear();
                // A reset replaces the rows and sets offset to the page size, for example 20; each
                // later page adds its size, giving 40, then 60.
                offset = response.items().size();
            } else {
                offset += response.items().size();
            }
            countryLeaderboardEntries.addAll(response.items());
            countryLeaderboardAdapter.notifyDataSetChanged();
            // Redraws the Others panel that holds the list after the rows change.
            othersTabLayout.invalidate();
        }
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void setCountryLeaderboardLoadingStatus(boolean loading) {
        // The loader and isLeaderboardLoading always change together, so the spinner shows exactly
        // while paging is blocked.
        if (loading) {
            loader.setVisibility(View.VISIBLE);
            isLeaderboardLoading = true;
        } else {
            loader.setVisibility(View.GONE);
            isLeaderboardLoading = false;
        }
    }

    @Override
    public void onDebounceChange(String input) {
        Timber.d("Recieved search input = %s", input);
        // Stored before the load is posted, so fetchLeaderboard sends the new filter with offset
        // reset to 0.
        searchString = input;
        // The debounce callback is marshalled to the UI thread because the load below touches
        // views and the loader. A fragment that has left its activity has nothing to load.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadCountryLeaderboardItems(true);
            }
        });

    }

    @Override
    public Context getClientContext() {
        return getContext();
    }

    @Override
    public void onError(NIQError error) {

    }


    @Override
    public void onStop() {
        // Unregistering in onStop pairs with registering in onStart, so error events are handled
        // only while the fragment is started.
        EventBus.getDefault().unregister(AnalyticsFragment.this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(AnalyticsFragment.this);
    }

    /**
     * Runs on the main thread because it shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(NIQError error) {
        Timber.e("error occured");
        // Errors are shown only when their source hash code equals this fragment's, so errors
        // raised for other screens are ignored.
        if (error.getSourceHashCode() == this.hashCode()) {
            // A message known for the error code is preferred, with the error's own message used
            // when the code has no entry.
            String errorMsg = ErrorCodes.errorList.get(error.getError().getErrorCode());
            if (errorMsg == null) {
                errorMsg = error.getError().getMessage();
            }
            Cheers.bottomsUp(errorMsg, getContext());
        }
    }
}
