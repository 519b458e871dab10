/*
 * Supplies the lazy value: the intent extra under key if it is an SCUserInfoModel, otherwise
 * defaultValue, which may be null.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.app.Activity
import app.model.SCUserInfoModel

class UserProfileExtraOrDefaultProvider(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        val value = activity.intent?.extras?.get(key)
        return value.takeIf { it is SCUserInfoModel } ?: defaultValue
    }
}
