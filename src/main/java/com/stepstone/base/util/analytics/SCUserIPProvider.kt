/*
 * Returns the host address of the first non-loopback address found across the device's network
 * interfaces. It returns null when there is none, or when listing them throws SocketException.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper
import java.net.SocketException
import javax.inject.Inject

class SCUserIPProvider @Inject constructor(
        private val androidObjectsFactory: SCAndroidObjectsFactory,
        private val inetAddressUtilsHC4Wrapper: SCInetAddressUtilsHC4Wrapper
) {

    fun getUserIpAddress(): String? {
        try {
            val enumNetworkInterfaces = androidObjectsFactory.getNetworkInterfaces()

            while (enumNetworkInterfaces.hasMoreElements()) {
                val networkInterface = enumNetworkInterfaces.nextElement()
                val enumInetAddresses = networkInterface.inetAddresses

                while (enumInetAddresses.hasMoreElements()) {
                    val inetAddress = enumInetAddresses.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        val ipAddress = inetAddress.hostAddress
                        // If the wrapper rejects an address such as fe80::1%wlan0, the text from
                        // '%' onward is cut, giving fe80::1. A rejected address without '%' is
                        // returned unchanged.
                        if (!inetAddressUtilsHC4Wrapper.isValidInetAddress(ipAddress)) {
                            // drop the scope id suffix ("%...")
                            val endIndex = ipAddress.indexOf('%')
                            if (endIndex >= 0) {
                                return ipAddress.substring(0, endIndex)
                            }
                        }
                        // The method returns at the first non-loopback address, so later addresses
                        // and interfaces are never examined.
                        return ipAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        return null
    }
}
