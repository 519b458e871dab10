package app.response

import app.search.model.SCAlertCreateResponseData
import com.stepstone.base.network.generic.BaseResponse

/**
 * A concrete subclass keeps SCAlertCreateResponseData in its generic supertype, readable at runtime
 * despite erasure.
 */
class ApplicationListResponse: BaseResponse<SCAlertCreateResponseData>()
