/*
 * A concrete error-body request with no extra state, passing the Volley error and the optional
 * delegate to ErrorBodyRequest.
 */
package network

import com.android.volley.VolleyError
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate

class SimpleErrorRequest(
    request: VolleyError?,
    errorBodyResponseDelegate: SCErrorBodyResponseDelegate? = null
) : ErrorBodyRequest(request, errorBodyResponseDelegate)
