package com.stepstone.feature.salaryplanner.data.survey.api;

import com.stepstone.feature.salaryplanner.data.survey.model.SCSurveyRequestData;
import com.stepstone.feature.salaryplanner.data.survey.model.SCSurveyResponseData;
import com.stepstone.feature.salaryplanner.data.survey.model.SCSurveysResponseData;

import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\"\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\nH'\u00a8\u0006\f"},
   d2 = {"Lcom/stepstone/feature/salaryplanner/data/survey/api/SCSurveyApi;", "", "createSurvey", "Lio/reactivex/Single;", "Lcom/stepstone/feature/salaryplanner/data/survey/model/SCSurveyResponseData;", "surveyData", "Lcom/stepstone/feature/salaryplanner/data/survey/model/SCSurveyRequestData;", "surveys", "Lcom/stepstone/feature/salaryplanner/data/survey/model/SCSurveysResponseData;", "userId", "", "owner", "salaryplanner_brandRelease"}
)
public interface SCSurveyApi {
   @POST("survey/v2/survey")
   Single<SCSurveyResponseData> createSurvey(@Body SCSurveyRequestData surveyData);

   @GET("survey/v2/survey")
   Single<SCSurveysResponseData> surveys(@Query("userId") String userId, @Query("owner") String owner);
}
