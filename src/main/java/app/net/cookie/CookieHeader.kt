package app.net.cookie

import app.net.HttpHeader
import headers.Header
import app.net.joinCookies

class CookieHeader(val cookies: List<HttpHeader>) : Header() {
    override val name: String = "set-cookie"
    /**
     * The payload is joined once, when the header is built.
     */
    override val payload: String = joinCookies(cookies)

    companion object
}
