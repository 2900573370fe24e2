/*
 * Maps each requested type to the adapter built by that type's own static typeAdapter method, so
 * one factory registered with Gson serves every listed model. Gson calls create with a TypeToken.
 * The method takes the token's raw class, tests it against each model class in turn, and returns
 * the first matching adapter, or null if none match. No state is kept: each call builds a new
 * adapter from the gson it is given, which the adapter can use to get adapters for its nested
 * fields. Gson itself caches what create returns for each type.
 */
package com.welnozo.networkiq.networkiq.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.AlertsResponse;
import com.welnozo.networkiq.networkiq.home.alerts.models.ChallengedUserInAlert;
import com.welnozo.networkiq.networkiq.home.alerts.models.InstructionsItem;
import com.welnozo.networkiq.networkiq.home.alerts.models.MetaData;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.CountryLeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.KeyMarketsResponse;
import com.welnozo.networkiq.networkiq.home.analytics.models.PerformanceEntry;
import com.welnozo.networkiq.networkiq.home.analytics.models.Topic;
import com.welnozo.networkiq.networkiq.home.analytics.models.TopicsResponse;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.home.levels.models.LevelsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.AlertsMarkAllResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BadgeMetaData;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetCategoryResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.BetRulesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CategoriesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.ChallengedUser;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.CluesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.KeyMarketsItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LeaderboardResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineUsedItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelinesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.NewBadgesItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.OptionsItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizBeginResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizQuestionsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizzesResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UserBetCategory;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.UsersItem;
import com.welnozo.networkiq.networkiq.home.models.Badge;
import com.welnozo.networkiq.networkiq.home.models.BadgesResponse;
import com.welnozo.networkiq.networkiq.home.models.GroupUserResponse;
import com.welnozo.networkiq.networkiq.home.models.User;
import com.welnozo.networkiq.networkiq.login.models.GroupsItem;
import com.welnozo.networkiq.networkiq.login.models.LogoutResponse;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenResponse;
import com.welnozo.networkiq.networkiq.login.models.UserGroup;
import com.welnozo.networkiq.networkiq.login.models.UserGroupsItem;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterBody;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterResponse;
import com.welnozo.networkiq.networkiq.models.Game;
import com.welnozo.networkiq.networkiq.models.GameVariant;
import com.welnozo.networkiq.networkiq.models.GameVariantsResponse;
import com.welnozo.networkiq.networkiq.models.LookupsItem;
import com.welnozo.networkiq.networkiq.models.SplashScreensItem;

/**
 * Extends the abstract factory so that AutoValueGsonFactory.create can return it. It has no
 * fields, so one instance can serve any number of Gson instances.
 */
public final class AutoValueGson_AutoValueGsonFactory extends AutoValueGsonFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is compared, so generic arguments are ignored. A TypeToken for
    // List<GameVariant> has raw type List, matches none of the checks and gets null. That leaves
    // the list to Gson's own collection handling, which then asks for GameVariant and reaches that
    // check.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is the listed class or a subclass of it. So the
    // AutoValue_ subclass of a model, which Gson sees when it writes an instance by its runtime
    // class, also gets the model's adapter. The checks run top to bottom and the first match
    // returns, so their order only matters for classes related by inheritance.
    if (AlertsItem.class.isAssignableFrom(rawType)) {
      // The cast is unchecked because the compiler cannot link the model type to T; only the
      // isAssignableFrom test just before it ties the two together.
      return (TypeAdapter<T>) AlertsItem.typeAdapter(gson);
    }
    if (AlertsMarkAllResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AlertsMarkAllResponse.typeAdapter(gson);
    }
    if (AlertsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AlertsResponse.typeAdapter(gson);
    }
    if (Badge.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Badge.typeAdapter(gson);
    }
    if (BadgeMetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BadgeMetaData.typeAdapter(gson);
    }
    if (BadgesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BadgesResponse.typeAdapter(gson);
    }
    if (BetCategoryResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BetCategoryResponse.typeAdapter(gson);
    }
    if (BetRulesItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BetRulesItem.typeAdapter(gson);
    }
    if (CategoriesItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoriesItem.typeAdapter(gson);
    }
    if (ChallengedUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChallengedUser.typeAdapter(gson);
    }
    if (ChallengedUserInAlert.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChallengedUserInAlert.typeAdapter(gson);
    }
    if (CluesItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CluesItem.typeAdapter(gson);
    }
    if (CountryLeaderboardEntry.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryLeaderboardEntry.typeAdapter(gson);
    }
    if (CountryLeaderboardResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryLeaderboardResponse.typeAdapter(gson);
    }
    // A DeviceRegisterBody adapter reads and writes token, platformId and metaData. Its metaData
    // field is itself resolved through this method and lands on the check for the models package
    // MetaData.
    if (DeviceRegisterBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceRegisterBody.typeAdapter(gson);
    }
    if (DeviceRegisterResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceRegisterResponse.typeAdapter(gson);
    }
    if (Game.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Game.typeAdapter(gson);
    }
    // A GameVariant adapter in turn needs adapters for Game, for List<SplashScreensItem> and for
    // Map<String, String>. Game is resolved by its own check here. The list and map raw types
    // match nothing and fall through to Gson's built-in handling, which comes back here for
    // SplashScreensItem and handles String by itself.
    if (GameVariant.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameVariant.typeAdapter(gson);
    }
    // For example, take reading {"totalItems": 2, "items": [...]} as a GameVariantsResponse. Gson
    // asks for GameVariantsResponse and this check matches. Its adapter then needs a
    // List<GameVariant> adapter, and that list adapter's element adapter comes from the
    // GameVariant check above.
    if (GameVariantsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameVariantsResponse.typeAdapter(gson);
    }
    if (GroupUserResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupUserResponse.typeAdapter(gson);
    }
    if (GroupsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupsItem.typeAdapter(gson);
    }
    if (InstructionsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InstructionsItem.typeAdapter(gson);
    }
    if (KeyMarketsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KeyMarketsItem.typeAdapter(gson);
    }
    if (KeyMarketsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KeyMarketsResponse.typeAdapter(gson);
    }
    if (LeaderboardResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LeaderboardResponse.typeAdapter(gson);
    }
    if (Level.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Level.typeAdapter(gson);
    }
    if (LevelsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LevelsResponse.typeAdapter(gson);
    }
    if (LifelineBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LifelineBody.typeAdapter(gson);
    }
    if (LifelineResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LifelineResponse.typeAdapter(gson);
    }
    if (LifelineUsedItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LifelineUsedItem.typeAdapter(gson);
    }
    if (LifelinesItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LifelinesItem.typeAdapter(gson);
    }
    if (LogoutResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LogoutResponse.typeAdapter(gson);
    }
    // LookupsItem is reached only when that type itself, or a collection of it, is requested;
    // GameVariant's lookups map uses String values instead.
    if (LookupsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LookupsItem.typeAdapter(gson);
    }
    // MetaData here is the imported alerts class, so this check handles only that type. The models
    // package MetaData has the same simple name and is told apart by its fully qualified name in
    // the next check.
    if (MetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MetaData.typeAdapter(gson);
    }
    // This check covers the empty models MetaData that DeviceRegisterBody holds. Without the
    // package, the simple name would refer to the imported alerts class instead.
    if (com.welnozo.networkiq.networkiq.models.MetaData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.welnozo.networkiq.networkiq.models.MetaData.typeAdapter(gson);
    }
    if (NewBadgesItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NewBadgesItem.typeAdapter(gson);
    }
    if (OAuthTokenBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OAuthTokenBody.typeAdapter(gson);
    }
    if (OAuthTokenResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OAuthTokenResponse.typeAdapter(gson);
    }
    if (OptionsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OptionsItem.typeAdapter(gson);
    }
    if (PerformanceEntry.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PerformanceEntry.typeAdapter(gson);
    }
    if (Question.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Question.typeAdapter(gson);
    }
    if (QuestionSubmitBody.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionSubmitBody.typeAdapter(gson);
    }
    if (Quiz.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Quiz.typeAdapter(gson);
    }
    if (QuizBeginResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuizBeginResponse.typeAdapter(gson);
    }
    if (QuizQuestionsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuizQuestionsResponse.typeAdapter(gson);
    }
    if (QuizSubmitResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuizSubmitResponse.typeAdapter(gson);
    }
    if (QuizzesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuizzesResponse.typeAdapter(gson);
    }
    // Reached as the element type of GameVariant's splashScreens list, after Gson's collection
    // handling asks for it.
    if (SplashScreensItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SplashScreensItem.typeAdapter(gson);
    }
    if (Topic.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Topic.typeAdapter(gson);
    }
    if (TopicsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TopicsResponse.typeAdapter(gson);
    }
    // As with MetaData, User here is the imported home models class. The login models User shares
    // the simple name and is matched by its full name in the next check.
    if (User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    if (com.welnozo.networkiq.networkiq.login.models.User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) com.welnozo.networkiq.networkiq.login.models.User.typeAdapter(gson);
    }
    if (UserBetCategory.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserBetCategory.typeAdapter(gson);
    }
    if (UserGroup.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserGroup.typeAdapter(gson);
    }
    if (UserGroupsItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserGroupsItem.typeAdapter(gson);
    }
    if (UsersItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UsersItem.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
    // its other factories, such as those for String, int, List and Map. It does not signal an
    // error.
    return null;
  }
}
