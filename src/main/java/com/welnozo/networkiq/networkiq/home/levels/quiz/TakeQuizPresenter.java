/*
 * Drives a quiz session against the REST backend and reports each result to the attached view.
 * startQuiz begins a session, and on success asks the view to start its timer and fetch questions.
 * Answers and lifelines are then sent per question, and their replies are handed back with the
 * caller's list position. submitQuiz stops the timer and sends the final submission. Every request
 * runs on the IO scheduler and is observed on the Android main thread. Each failure goes to the
 * app's error handler, built from the view's context. subscribe must be called first, because
 * every callback reads the shared view field.
 */
package com.welnozo.networkiq.networkiq.home.levels.quiz;

import com.welnozo.networkiq.networkiq.error.NIQErrorHandler;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.LifelineResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.OptionsItem;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Question;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuestionSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.Quiz;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizBeginBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizBeginResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizQuestionsResponse;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitBody;
import com.welnozo.networkiq.networkiq.home.levels.quiz.models.QuizSubmitResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;
import com.welnozo.networkiq.networkiq.util.Cheers;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TakeQuizPresenter implements TakeQuizContract.TakeQuizPresenter {
    /**
     * The single view shared by all requests, set through subscribe.
     */
    TakeQuizContract.TakeQuizView view;

    @Override
    public void getQuizData(int quizId, int userId) {
        // The quiz details are delivered once to renderQuiz; onCompleted adds nothing.
        RESTAdapter.getInstance()
                .getQuizDetails(quizId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Quiz>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("error in fetching quiz");
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(Quiz quiz) {
                        view.renderQuiz(quiz);
                    }
                });
    }

    @Override
    public void getQuestions(
            int userId,
            int quizId,
            final boolean showAnswers,
            final boolean hasConfidence,
            final int minConfidenceLevel) {
        // The Callback given here only logs on failure. The question list itself is consumed
        // through the observable returned by the call.
        RESTAdapter.getInstance()
                .getQuizQuestions(userId, quizId, new Callback<QuizQuestionsResponse>() {
                    @Override
                    public void onResponse(Call<QuizQuestionsResponse> call, Response<QuizQuestionsResponse> response) {

                    }

                    @Override
                    public void onFailure(Call<QuizQuestionsResponse> call, Throwable t) {
                        Timber.e("Error in fetching game variants");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuizQuestionsResponse>() {
                    @Override
                    public void onCompleted() {
                        // The timer starts after the stream completes, and only when answers are
                        // not being shown, as in a review.
                        if (!showAnswers) {
                            view.startTimer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(QuizQuestionsResponse response) {
                        // list starts as the response's items and is replaced only when confidence
                        // defaults apply below.
                        List<Question> list = response.items();
                        for (Question q : response.items()) {
                            String imageUrl = q.imageUrl();
                            if (imageUrl != null && !imageUrl.isEmpty()) {
                                Timber.d("loading question image");
                                // fetch() downloads the image into Picasso's cache without a
                                // target, so it is ready when the question is displayed. Null or
                                // empty URLs are skipped.
                                Picasso.get().load(imageUrl).fetch();
                            }
                            // Option images are prefetched the same way, so each question's
                            // options must be non-null here.
                            for (OptionsItem item : q.options()) {
                                String optionImageUrl = item.imageUrl();
                                if (optionImageUrl != null && !optionImageUrl.isEmpty()) {
                                    Timber.d("loading option image");
                                    Picasso.get().load(optionImageUrl).fetch();
                                }
                            }
                        }
                        // Defaults are filled in only for quizzes that use confidence, and before
                        // the list reaches the view.
                        if (hasConfidence) {
                            list = setDefaultConfidenceForAllQuestion(list, minConfidenceLevel);
                        }

                        view.renderQuestions(list);
                    }
                });
    }

    /**
     * Replaces each question with a rebuilt one whose selectedConfidenceLevel is positive. Values
     * of zero or below become minConfidenceLevel, and positive values are kept. For example,
     * levels [0, 3, -1] with a minimum of 2 become [2, 3, 2]. The list is changed in place and
     * also returned, so it must support set. An empty list comes back unchanged.
     */
    private List<Question> setDefaultConfidenceForAllQuestion(
            List<Question> items, final int minConfidenceLevel) {
        // i follows the position of item, so set writes the rebuilt question back into the same
        // slot. Set is not a structural change, so the for-each iteration continues normally.
        int i = 0;
        for (Question item : items) {
            int confidenceLevelToStore = item.selectedConfidenceLevel();
            if (confidenceLevelToStore <= 0) {
                confidenceLevelToStore = minConfidenceLevel;
            }
            items.set(
                    i++,
                    item.toBuilder()
                            .selectedConfidenceLevel(confidenceLevelToStore)
                            .build());
        }

        return items;
    }

    @Override
    public void subscribe(TakeQuizContract.TakeQuizView v) {
        view = v;
    }

    @Override
    public void submitQuestion(
            QuestionSubmitBody questionSelectedOptions,
            int userId,
            int questionId,
            final int position) {
        // The Callback passed here has empty bodies; the updated Question arrives through the
        // observable.
        RESTAdapter.getInstance()
                .submitQuestion(userId, questionId, questionSelectedOptions, new Callback<Question>() {
                    @Override
                    public void onResponse(Call<Question> call, Response<Question> response) {

                    }

                    @Override
                    public void onFailure(Call<Question> call, Throwable t) {

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Question>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the failure with its message before the shared error handling runs.
                        Timber.e(e, e.getMessage());
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(Question question) {
                        Timber.d("Question id:%s", question.id());
                        Timber.d(question.options().toString());
                        Timber.d(
                                "Selected confidence in response = %s",
                                question.selectedConfidenceLevel());
                        // position is captured as final when the request is made, so the reply is
                        // handed back with the index the caller supplied.
                        view.updateQuestionData(question, position);
                    }
                });
    }

    @Override
    public void useLifeline(int userId, int questionId, int lifelineId, final int position) {
        // The body carries only the chosen lifeline id; the user and question go in the call's
        // arguments.
        LifelineBody body = LifelineBody.builder().setLifelineId(lifelineId).build();
        RESTAdapter.getInstance()
                .useLifeLine(userId, questionId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LifelineResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, e.getMessage());
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(LifelineResponse response) {
                        // As in submitQuestion, the response is returned together with the
                        // caller's position.
                        view.handleUseLifeline(response, position);
                    }
                });
    }

    @Override
    public void submitQuiz(int userId, int quizId) {
        Timber.d("Submitting quiz");
        // A waiting message appears and the view's timer stops before the request is sent, so the
        // clock stops as soon as submission begins, whatever the request's outcome.
        Cheers.bottomsUp("Please wait - Submitting quiz", view.getContext());
        view.stopTimer();
        RESTAdapter.getInstance()
                .submitQuiz(userId, quizId, new QuizSubmitBody(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuizSubmitResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("error in submit");
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(QuizSubmitResponse response) {
                        // handleSubmit runs before the "Submitted" message is shown.
                        view.handleSubmit(response);
                        Cheers.bottomsUp("Submitted", view.getContext());
                    }
                });
    }

    @Override
    public void startQuiz(int userId, int quizId, Integer challengeTo) {
        QuizBeginBody body = new QuizBeginBody();
        body.setBeginQuiz(true);
        // challengeTo is passed through as given, null included.
        body.setChallengeTo(challengeTo);
        Timber.d("gusrId = %s", userId);
        Timber.d("quizId = %s", quizId);
        Timber.d("challengeTo = %s", challengeTo);
        Timber.d("quiz start body = %s", body.toString());
        RESTAdapter.getInstance()
                .startQuiz(quizId, userId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuizBeginResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        NIQErrorHandler errorHandler = new NIQErrorHandler(e, view.getContext());
                        errorHandler.handleError(view.hashCode());
                    }

                    @Override
                    public void onNext(QuizBeginResponse beginGameResponse) {
                        // The timer and the question fetch start only when the server reports
                        // success; a reply with success false leaves the view unchanged.
                        if (beginGameResponse.success()) {
                            view.startTimer();
                            view.fetchQuestions();
                        }
                    }
                });
    }
}
