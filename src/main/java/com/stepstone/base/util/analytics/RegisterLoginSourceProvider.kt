/*
 * Supplies the login source label; it always returns the same constant.
 */
package com.stepstone.base.util.analytics

import javax.inject.Inject

class RegisterLoginSourceProvider @Inject constructor() {

    fun loginSource(): String =
            LOGIN_SOURCE

    companion object {
        private const val LOGIN_SOURCE = "Magic_Link"
    }
}
