/*
 * A set-cookie response header whose payload is built once, when it is created, from its cookie
 * list.
 */
package app.net.cookie

import app.net.HttpHeader
import headers.ResponseHeader
import app.net.joinCookies

class CookieHeader(val cookies: List<HttpHeader>) : ResponseHeader() {
    override val name: String = "set-cookie"
    override val payload: String = cookies.joinCookies()

    companion object
}
