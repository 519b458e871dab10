package com.stepstone.base.util.analytics.wrapper

import javax.inject.Inject
import y60.a_2

class SCInetAddressUtilsHC4Wrapper @Inject constructor() {

    /**
     * Exposes a static check as an instance method, so the check can be injected and replaced.
     */
    fun isValidInetAddress(sAddr: String): Boolean = a_2.a(sAddr)
}
