package com.welnozo.networkiq.networkiq.home.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.KeyMarketsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.PerformanceEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.TopicsResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The presenter class that takes care of the program logic for the analytics view
 * <p>
 * Presenter class in to implement an MVP Architecture
 */
public class AnalyticsPresenter implements AnalyticsContract.AnalyticsPresenter {

    /**
     * Set in subscribe(); every fetch method and callback dereferences it, so none may run before
     * subscribe().
     */
    AnalyticsContract.AnalyticsView view; // so that we can work with the view
    SharedPreferences preferences; // user details
    /**
     * Read from preferences in subscribe(); if no id is stored it is 0, and requests are still
     * sent with 0.
     */
    int gusrId;


    /**
     * Called only once when the view is instantiated. Performs Logic
     * <p>
     * This method is called when the view component is attached to activity, and this is where data retrieval should
     * happen
     *
     * @param view a AnalyticsContract.AnalyticsView object sent from the view component
     */
    @Override
    public void subscribe(AnalyticsContract.AnalyticsView view) {
        // The view must be stored before the preferences lookup and the fetches below, which all
        // go through it.
        this.view = view;
        preferences = view.context().getSharedPreferences(view.context().getString(R.string.user_data), Context.MODE_PRIVATE);

        // The id has to be loaded before the two fetches that follow, because each request takes
        // it at the moment it is built.
        gusrId = preferences.getInt("gusrId", 0);

        // The two requests run in parallel on the io scheduler, so the bar and radar charts may be
        // filled in either order.
        fetchOverallBarData();
        fetchOverallChartData();
    }


    @Override
    public void fetchCountriesLeaderboardData() {
    }


    /**
     * RxJava observable to fetch the performance for the specified keymarket id
     *
     * @param keyMarketId the keymarket for which we need the performance data
     */
    @Override
    public void fetchRadarChartDataForKeyMarket(int keyMarketId) {

        // The "categorywise" grouping feeds the radar chart, filtered here to a single key market.
        RESTAdapter.getInstance().getPerformanceForKeyMarketId(gusrId, "categorywise", keyMarketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PerformanceEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's hashCode is passed to the handler with the error as an
                        // identifier for the view instance.
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(List<PerformanceEntry> o) {
                        Log.d("Reponse group user", o.toString());
                        // send data to view

                        view.loadRadarChart(o);
                    }
                });
    }


    /**
     * RxJava observable to fetch all the overall keymarkets data for all the relevnt key markets for user
     * the fetchOverallBarData returns a list of performance for all overall keymarkets
     */
    @Override
    public void fetchOverallBarData() {

        // The "keymarketwise" grouping gives one entry per key market, which feeds the bar chart.
        RESTAdapter.getInstance().getOverallPerformance(gusrId, "keymarketwise")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PerformanceEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(List<PerformanceEntry> o) {
                        Log.d("Reponse group user", o.toString());
                        // send data to view

                        view.loadBarChart(o);
                    }
                });
    }


    /**
     * RxJava observable to fetch the overall Chart data the fetchOverallChartData returns the user's overall Performance Data
     * for all TOPICS
     */
    @Override
    public void fetchOverallChartData() {

        // This request uses the same overall endpoint with "categorywise", and its result replaces
        // whatever the radar chart currently shows.
        RESTAdapter.getInstance().getOverallPerformance(gusrId, "categorywise")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PerformanceEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("onError: ");
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(List<PerformanceEntry> o) {
                        Log.d("Reponse group user", o.toString());
                        // send data to view

                        view.loadRadarChart(o);
                    }
                });
    }


    /**
     * RxJava observable that fetches the overall Bar Data for a particular theme or Topic
     *
     * @param themeId topic for which overall bar data is needed
     */
    @Override
    public void fetchBarChartDataForTopic(int themeId) {
        // The theme-filtered bar data calls the same view method as the overall bar data, so
        // whichever response arrives last is the one shown.
        RESTAdapter.getInstance().getPerformanceForThemeId(gusrId, "keymarketwise", themeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PerformanceEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("load bar chart");
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(List<PerformanceEntry> o) {
                        Log.d("Reponse group user", o.toString());
                        // send data to view

                        view.loadBarChart(o);
                    }
                });
    }

    /**
     * RxJava observable to fetch the key market Entities
     */
    @Override
    public void fetchKeyMarkets() {
        RESTAdapter.getInstance().getKeyMarkets(gusrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KeyMarketsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(KeyMarketsResponse o) {
                        Log.d("Reponse group user", o.toString());
                        // send data to view

                        view.loadKeyMarkets(o);
                    }
                });
    }

    /**
     * RxJava Observable to fetch the Topics of a user
     */
    @Override
    public void fetchTopics() {
        RESTAdapter.getInstance().getTopics(gusrId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(TopicsResponse o) {
                        Log.d("Reponse group user", o.toString());
                        // send data to view

                        view.loadTopics(o);
                    }
                });
    }

    @Override
    public void fetchCountryLeaderboard(int limit, int offset, String search, boolean refreshLayout, long dispatchId) {
        Timber.d("fetchCountryLeaderboard: limit = %s, offset = %s", limit, offset);
        // The search text goes out as the search parameter; the last argument, orderBy, is null.
        RESTAdapter.getInstance().getCountryLeaderboard(gusrId, search, limit, offset, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountryLeaderboardResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        new NIQErrorHandler(e, view.context()).handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(CountryLeaderboardResponse o) {
                        // refreshLayout and dispatchId are handed back unchanged, so the view can
                        // match each response to its own request and know how to apply it.
                        Log.d("Reponse group user", o.toString());
                        // send data to view
                        view.loadCountryLeaderboard(o, refreshLayout, dispatchId);

                    }
                });
    }

    @Override
    public void searchCountryLeaderboard(String searchTerm) {
    }

}
