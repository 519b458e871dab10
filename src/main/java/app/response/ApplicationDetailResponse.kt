/*
 * Concrete BaseResponse subclass that binds its payload type to ItemsResponse.
 */
package app.response

import app.search.model.ItemsResponse
import com.stepstone.base.network.generic.BaseResponse

class ApplicationDetailResponse : BaseResponse<ItemsResponse>()
