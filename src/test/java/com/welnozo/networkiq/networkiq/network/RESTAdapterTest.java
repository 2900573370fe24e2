package com.welnozo.networkiq.networkiq.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.gson.JsonParser;
import com.welnozo.networkiq.networkiq.AppTest;
import com.welnozo.networkiq.networkiq.error.NIQError;
import com.welnozo.networkiq.networkiq.home.levels.models.Level;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizBeginBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitResponse;
import com.welnozo.networkiq.networkiq.login.OAuthManager;
import com.welnozo.networkiq.networkiq.login.models.OAuthTokenBody;
import com.welnozo.networkiq.networkiq.login.models.User;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

/** The app's own client against the stand-in server. */
public class RESTAdapterTest extends AppTest {

    @Test
    public void signsInWithTheOAuthTokenAsBearer() throws Exception {
        Uri authorize = OAuthManager.getInstance(context()).getAuthURI();
        HttpURLConnection c = (HttpURLConnection) new URL(server.oauthBaseUrl() + "authorize/?" + authorize.getEncodedQuery()).openConnection();
        c.setInstanceFollowRedirects(false);
        String code = Uri.parse(c.getHeaderField("Location")).getQueryParameter("code");

        String token = RESTAdapter.getInstance().getAccessToken(OAuthTokenBody.builder().clientId("YOUR_CLIENT_ID")
                .clientSecret("YOUR_CLIENT_SECRET").code(code).grantType("authorization_code")
                .redirectUri("aktivquest://oauthredirect").scope("openid offline_access").build())
                .toBlocking().first().accessToken();
        User user = RESTAdapter.getInstance().loginUserWithOAuthToken(token).toBlocking().first();

        assertNotNull(user.accessToken());
        assertEquals(42, user.userGroup().id());
    }

    @Test
    public void readsTheLevelsAndALevelsQuizzes() {
        signIn();
        List<Level> levels = RESTAdapter.getInstance().getLevels(42).toBlocking().first().items();
        assertEquals(2, levels.size());
        List<Quiz> quizzes = RESTAdapter.getInstance().getQuizList(42, 1).toBlocking().first().items();
        assertTrue(quizzes.stream().anyMatch(q -> q.id() == 103 && !q.isStarted()));
    }

    @Test
    public void beginsAnswersAndSubmitsAQuiz() {
        signIn();
        RESTAdapter api = RESTAdapter.getInstance();
        QuizBeginBody begin = new QuizBeginBody();
        begin.setBeginQuiz(true);
        api.startQuiz(103, 42, begin).toBlocking().first();
        Question answered = api.submitQuestion(42, 1031, QuestionSubmitBody.builder().setIsAttended(true)
                .setSelectedOptions(Arrays.asList(10314)).setSelectedConfidenceLevel(0)
                .setIsMarkedForLater(false).setIsSubmit(true).build(), null).toBlocking().first();
        assertTrue(answered.isResponseCorrect());

        QuizSubmitResponse done = api.submitQuiz(42, 103, new QuizSubmitBody(true)).toBlocking().first();
        assertTrue(done.isCompleted());
        assertTrue(api.getQuizDetails(103, 42).toBlocking().first().isCompleted());
    }

    @Test
    public void anUnknownIdAnswersAnErrorBody() throws Exception {
        signIn();
        try {
            RESTAdapter.getInstance().getQuizDetails(9999, 42).toBlocking().first();
            fail("expected an error");
        } catch (HttpException e) {
            NIQError error = NIQError.createFromJsonString(new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject());
            assertEquals(404, error.getError().getCode());
            assertNotNull(error.getError().getMessage());
        }
    }
}
