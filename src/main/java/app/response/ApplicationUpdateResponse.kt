/*
 * Concrete BaseResponse subclass that binds the payload type to SearchResultPage.
 */
package app.response

import app.search.model.SearchResultPage
import com.stepstone.base.network.generic.BaseResponse

class ApplicationUpdateResponse : BaseResponse<SearchResultPage>()
