/*
 * Resolves the extra like the default-returning provider but never returns null, throwing
 * IllegalArgumentException when neither the extra nor defaultValue gives a value.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.app.Activity
import app.model.SCUserInfoModel
import util.bundleToString

class UserProfileExtraProvider(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any? {

    override fun invoke(): Any {
        val value = activity.intent?.extras?.get(key)
            .takeIf { it is SCUserInfoModel }
            ?: defaultValue

        // Built only on failure, the message reports whether the key existed, which tells a
        // missing key from a null or wrongly typed value.
        return requireNotNull(value) {
            val keyPresent = activity.intent?.extras?.containsKey(key)
            "Value for key '$key' was null. Key present: '$keyPresent'. Intent: ${activity.intent}, intent extras: ${bundleToString(activity.intent?.extras)}"
        }
    }
}
