/*
 * A request header named Cookie whose value joins the given cookies once, when the header is
 * built.
 */
package app.net

import app.network3.RequestHeader

class CookieHeader(cookies: List<HttpHeader>) : RequestHeader() {

    override val name = "Cookie"
    override val label = cookies.joinCookies()
}
