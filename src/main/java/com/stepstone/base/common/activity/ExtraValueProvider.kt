/*
 * Supplies a lazily read activity extra: invoke looks up the key in the launching intent's extras
 * and keeps the value only if it is a Boolean. Otherwise it returns the given default, which may
 * itself be null.
 */
package com.stepstone.base.common.activity

import android.app.Activity
import util.bundleToString

internal class ExtraValueProvider(
    private val activity: Activity,
    private val key: String,
    private val default: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any non-Boolean extra, including a missing one, casts to null here.
        val intentValue = activity.intent?.extras
            ?.get(key) as? Boolean
        val value = intentValue ?: default

        if (value == null) {
            // The message is only built here; nothing reports it.
            val message =
                "Value for key '$key' was null. " +
                    "Key present: '${
                        activity.intent?.extras
                            ?.containsKey(key)
                    }'. " +
                    "Intent: ${activity.intent}, " +
                    "intent extras: ${bundleToString(activity.intent?.extras)}"
        }

        return value
    }
}
