package com.stepstone.base.util.volley

import com.android.volley.toolbox.HurlStack
import java.net.HttpURLConnection
import java.net.URL

/**
 * A HurlStack that does not follow redirects: a 3xx answer reaches the caller as an error whose
 * network response still carries the "location" header (see SCUrlRedirectInterceptor).
 */
class AlternateHttpStack : HurlStack() {

    override fun createConnection(url: URL): HttpURLConnection =
        super.createConnection(url).apply { instanceFollowRedirects = false }
}
