/*
 * Turns a response header whose name starts with set-cookie, in any letter case, into a
 * CookieHeader. Its name/value pairs come from AttributeParser, and every other header gives null.
 */
package app.net.cookie

import app.net.HttpHeader
import headers.AttributeParser
import headers.ResponseHeader

class CookieHeaderParser {
    fun parse(header: ResponseHeader): CookieHeader? =
        if (header.name.startsWith("set-cookie", ignoreCase = true)) {
            val cookieAttributes = AttributeParser().parseAttributes(header.payload)
            CookieHeader(
                cookies = cookieAttributes.map {
                    HttpHeader(it.name, it.value)
                },
            )
        } else {
            null
        }
}
