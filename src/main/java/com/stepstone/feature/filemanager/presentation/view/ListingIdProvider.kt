package com.stepstone.feature.filemanager.presentation.view

import android.app.Activity

/** Reads an optional String extra from the activity's intent, falling back to [defaultValue]. */
class ListingIdProvider(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : () -> String? {
    /**
     * A missing key or a non-String value yields defaultValue. A non-null default that is not a
     * String throws ClassCastException.
     */
    override operator fun invoke(): String? =
        activity.intent?.extras?.get(key).let { value ->
            if (value is String) {
                value
            } else {
                defaultValue
            }
        } as String?
}
