/*
 * Concrete BaseResponse subclass with its payload type set to ItemListResponse.
 */
package app.response

import app.search.model.ItemListResponse
import com.stepstone.base.network.generic.BaseResponse

class ApplicationStatusResponse : BaseResponse<ItemListResponse>()
