/*
 * Gives the app one QuizClient for answering quizzes, reading questions, answers and progress, and
 * resetting progress, with each method forwarding its arguments to a Retrofit service proxy.
 * Results come back in two styles: Call objects that the caller must execute or enqueue, and
 * Observables that send the request on subscription. With the Response wrapper, a caller can read
 * the HTTP status, because a non-success status arrives as a value rather than as an error.
 * getQuizQuestions alone builds its service from the inherited retrofit field on each call.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCQuizApi;
import co.solmetro.android.core.api.contract.QuizClient;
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
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class GCQuizApiClient extends BaseApiClient implements QuizClient {


    /**
     * Shared by every method except getQuizQuestions; it is set once in the constructor and never
     * reassigned in this class.
     */
    private IGCQuizApi quizApi;

    public GCQuizApiClient(Retrofit retrofit) {
        super(retrofit);
        this.quizApi = retrofit.create(IGCQuizApi.class);
    }


    @Override
    public Observable<Response<QuizAnswerResponse>> answerCompanyQuizObservable(QuizAnswerRequest answer) {
        // Shares its request type with answerQuiz and answerQuizObservable; the server route it
        // hits is fixed by IGCQuizApi's declaration of this method.
        return quizApi.answerCompanyQuizObservable(answer);
    }

    @Override
    public Call<QuizAnswerResponse> answerQuiz(QuizAnswerRequest answer) {
        // Returns an unsent Call; the caller runs it, and because a second execute on the same
        // Call throws, a retry needs clone.
        return quizApi.answerQuiz(answer);
    }

    @Override
    public Observable<Response<QuizAnswerResponse>> answerQuizObservable(QuizAnswerRequest answer) {
        return quizApi.answerQuizObservable(answer);
    }

    @Override
    public Observable<Response<QuizAnswersList>> getCompanyAnswers(String companyId, String quizId) {
        return quizApi.getCompanyAnswers(companyId, quizId);
    }

    @Override
    public Observable<Response<QuizQuestions>> getCompanyQuizQuestions(@Path("id") String companyId,
                                                              @Query("filter[company_id]") String quizId) {
        // Arguments pass by position, so companyId and quizId land in whatever slots
        // IGCQuizApi.getCompanyQuizQuestions declares.
        return quizApi.getCompanyQuizQuestions(companyId, quizId);
    }

    @Override
    public Call<Quizzes> getCompanyQuizzes(@Query("filter[company_id]") String companyId) {
        return quizApi.getCompanyQuizzes(companyId);
    }

    @Override
    public Observable<Response<QuizProgress2>> getCompanyQuizzesProgress(@Query("filter[company_id]") String companyId) {
        return quizApi.getCompanyQuizzesProgress(companyId);
    }

    @Override
    public Observable<Response<Quizzes>> getCoreQuizzes() {
        return quizApi.getCoreQuizzes();
    }

    @Override
    public Observable<Response<QuizProgress2>> getCoreQuizzesProgress() {
        return quizApi.getCoreQuizzesProgress();
    }

    @Override
    public Observable<Response<Quizzes>> getPeerTypeQuizzes() {

        return quizApi.getPeerTypeQuizzes();
    }

    @Override
    public Observable<Response<QuizAnswersList>> getQuizAnswers(String quizId) {

        return quizApi.getQuizAnswers(quizId);
    }

    @Override
    public Observable<Response<QuizAnswersList>> getQuizAnswersForUser(String rateeId) {

        return quizApi.getQuizAnswersForUser(rateeId);
    }

    @Override
    public Observable<Response<QuizQuestions>> getQuizQuestions(String quizId) {
        // Creates a fresh service from the base client's Retrofit instead of the cached one
        return retrofit.create(IGCQuizApi.class).getQuizQuestions(quizId);
    }

    @Override
    public Observable<Response<QuizQuestions>> getQuizQuestionsForUser(String quizId, String rateeId) {

        return quizApi.getQuizQuestionsForUser(quizId, rateeId);
    }

    @Override
    public Observable<Response<Quizzes>> getQuizzes() {

        return quizApi.getQuizzes();

    }



    @Override
    public Observable<Response<QuizProgress2>> getQuizzesProgress() {

        return quizApi.getQuizzesProgress();
    }

    @Override
    public Call<QuizProgress2> getQuizzesProgressForUser(
            @Query("filter[ratee_id]") String ratee_id,
            @Query("filter[source]") String source) {

        return quizApi.getQuizzesProgressForUser(ratee_id, source);
    }

    @Override
    public Observable<Response<QuizProgress2>> resetQuizzesProgressForUser(@Body QuizProgressResetRequest quizProgressResetRequestBody) {

        // Nothing is reset until the Observable is subscribed, and each extra subscription posts
        // the reset body again.
        return quizApi.resetQuizzesProgressForUser(quizProgressResetRequestBody);
    }
}
