package alerts

import com.stepstone.base.api.CandidateIdResponse

/** Who the signed-in candidate is (candidate ids for tracking). */
interface WhoAmIApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun whoAmI(includeLegacyId: Boolean): CandidateIdResponse
}
