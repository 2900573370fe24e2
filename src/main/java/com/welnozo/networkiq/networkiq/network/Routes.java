/*
 * Declares the main API's endpoints so Retrofit can turn each method into an HTTP request. Each
 * annotated parameter becomes a piece of the request: @Path fills a {placeholder} in the relative
 * URL, @Query appends a query parameter, @Header sets a header, and @Body is serialized to JSON by
 * the converter the client was built with. RESTAdapter builds two implementations of this
 * interface, one for the main API and one for the mock server, so both must answer the same paths.
 * Every method returns an rx Observable, so a request is only made when someone subscribes. All
 * routes send the access-token header except the three logins; the OAuth login sends an
 * Authorization header instead.
 */
package com.welnozo.networkiq.networkiq.network;

import com.google.gson.JsonArray;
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
import com.welnozo.networkiq.networkiq.login.models.User;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterBody;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterResponse;
import com.welnozo.networkiq.networkiq.models.GameVariant;
import com.welnozo.networkiq.networkiq.models.GameVariantsResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so they resolve under the base URL's path rather than replacing it.
 */
public interface Routes {


    // Authentication.
    @POST("users/login")
    Observable<User> loginUser(@Body LoginSubmit loginSubmit, @Query("random") boolean random);

    /**
     * Shares the login path with the other two overloads. It carries credentials in the
     * Authorization header and sends no access-token header.
     */
    @POST("users/login")
    Observable<User> loginUserWithOAuthToken(@Body LoginSubmit loginSubmit, @Header("Authorization") String header);

    /**
     * Java picks between this overload and the boolean one by argument type: an int argument sends
     * userId, a boolean sends random.
     */
    @POST("users/login")
    Observable<User> loginUser(@Body LoginSubmit loginSubmit, @Query("userId") int id);


    /**
     * The token is the only input; no body is sent.
     */
    @POST("users/logout")
    Observable<LogoutResponse> logoutUser(@Header("access-token") String accessToken);

    // Games API
    @GET("game-variants/{gameVariantId}")
    Observable<GameVariant> getGameVariantById(@Path("gameVariantId") int gameVariantId, @Header("access-token") String accessToken);

    /**
     * Lists all game variants; the single-variant route above puts the id in the path.
     */
    @GET("game-variants")
    Observable<GameVariantsResponse> getAllGameVariants(@Header("access-token") String accessToken);

    // Levels API

    @GET("levels")
    Observable<LevelsResponse> getLevels(@Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    @GET("levels/{id}")
    Observable<Level> getSingleLevel(@Path("id") int levelId, @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    /**
     * Nested path: quizzes are fetched under a level, with the user id as a query parameter.
     */
    @GET("levels/{id}/quizzes")
    Observable<QuizzesResponse> getQuizList(@Path("id") int levelId, @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    /**
     * Same {id} plus gusrId pattern as the level route, but for a quiz.
     */
    @GET("quizzes/{id}")
    Observable<Quiz> getQuizDetails(@Path("id") int quizId, @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    /**
     * Questions are listed under a quiz id, in the same way quizzes are listed under a level.
     */
    @GET("quizzes/{id}/questions")
    Observable<QuizQuestionsResponse> getQuizQuestions(@Path("id") int quizId, @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    /**
     * Posts an answer for a single question; the response is parsed as a Question.
     */
    @POST("questions/{quesId}/submit")
    Observable<Question> submitQuestion(@Path("quesId") int quesId, @Query("gusrId") int gameUserId, @Body QuestionSubmitBody questionSubmitBody, @Header("access-token") String accessToken);

    /**
     * Same path shape as the answer route, with a different action segment and body type.
     */
    @POST("questions/{quesId}/use-lifeline")
    Observable<LifelineResponse> useLifeline(@Path("quesId") int quesId, @Query("gusrId") int gusrId, @Body LifelineBody body, @Header("access-token") String accessToken);

    /**
     * Posts the whole-quiz submission; the quiz id is in the path, not in the body.
     */
    @POST("quizzes/{id}/submit")
    Observable<QuizSubmitResponse> submitQuiz(@Path("id") int quizId, @Query("gusrId") int gameUserId, @Body QuizSubmitBody quizSubmitBody, @Header("access-token") String accessToken);

    /**
     * Strings may be null and are then left out, but every int is always sent because primitives
     * cannot be null.
     */
    @GET("leaderboard")
    Observable<LeaderboardResponse> getLeaderboard(@Query("leaderboardType") String leaderboardType,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("radiusPositive") int radiusPositive,
                                                   @Query("radiusNegative") int radiusNegative,
                                                   @Query("orderBy") String orderBy,
                                                   @Query("search") String search,
                                                   @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    /**
     * Starting a quiz is a POST with a body, unlike the read-only GET routes around it.
     */
    @POST("quizzes/{id}/begin")
    Observable<QuizBeginResponse> startQuiz(@Path("id")  int quizId,
                                            @Query("gusrId") int gameUserId,
                                            @Body QuizBeginBody quizBeginBody, @Header("access-token") String accessToken);

    /**
     * Bet categories hang off a level, not off a quiz.
     */
    @GET("levels/{id}/bet-categories")
    Observable<BetCategoryResponse> getBetCategories(@Path("id")int levelId,
                                                     @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);

    /**
     * Returns the same LeaderboardResponse model as the leaderboard route, so both are parsed by
     * the same type.
     */
    @GET("quizzes/{id}/bet-users")
    Observable<LeaderboardResponse> getBetUsers(@Path("id") int quizId,
                                          @Query("random") int random,
                                          @Query("betCategoryId") int betCategoryId,
                                          @Query("search") String search,
                                          @Query("limit") int limit,
                                          @Query("offset") int offset,
                                          @Query("orderBy") String orderBy,
                                          @Query("gusrId") int gameUserId, @Header("access-token") String accessToken);


    // ----------------------------------Home screen ---------------------------
    @GET("group-users/{gusrId}")
    Observable<GroupUserResponse> getUserDetails(@Path("gusrId") int gusrId , @Query("platformId") int platformId, @Header("access-token") String accessToken);

    /**
     * achieved is a plain int, so it cannot be left out of the query; a null limit or offset is.
     */
    @GET("badges")
    Observable<BadgesResponse> getUserBadges(@Query("gusrId") int gusrId , @Query("achieved") int achieved, @Query("limit") Integer limit,
                                             @Query("offset") Integer offset, @Header("access-token") String accessToken);

    //performance
    @GET("performance")
    Observable<List<PerformanceEntry>> getPerformance(@Query("performanceType") String performanceType,
                                                      @Query("gusrId") int gameUserId,
                                                      @Query("themeId") Integer themeId,
                                                      @Query("keyMarketId") Integer keyMarketId,
                                                      @Query("limit") Integer limit,
                                                      @Query("offset") Integer offset,
                                                      @Header("access-token") String accessToken);

    //Key-markets
    @GET("key-markets")
    Observable<KeyMarketsResponse> getKeyMarkets(@Query("gusrId") int gameUserId,
                                                 @Query("limit") Integer limit,
                                                 @Query("offset") Integer offset,
                                                 @Query("orderBy") String orderBy,
                                                 @Header("access-token") String accessToken);
    //Topics
    @GET("categories")
    Observable<TopicsResponse> getTopics(@Query("gusrId") int gameUserId,
                                          @Query("limit") Integer limit,
                                          @Query("offset") Integer offset,
                                          @Query("orderBy") String orderBy,
                                          @Header("access-token") String accessToken);

    /**
     * The boxed Integer paging parameters allow null, which drops them from the query.
     */
    @GET("country-leaderboard")
    Observable<CountryLeaderboardResponse> getCountryLeaderboard(@Query("gusrId") int gusrId,
                                                                 @Query("search") String search,
                                                                 @Query("limit") Integer limit,
                                                                 @Query("offset") Integer offset,
                                                                 @Query("orderBy")String  orderBy, @Header("access-token") String accessToken);

    @POST("questions/{id}/use-clue")
    Observable<CluesItem> getNewClue(@Path("id") int questionId,
                                     @Query("gusrId") int gusrId,
                                     @Body UseClueBody useClueBody, @Header("access-token") String accessToken);

    /**
     * Paging and ordering are optional: any null argument is left out of the query.
     */
    @GET("alerts")
    Observable<AlertsResponse> getAlerts(@Query("gusrId") int gusrId,
                                         @Query("limit") Integer limit,
                                         @Query("offset") Integer offset,
                                         @Query("orderBy") String orderBy, @Header("access-token") String accessToken);

    /**
     * The push service name goes in the query and the device details go in the body.
     */
    @POST("notification/register")
    Observable<DeviceRegisterResponse> registerPushyToken(@Body DeviceRegisterBody deviceRegisterBody,
                                                          @Query("service") String service, @Header("access-token") String accessToken);

    /**
     * The user id is the only selector; the body carries the flags to apply.
     */
    @POST("alerts/markAll")
    Observable<AlertsMarkAllResponse> markAllAlerts(@Body AlertsMarkAllBody alertsMarkAllBody,
                                                    @Query("gusrId") int gusrId, @Header("access-token") String accessToken);


    /**
     * Reuses AlertsMarkAllBody for a single alert; the id in the path picks the alert.
     */
    @POST("alert/{id}/status")
    Observable<AlertsItem> markAsRead(@Path("id") int id,
                                      @Body AlertsMarkAllBody alertsMarkAllBody, @Query("gusrId") int gusrId, @Header("access-token") String accessToken);

    /**
     * Returns Gson's raw JsonArray instead of a model, so the caller has to read the elements
     * itself.
     */
    @GET("country")
    Observable<JsonArray> getListOfCountries(@Header("access-token") String accessToken);
}
