/*
 * Concrete BaseResponse whose payload type parameter is fixed to CountResponse.
 */
package app.response

import app.search.model.CountResponse
import com.stepstone.base.network.generic.BaseResponse

class ApplicationCountResponse : BaseResponse<CountResponse>()
