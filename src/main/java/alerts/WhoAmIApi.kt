package alerts

import com.stepstone.base.api.CandidateIdResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Who the signed-in candidate is (candidate ids for tracking). */
interface WhoAmIApi {
    @GET("candidate/whoami")
    suspend fun whoAmI(@Query("includeLegacyId") includeLegacyId: Boolean): CandidateIdResponse
}
