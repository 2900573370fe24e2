/*
 * Builds the app's HTTP layer and wraps every endpoint in a method that fills in the stored
 * credentials. The constructor reads the saved access token from the user_data preferences. It
 * then builds three Retrofit clients that share the same Gson and RxJava setup: the main API, a
 * mock server and the OAuth server. The public methods reorder or fill in arguments and hand them
 * to the matching Routes or OAuthRoutes method. Each returns a cold Observable, so no request is
 * made until the caller subscribes.
 */
package com.welnozo.networkiq.networkiq.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import com.knolskape.aktivquiz.R;
import com.welnozo.networkiq.networkiq.MainApplication;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.KeyMarketsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.PerformanceEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.TopicsResponse;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.home.levels.models.LevelsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetCategoryResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CluesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizBeginBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizBeginResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizQuestionsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizzesResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UseClueBody;
import com.welnozo.networkiq.networkiq.home.models.BadgesResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;
import com.welnozo.networkiq.networkiq.login.models.LoginSubmit;
import com.welnozo.networkiq.networkiq.login.models.LogoutResponse;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.login.models.User;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterBody;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterResponse;
import com.welnozo.networkiq.networkiq.models.GameVariant;
import com.welnozo.networkiq.networkiq.models.GameVariantsResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

import timber.log.Timber;

/**
 * Builds three Retrofit clients: the main API, a mock server and the OAuth server. Every call on
 * the main API but the logins passes the stored access token as a header.
 */
public class RESTAdapter {
    /**
     * Read by getInstance, but no assignment to it appears in this class.
     */
    private static RESTAdapter instance;
    /**
     * Sent as the platformId query parameter by getUserDetails; no other route in this class uses
     * it.
     */
    private int PLATFORM_ID = 1;
    private Routes service;
    private Routes mockService;
    OAuthRoutes oAuthService;
    /**
     * Each base URL can be overridden with a JVM system property and otherwise falls back to the
     * literal. Retrofit rejects a base URL that does not end in "/", so any override must keep the
     * trailing slash.
     */
    private String SCB_API_BASE_URL = System.getProperty("api.base.url", "https://api.quizapp.example/api/v1/");
    private String OAUTH_BASE = System.getProperty("oauth.base.url", "https://accounts.quizapp.example/v1/oauth/");
    private String SCB_API_BASE_URL_MOCK = System.getProperty("mock.base.url", "http://10.1.3.112:3030/");
    /**
     * The placeholder is replaced in the constructor before any route can use it. The value is
     * read once per adapter, so a token saved to preferences later only reaches adapters built
     * after that.
     */
    private String ACCESS_TOKEN = "NOACCESSTOKENYET" ;


    /**
     * Needs MainApplication.getAppContext() to be non-null, so it can only run after the
     * application context exists.
     */
    private RESTAdapter() {
        Context context = MainApplication.getAppContext();
        SharedPreferences user_data = context.getSharedPreferences(context.getString(R.string.user_data), Context.MODE_PRIVATE);
        // A missing "accessToken" entry yields an empty string, which is then sent as the
        // access-token header on every call.
        ACCESS_TOKEN = user_data.getString("accessToken", "");

        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request line and the response status, size and timing, but no headers or
        // bodies, so the token header is not written to the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Only the main API client uses this OkHttp client; the mock and OAuth clients use
        // Retrofit's default client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // Ask the server for JSON responses
                        Request request = original.newBuilder()
                                .addHeader("Accept", "application/json")
                                .build();
                        // addHeader appends rather than replaces, so a request that already
                        // carries an Accept header is sent with two.
                        return chain.proceed(request);

                    }
                })
                .addInterceptor(httpLoggingInterceptor);

        OkHttpClient okClient = builder.build();

        // The main client. The Gson instance registers AutoValueGsonFactory, and
        // RxJavaCallAdapterFactory lets the Routes methods return rx Observables that make the
        // request when subscribed.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SCB_API_BASE_URL)
                .client(okClient)
                .addConverterFactory(
                        GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(
                                AutoValueGsonFactory.create()).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // This client is built without okClient, so its requests get neither the Accept header nor
        // logging.
        Retrofit mockRetrofit = new Retrofit.Builder()
                .baseUrl(SCB_API_BASE_URL_MOCK)
                .addConverterFactory(
                        GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(
                                AutoValueGsonFactory.create()).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Serves OAuthRoutes only. It also lacks okClient, so token requests are neither logged
        // nor given the Accept header.
        Retrofit oAuthServerAdapter = new Retrofit.Builder()
                .baseUrl(OAUTH_BASE)
                .addConverterFactory(
                        GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(
                                AutoValueGsonFactory.create()).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // mockService implements the same Routes interface as service, so the mock server must
        // serve the same paths relative to its own base URL; no method below calls it.
        service = retrofit.create(Routes.class);
        mockService = mockRetrofit.create(Routes.class);
        oAuthService = oAuthServerAdapter.create(OAuthRoutes.class) ;
    }


    /**
     * Returns the stored instance when one is set. Otherwise it constructs a new adapter, which
     * reads the token from preferences again and builds all three clients again.
     */
    public static RESTAdapter getInstance() {
        return (instance == null) ? new RESTAdapter() : instance;
    }

    /**
     * Goes to the OAuth server, not the main API, and sends no access-token header.
     */
    public Observable<OAuthTokenResponse> getAccessToken(OAuthTokenBody requestBody){
        return this.oAuthService.getOAuthToken(requestBody);
    }

    /**
     * Same OAuth route family as getAccessToken; the refresh token travels inside the request
     * body.
     */
    public Observable<OAuthTokenResponse> getAccessTokenWithRefreshToken(OAuthTokenBody requestBody){
        return this.oAuthService.getOAuthTokenWithRefreshToken(requestBody);
    }

    public Observable<GameVariantsResponse> getAllGameVariants(Callback<GameVariantsResponse> callback) {
        return service.getAllGameVariants(ACCESS_TOKEN);
    }

    public Observable<GameVariant> getGameVariantById(int gameVariantId, Callback<GameVariant> callback) {
        return service.getGameVariantById(gameVariantId,ACCESS_TOKEN);
    }

    /**
     * Sends an empty LoginSubmit and passes the OAuth token as "Bearer <token>" in the
     * Authorization header instead of the stored access token. For example, token abc gives the
     * header value "Bearer abc".
     */
    public Observable<User> loginUserWithOAuthToken(String OAuthAccessToken){
        String authorization = "Bearer " + OAuthAccessToken;
        return service.loginUserWithOAuthToken(new LoginSubmit()
                , authorization);
    }

    public Observable<User> loginUser(LoginSubmit requestBody, Callback<User> callback) {
        // Picks the boolean overload of Routes.loginUser, so the request goes to
        // users/login?random=true.
        return service.loginUser(requestBody, true);
    }

    /**
     * Sends the token read at construction, even if a new one was saved afterwards.
     */
    public Observable<LogoutResponse> logout() {
        return service.logoutUser(ACCESS_TOKEN);
    }

    /**
     * The username must be a decimal integer: Integer.parseInt throws NumberFormatException for
     * anything else, including an empty string, before any Observable is created.
     */
    public Observable<User> loginUserWithId(LoginSubmit requestBody, Callback<User> callback) {
        int id = Integer.parseInt(requestBody.getUsername());
        // Because id is an int, this resolves to the userId overload and sends
        // users/login?userId=<id> with the same body.
        return service.loginUser(requestBody, id );
    }

    public Observable<LevelsResponse> getLevels(int gameUserId) {
        return service.getLevels(gameUserId,ACCESS_TOKEN);
    }

    public Observable<Level> getSingleLevel(int levelId,int gameUserId) {
        return service.getSingleLevel(levelId,gameUserId,ACCESS_TOKEN);
    }

    public Observable<QuizzesResponse> getQuizList(int gameUserId, int levelId) {
        // The wrapper takes the user id first, but the route takes the level id first; the order
        // is swapped here. For example, getQuizList(9, 4) requests levels/4/quizzes?gusrId=9.
        return service.getQuizList(levelId,gameUserId,ACCESS_TOKEN);
    }

    public Observable<Quiz> getQuizDetails(int quizId, int gameUserId) {
        return service.getQuizDetails(quizId,gameUserId,ACCESS_TOKEN);
    }

    public Observable<QuizQuestionsResponse> getQuizQuestions(int gameUserId, int quizId, Callback<QuizQuestionsResponse> callback) {
        return service.getQuizQuestions(quizId,gameUserId,ACCESS_TOKEN);
    }

    /**
     * The question id becomes the path segment and the user id a query parameter; the body is
     * serialized by the shared Gson converter.
     */
    public Observable<Question> submitQuestion(int gameUserId, int quesId, QuestionSubmitBody questionSubmitBody, Callback<Question> callback) {
        return service.submitQuestion(quesId,gameUserId,questionSubmitBody,ACCESS_TOKEN);
    }

    public Observable<LifelineResponse> useLifeLine(int gusrId, int quesId, LifelineBody lifelineBody) {
        return service.useLifeline(quesId,gusrId,lifelineBody,ACCESS_TOKEN);
    }

    public Observable<QuizSubmitResponse> submitQuiz(int gameUserId, int quizId, QuizSubmitBody quizSubmitBody) {
        return service.submitQuiz(quizId,gameUserId,quizSubmitBody,ACCESS_TOKEN);
    }

    /**
     * The int parameters are always sent, even when zero, because primitive query values cannot be
     * left out; a null search or orderBy is left out of the URL.
     */
    public Observable<LeaderboardResponse> getLeaderboard(String leaderboardType,
                                                          int limit,
                                                          int offset,
                                                          int radiusPositive,
                                                          int radiusNegative,
                                                          String orderBy,
                                                          String search,
                                                          boolean islevelLeaderboard,
                                                          int gameUserId) {
        return service.getLeaderboard(leaderboardType,
                limit,
                offset,
                radiusPositive,
                radiusNegative,
                orderBy,
                search,
                gameUserId,ACCESS_TOKEN);
    }

    public Observable<LeaderboardResponse> getBetUsers(int quizId,
                                                       int random,
                                                       int betCategoryId,
                                                       String search,
                                                       int limit,
                                                       int offset,
                                                       String order,
                                                       int gameUserId) {
        // Writes each bet-user filter to the debug log before the call; quizId is not logged.
        Timber.d(random + " random");
        Timber.d(betCategoryId + " betcategory");
        Timber.d(search + " search");
        Timber.d(limit + " limit");
        Timber.d(offset + " offset");
        Timber.d(order + " orderby");
        Timber.d(gameUserId + " gusrid");
        return service.getBetUsers(quizId, random,
                betCategoryId,
                search,
                limit,
                offset,
                order,
                gameUserId,ACCESS_TOKEN);
    }

    /**
     * Posts to quizzes/{quizId}/begin with the user id as a query parameter and the given body.
     */
    public Observable<QuizBeginResponse> startQuiz(int quizId,
                                                   int gameUserId,
                                                   QuizBeginBody quizBeginBody) {
        return service.startQuiz(quizId,
                gameUserId,
                quizBeginBody,ACCESS_TOKEN);
    }

    public Observable<BetCategoryResponse> getBetCategories(int levelId,
                                                            int gameUserId) {
        return service.getBetCategories(levelId,gameUserId,ACCESS_TOKEN);
    }


    // ----------------------------------Home screen ---------------------------
    public Observable<GroupUserResponse> getUserDetails(int gusrId){
        // Always sends platformId=1 from PLATFORM_ID alongside the path id.
        return service.getUserDetails(gusrId,PLATFORM_ID,ACCESS_TOKEN);
    }

    public Observable<BadgesResponse> getUserBadges(int gusrId){
        // Passing nulls makes Retrofit leave limit and offset out of the query, so the server's
        // defaults apply.
        return getUserBadges(gusrId, null, null);
    }

    public Observable<BadgesResponse> getUserBadges(int gusrId, Integer limit, Integer offset){
        // achieved is fixed at 1. For example, getUserBadges(5, 10, 0) requests
        // badges?gusrId=5&achieved=1&limit=10&offset=0.
        return service.getUserBadges(gusrId,1,limit,offset,ACCESS_TOKEN);
    }

    //performance
    public Observable<List<PerformanceEntry>> getOverallPerformance(int gameUserId, String type){
        // All optional filters are null and so left out of the query. For example, (3, "overall")
        // gives performance?performanceType=overall&gusrId=3.
        return service.getPerformance(type,gameUserId,null,null,null,null,ACCESS_TOKEN);
    }

    public Observable<List<PerformanceEntry>> getPerformanceForThemeId(int gameUserId, String type, int themeId){
        // Only themeId is set among the optional filters; keyMarketId, limit and offset stay out
        // of the query.
        return service.getPerformance(type,gameUserId,themeId,null,null,null,ACCESS_TOKEN);
    }
    public Observable<List<PerformanceEntry>> getPerformanceForKeyMarketId(int gameUserId, String type, int keyMarketId){
        // Mirror of the theme variant with keyMarketId filled instead of themeId.
        return service.getPerformance(type,gameUserId,null,keyMarketId,null,null,ACCESS_TOKEN);
    }

    //Key-markets
    public Observable<KeyMarketsResponse> getKeyMarkets(int gameUserId){
        // Paging and ordering are left null, so only gusrId is sent.
        return service.getKeyMarkets(gameUserId,null,null,null,ACCESS_TOKEN);
    }

    //Topics
    public Observable<TopicsResponse> getTopics(int gameUserId){
        // Same shape as getKeyMarkets, but against the categories route.
        return service.getTopics(gameUserId,null,null,null,ACCESS_TOKEN);
    }
    public Observable<CountryLeaderboardResponse> getCountryLeaderboard(int gusrId,
                                                                        String search,
                                                                        Integer limit,
                                                                        Integer offset,
                                                                        String orderBy){
        // The boxed limit and offset and the orderBy string may be null; each null is left out of
        // the query.
        return service.getCountryLeaderboard(gusrId,search,limit,offset,orderBy,ACCESS_TOKEN);

    }

    public Observable<CluesItem> getNewClue(int question_id, int gusr_id, UseClueBody useClueBody) {
        // Posts to questions/{question_id}/use-clue; the returned CluesItem is parsed from the
        // response body.
        return service.getNewClue(question_id, gusr_id, useClueBody,ACCESS_TOKEN);
    }

    public Observable<AlertsResponse> getAlerts(int gusr_id,Integer limit, Integer offset, String orderBy){
        return service.getAlerts(gusr_id,limit,offset,orderBy,ACCESS_TOKEN);
    }

    public Observable<DeviceRegisterResponse> registerDevice(DeviceRegisterBody deviceRegisterBody) {
        // The service query value is fixed to "pushy"; the device details travel in the body.
        return service.registerPushyToken(deviceRegisterBody,"pushy",ACCESS_TOKEN);
    }

    public Observable<AlertsMarkAllResponse> markAllChecked(int gusr_id) {
        // Builds the body here: isChecked is set to true and isRead to false, so the call marks
        // alerts as checked but not as read.
        AlertsMarkAllBody alertsMarkAllBody = new AlertsMarkAllBody();
        alertsMarkAllBody.setIsChecked(true);
        alertsMarkAllBody.setIsRead(false);
        return service.markAllAlerts(alertsMarkAllBody, gusr_id, ACCESS_TOKEN);
    }

    public Observable<AlertsItem> markAsRead(AlertsMarkAllBody alertsMarkAllBody, int gusr_id){
        // The alert id in the path is taken from the body's id(), so the caller must fill that in;
        // the same body is then sent as the request payload.
        return service.markAsRead(alertsMarkAllBody.id(),alertsMarkAllBody, gusr_id, ACCESS_TOKEN);
    }
}
