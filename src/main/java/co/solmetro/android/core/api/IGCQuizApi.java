/*
 * Covers the quiz flow for users and companies: listing quizzes and progress, loading questions,
 * reading stored answers, posting answers and resetting progress. User data lives under user_*
 * resources and company data under company_* resources that take filter[company_id]. Several lists
 * fix their quiz type or source in the URL, while calls for rating someone else add
 * filter[ratee_id]. Four calls return a Call that runs only when executed or enqueued; the rest
 * return the raw Response inside an Observable.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.QuizAnswerRequest;
import co.solmetro.android.core.api.data.request.QuizProgressResetRequest;
import co.solmetro.android.core.api.model.response.QuizAnswerResponse;
import co.solmetro.android.core.api.model.response.QuizAnswersList;
import co.solmetro.android.core.api.model.response.QuizQuestions;
import co.solmetro.android.core.api.model.response.QuizProgress2;
import co.solmetro.android.core.api.model.response.Quizzes;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCQuizApi {

    /**
     * Both quiz types go in one comma-separated filter value; getCoreQuizzes narrows it to core
     * only.
     */
    @GET("user_quizzes?filter[quiz_type]=core,persona_mapping")
    Observable<Response<Quizzes>> getQuizzes();

    /**
     * Progress counterpart of getQuizzes, with the same type filter.
     */
    @GET("user_quiz_progress?filter[quiz_type]=core,persona_mapping")
    Observable<Response<QuizProgress2>> getQuizzesProgress();

    @GET("user_quizzes?filter[quiz_type]=core")
    Observable<Response<Quizzes>> getCoreQuizzes();

    @GET("user_quiz_progress?filter[quiz_type]=core")
    Observable<Response<QuizProgress2>> getCoreQuizzesProgress();

    /**
     * Filters by source rather than by quiz type.
     */
    @GET("user_quizzes?filter[source]=peer")
    Observable<Response<Quizzes>> getPeerTypeQuizzes();

    @GET("user_quizzes/{id}/questions")
    Observable<Response<QuizQuestions>> getQuizQuestions(@Path("id") String id);

    /**
     * Same path as getQuizQuestions plus filter[ratee_id]; a null ratee drops that filter and
     * yields the same request.
     */
    @GET("user_quizzes/{id}/questions")
    Observable<Response<QuizQuestions>> getQuizQuestionsForUser(
        @Path("id") String quizId,
        @Query("filter[ratee_id]") String rateeUserId);

    @GET("user_question_answers")
    Observable<Response<QuizAnswersList>> getQuizAnswers(@Query("filter[quiz_id]") String quizId);

    /**
     * No quiz filter here; answers are selected only by ratee.
     */
    @GET("user_question_answers")
    Observable<Response<QuizAnswersList>> getQuizAnswersForUser(
        @Query("filter[ratee_id]") String rateeUserId);

    /**
     * Same POST as answerQuizObservable, returned as a Call that sends nothing until executed or
     * enqueued.
     */
    @POST("user_question_answers")
    Call<QuizAnswerResponse> answerQuiz(@Body QuizAnswerRequest answer);

    /**
     * Returns a Call; each filter is omitted from the query when its argument is null.
     */
    @GET("user_quiz_progress")
    Call<QuizProgress2> getQuizzesProgressForUser(
        @Query("filter[ratee_id]") String rateeUserId,
        @Query("filter[source]") String filterSource);

    @POST("user_question_answers")
    Observable<Response<QuizAnswerResponse>> answerQuizObservable(@Body QuizAnswerRequest answer);

    /**
     * PUT on a fixed reset path with the reset request as the body; the response is parsed as
     * QuizProgress2.
     */
    @PUT("user_quiz_progress/reset")
    Observable<Response<QuizProgress2>> resetQuizzesProgressForUser(@Body QuizProgressResetRequest resetRequest);

    /**
     * Returns a Call, unlike the company progress and question calls beside it.
     */
    @GET("company_quizzes")
    Call<Quizzes> getCompanyQuizzes(@Query("filter[company_id]") String companyId);

    @GET("company_quiz_progress")
    Observable<Response<QuizProgress2>> getCompanyQuizzesProgress(@Query("filter[company_id]") String companyId);

    /**
     * Needs both the quiz id in the path and the company id as a filter.
     */
    @GET("company_quizzes/{id}/questions")
    Observable<Response<QuizQuestions>> getCompanyQuizQuestions(
        @Path("id") String id,
        @Query("filter[company_id]") String companyId);

    /**
     * A null value for either argument drops that filter from the query.
     */
    @GET("company_question_answers")
    Observable<Response<QuizAnswersList>> getCompanyAnswers(
        @Query("filter[quiz_id]") String quizId,
        @Query("filter[company_id]") String companyId);

    @POST("company_question_answers")
    Observable<Response<QuizAnswerResponse>> answerCompanyQuizObservable(@Body QuizAnswerRequest answer);
}
