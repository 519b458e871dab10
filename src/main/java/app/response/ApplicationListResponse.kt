package app.response

import app.search.model.AlertCreateResponse
import com.stepstone.base.network.generic.BaseResponse

/**
 * A concrete subclass keeps AlertCreateResponse in its generic supertype, readable at runtime
 * despite erasure.
 */
class ApplicationListResponse: BaseResponse<AlertCreateResponse>()
