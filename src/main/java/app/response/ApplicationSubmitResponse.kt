/*
 * Concrete BaseResponse whose payload type parameter is FilterListResponse.
 */
package app.response

import app.search.model.FilterListResponse
import com.stepstone.base.network.generic.BaseResponse

class ApplicationSubmitResponse : BaseResponse<FilterListResponse>()
