/*
 * Builds the autosuggest GET request. The user's input, every requested type and a fixed limit are
 * written into the query string, and the result is read as ApplicationDetailResponse.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.response.ApplicationDetailResponse

class AutosuggestRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, private val input: String, private val types: Array<String>) :
    JsonRequest<ApplicationDetailResponse>("criteria/autosuggest", HttpMethod.GET, requestComponentsHolder) {
    /**
     * Every type is appended under the same key "types", so ["a","b"] gives two "types" entries.
     * The builder is returned so the call can be chained, but addParams does not use that result.
     */
    private fun addTypes(uriBuilder: UriQueryBuilder): UriQueryBuilder {
        for (type in types) {
            uriBuilder.appendIfNotEmpty("types", type)
        }
        return uriBuilder
    }

    override fun addParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendIfNotEmpty("input", input)
        addTypes(uriBuilder)
        // The limit is always 5 and is non-zero, so this parameter is always sent.
        uriBuilder.appendIntIfNonZero("limit", 5)
    }

    override fun getResponseClass(): Class<ApplicationDetailResponse> {
        return ApplicationDetailResponse::class.java
    }
}
