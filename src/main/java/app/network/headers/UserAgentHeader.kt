/*
 * User-Agent request header whose label joins the arguments with slashes: product P, version V and
 * language L give P/V/L.
 */
package app.network.headers

import app.network3.RequestHeader

class UserAgentHeader(product: String, productVersion: String, language: String) : RequestHeader() {

    private val headerName = "User-Agent"
    private val headerValue = "$product/$productVersion/$language"

    override val label: String
        get() = headerValue

    override val name: String
        get() = headerName
}
