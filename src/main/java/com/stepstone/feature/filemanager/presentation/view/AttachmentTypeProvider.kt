/*
 * Implements a function type, so an instance can be handed straight to lazy(), which calls invoke
 * once on first access and caches the result. The value is the String extra stored under key in
 * the activity's intent, or else defaultValue.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.app.Activity
import util.bundleToString

/** Reads a mandatory String extra from the activity's intent and fails when it is missing. */
class AttachmentTypeProvider(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : () -> String {
    override operator fun invoke(): String =
        (activity.intent?.extras?.get(key).let { value ->
            if (value is String) {
                value
            } else {
                // Extras that are present but not Strings also land here. With a null default, the
                // exception below is thrown, and its message says whether the key was present and
                // prints the whole extras bundle.
                defaultValue
            }
        }
            ?: throw IllegalArgumentException(
                "Value for key '$key' was null." +
                        " Key present: '${activity.intent?.extras?.containsKey(
                            key)}'." +
                        " Intent: ${activity.intent}, " +
                        "intent extras: ${bundleToString(activity.intent?.extras)}"
            )) as String
}
