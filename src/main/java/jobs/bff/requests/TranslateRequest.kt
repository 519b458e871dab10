/*
 * Looks up the translated form of a listing id with a GET to a path that contains the id. It sends
 * no query parameters and reads the reply as TranslatedListingIdApi.
 */
package jobs.bff.requests

import alerts.TranslatedListingIdApi
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.BffHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair

/**
 * listingId "abc" gives "translate/abc". The host is the BFF host component, and the id is not
 * escaped.
 */
class TranslateRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, BffHostRequestComponent>, listingId: String) :
        JsonRequest<TranslatedListingIdApi>(String.format("translate/%s", listingId), HttpMethod.GET, requestComponentsHolder) {
    public override fun addParams(uriBuilder: UriQueryBuilder) {}

    public override fun getResponseClass(): Class<TranslatedListingIdApi> {
        return TranslatedListingIdApi::class.java
    }

}
