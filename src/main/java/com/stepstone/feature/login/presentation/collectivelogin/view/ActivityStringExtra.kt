package com.stepstone.feature.login.presentation.collectivelogin.view

import android.app.Activity

/**
 * Extracts a String extra from the Intent of given [activity].
 * Falls back to [default] if the Intent or its extras are missing
 * or the value under [key] is not a String.
 */
internal class ActivityStringExtra(
    private val activity: Activity,
    private val key: String,
    private val default: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        with(activity.intent) {
            if (this != null) {
                val bundle = extras
                if (bundle != null) {
                    // A missing key and a non-String value both yield null here, so either returns
                    // default, which itself need not be a String.
                    return bundle[key] as? String ?: default
                }
            }
        }
        return default
    }
}
