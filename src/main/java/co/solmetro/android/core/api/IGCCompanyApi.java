/*
 * Maps company endpoints to Retrofit methods: paged and filtered company lists, single-company
 * read, create and update, following, employee and archetype lists, psyche data, invitation links,
 * claim-form recording and job search. Paging uses the page[number] and page[size] query keys.
 * Filters use filter[...] keys on the same companies resource, so which list comes back depends
 * only on the query parameters sent. Every call returns the raw Response in an Observable, with
 * untyped Object bodies except for the three single-company calls, which use CompanyResponse.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.FollowCompanyRequest;
import co.solmetro.android.core.api.data.request.RecordClaimCompanyRequest;
import co.solmetro.android.core.api.model.response.CompanyResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCCompanyApi {

    /* Basic read */
    @GET("companies")
    Observable<Response<Object>> getAllCompanies(
            @Query("page[number]") int page,
            @Query("page[size]") int pageSize);

    @GET("companies/{id}")
    Observable<Response<CompanyResponse>> getCompany(@Path("id") String companyId);

    /* Basic write */
    @POST("companies")
    Observable<Response<CompanyResponse>> createCompany(@Body CompanyResponse entity);

    /**
     * Partial update by PATCH: the path id selects the company and the body carries the changes.
     */
    @PATCH("companies/{id}")
    Observable<Response<CompanyResponse>> updateCompany(@Path("id") String id, @Body CompanyResponse body);

    /**
     * Same companies resource with a free-text filter; Retrofit drops a null query from the URL,
     * which leaves a plain paged listing.
     */
    @GET("companies")
    Observable<Response<Object>> getAllCompaniesByFilter(
            @Query("filter[q]") String query,
            @Query("page[number]") int page,
            @Query("page[size]") int pageSize);

    /**
     * The boolean is primitive and always sent, so passing false adds filter[featured]=false
     * instead of leaving the filter out.
     */
    @GET("companies")
    Observable<Response<Object>> getFeaturedCompanies(@Query("filter[featured]") boolean filterFeatured,
                                                      @Query("page[number]") int page,
                                                      @Query("page[size]") int pageSize);

    /**
     * Same pattern as the featured list, keyed on filter[followed].
     */
    @GET("companies")
    Observable<Response<Object>> getFollowedCompanies(@Query("filter[followed]") boolean filterFollowed,
                                                      @Query("page[number]") int page,
                                                      @Query("page[size]") int pageSize);


    /**
     * Following is created on user_companies rather than on the companies resource.
     */
    @POST("user_companies")
    Observable<Response<Object>> followCompany(@Body FollowCompanyRequest body);

    /**
     * Unpaged: no page parameters are sent, only the top filter.
     */
    @GET("companies")
    Observable<Response<Object>> getTopCompanies(
            @Query("filter[top]") boolean topCompanies
    );

    /**
     * filter[current] is always sent as true or false; this method cannot leave it out.
     */
    @GET("companies/{id}/employees")
    Observable<Response<Object>> getCompanyEmployees(
            @Path("id") String companyId,
            @Query("page[number]") int page,
            @Query("page[size]") int pageSize,
            @Query("filter[current]") boolean filterCurrent
    );

    @GET("companies/{id}/employee_archetypes")
    Observable<Response<Object>> getCompanyEmployeeArchetypes(
            @Path("id") String companyId
    );

    @GET("companies/{id}/psyche")
    Observable<Response<Object>> getCompanyPsyche(@Path("id") String companyId);

    /**
     * send_mail is always sent, while a null email is omitted from the query.
     */
    @GET("companies/{id}/invitation_link")
    Observable<Response<Object>> getInvitationLink(
            @Path("id") String companyId,
            @Query("send_mail") boolean sendMail,
            @Query("email") String friendEmail
    );

    /**
     * Uses PATCH on a sub-path of one company to store the claim form data carried in the body.
     */
    @PATCH("companies/{id}/record_claim_company_form_data")
    Observable<Response<Object>> recordClaimCompany(
            @Path("id") String companyId,
            @Body RecordClaimCompanyRequest body
    );

    /**
     * Hits the jobs resource; each null among query, location and companyId is left out of the
     * URL, so any mix of the three can be sent.
     */
    @GET("jobs")
    Observable<Response<Object>> getJobs(@Query("filter[q]") String query,
                                         @Query("filter[location]") String location,
                                         @Query("filter[company]") String companyId,
                                         @Query("page[number]") int page,
                                         @Query("page[size]") int pageSize);
}
