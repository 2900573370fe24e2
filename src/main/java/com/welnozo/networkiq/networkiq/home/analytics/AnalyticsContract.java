/*
 * Declares the two sides of the analytics screen: a presenter that is handed its view through
 * subscribe and exposes argument-light fetch requests, and a view whose load callbacks accept the
 * fetched models.
 */
package com.welnozo.networkiq.networkiq.home.analytics;

import android.content.Context;

import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.KeyMarketsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.PerformanceEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.TopicsResponse;

import java.util.List;

public class AnalyticsContract {
    public interface AnalyticsPresenter {
        void subscribe(AnalyticsView view);

        void fetchTopics();

        void fetchKeyMarkets();

        void fetchOverallChartData();

        void fetchOverallBarData();

        void fetchCountriesLeaderboardData();

        /**
         * Takes only an integer id, so any data for that key market comes from the presenter, not
         * the caller.
         */
        void fetchRadarChartDataForKeyMarket(int keyMarketId);

        void fetchBarChartDataForTopic(int topicId);

        /**
         * reset and dispatchId are passed back unchanged to loadCountryLeaderboard, so the view
         * can tell which search a page of results answers and drop replies from superseded
         * searches.
         */
        void fetchCountryLeaderboard(int limit, int offset, String query, boolean reset, long dispatchId);

        /**
         * Unlike fetchCountryLeaderboard, it takes just the query, with no paging, reset flag or
         * dispatch id.
         */
        void searchCountryLeaderboard(String query);

    }

    public interface AnalyticsView {
        /**
         * Lets the presenter obtain an Android Context from the view rather than holding one
         * itself.
         */
        Context context();

        void loadTopics(TopicsResponse topicsResponse);

        void loadKeyMarkets(KeyMarketsResponse keyMarketsResponse);

        /**
         * Takes no data, unlike loadCountryLeaderboard below.
         */
        void loadCountriesLeaderBoard();

        void setCountryLeaderboardLoadingStatus(boolean isLoading);

        void loadBarChart(List<PerformanceEntry> performanceEntryList);

        void loadRadarChart(List<PerformanceEntry> performanceEntryList);

        void loadCountryLeaderboard(CountryLeaderboardResponse countryLeaderboardResponse, boolean reset, long dispatchId);
    }
}
