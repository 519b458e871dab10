package com.stepstone.feature.salaryplanner.data.answers.api;

import com.stepstone.feature.salaryplanner.data.answers.model.SCAnswersResponseData;

import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0003\u0010\u0005\u001a\u00020\u0006H'\u00a8\u0006\u0007"},
   d2 = {"Lcom/stepstone/feature/salaryplanner/data/answers/api/SCAnswersApi;", "", "answers", "Lio/reactivex/Single;", "Lcom/stepstone/feature/salaryplanner/data/answers/model/SCAnswersResponseData;", "domain", "", "salaryplanner_brandRelease"}
)
public interface SCAnswersApi {
   @GET("domains")
   Single<SCAnswersResponseData> answers(@Query("profile") String domain);

   public static final class DefaultImpls {
      // Uses the default domain when bit 0 of the mask is set
      public static Single answers$default(SCAnswersApi api, String domain, int mask, Object superCallMarker) {
         if(superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: answers");
         } else {
            if((mask & 1) != 0) {
               domain = "jobportal.example";
            }

            return api.answers(domain);
         }
      }
   }
}
