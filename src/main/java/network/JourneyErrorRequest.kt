/*
 * An error-body request that can also carry a journey point; the journey point can only be set
 * when the object is built.
 */
package network

import com.android.volley.VolleyError
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate

class JourneyErrorRequest(
    request: VolleyError?,
    delegate: SCErrorBodyResponseDelegate? = null
) : ErrorBodyRequest(request, delegate) {

    var journeyPoint: JourneyPoint? = null
        private set

    /**
     * The primary constructor leaves journeyPoint null, and because the setter is private, the
     * value given here cannot change later.
     */
    constructor(
        request: VolleyError?,
        journeyPoint: JourneyPoint?,
        delegate: SCErrorBodyResponseDelegate? = null
    ) : this(request, delegate) {
        this.journeyPoint = journeyPoint
    }
}
