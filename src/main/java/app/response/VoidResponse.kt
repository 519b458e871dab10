/*
 * BaseResponse with its payload typed Any, so no specific payload class is bound.
 */
package app.response

import com.stepstone.base.network.generic.BaseResponse

class VoidResponse : BaseResponse<Any>()
