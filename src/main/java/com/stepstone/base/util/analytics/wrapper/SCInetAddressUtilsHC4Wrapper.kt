/*
 * Reports, through an injectable instance, whether a string is an IPv4 address, using Apache
 * HttpClient's InetAddressUtils.
 */
package com.stepstone.base.util.analytics.wrapper

import javax.inject.Inject
import org.apache.http.conn.util.InetAddressUtils

class SCInetAddressUtilsHC4Wrapper @Inject constructor() {

    fun isValidInetAddress(sAddr: String): Boolean = InetAddressUtils.isIPv4Address(sAddr)
}
