/*
 * Exposes fit-score reads and posts for companies, jobs and users by forwarding each call
 * unchanged to one service proxy built in the constructor. The HTTP method, paths and query names
 * come from IGCFitScoreApi, because Retrofit reads them from the interface passed to create, not
 * from this class.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCFitScoreApi;
import co.solmetro.android.core.api.contract.FitScoresClient;
import co.solmetro.android.core.api.data.request.FitScoreRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCFitScoresApiClient extends BaseApiClient implements FitScoresClient {

    private IGCFitScoreApi fitScoreApi;

    public GCFitScoresApiClient(Retrofit retrofit) {
        super(retrofit);
        // By default Retrofit parses each interface method's annotations on its first call, so a
        // bad declaration surfaces there rather than here.
        this.fitScoreApi = retrofit.create(IGCFitScoreApi.class);
    }

    @Override
    public Observable<Response<Object>> getCompanyFitScore(String companyId) {
        return fitScoreApi.getCompanyFitScore(companyId);
    }

    @Override
    public Observable<Response<Object>> getUserFitScore(String companyId) {
        return fitScoreApi.getUserFitScore(companyId);
    }

    @Override
    public Observable<Response<Object>> postCompanyFitScores(@Body FitScoreRequest fitScoreRequest) {
        return fitScoreApi.postCompanyFitScores(fitScoreRequest);
    }

    @Override
    public Observable<Response<Object>> postJobFitScores(@Body FitScoreRequest fitScoreRequest) {
        return fitScoreApi.postJobFitScores(fitScoreRequest);
    }

    @Override
    public Observable<Response<Object>> postUserFitScores(@Body FitScoreRequest fitScoreRequest) {
        return fitScoreApi.postUserFitScores(fitScoreRequest);
    }
}
