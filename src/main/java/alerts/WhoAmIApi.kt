package alerts

import com.stepstone.base.api.CandidateIdResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Who the signed-in candidate is (candidate ids for tracking). */
interface WhoAmIApi {
    // The request path is not in the project's code; this is the one the stand-in (stubs/backend) serves.
    @GET("who-am-i")
    suspend fun whoAmI(@Query("includeLegacyId") includeLegacyId: Boolean): CandidateIdResponse
}
