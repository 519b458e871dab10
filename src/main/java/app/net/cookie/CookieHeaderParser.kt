package app.net.cookie

import app.net.HttpHeader
import headers.AttributeParser
import headers.Header

class CookieHeaderParser {
    fun parse(header: Header): CookieHeader? =
        if (header.name.startsWith("set-cookie")) {
            val cookieAttributes = AttributeParser().parseAttributes(header.payload)
            CookieHeader(
                cookies = cookieAttributes.map {
                    // Each parsed attribute becomes one name/value pair.
                    HttpHeader(it.name, it.value)
                },
            )
        } else {
            null
        }
}
