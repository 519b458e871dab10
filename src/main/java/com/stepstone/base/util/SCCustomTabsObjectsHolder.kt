/*
 * Mutable data holder that groups a Custom Tabs session, service connection and intent with
 * animation resource ids and a toolbar color.
 */
package com.stepstone.base.util

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Only the two animation ids have no default and must be supplied.
 */
data class SCCustomTabsObjectsHolder(
    var session: CustomTabsSession? = null,
    var connection: CustomTabsServiceConnection? = null,
    @AnimRes @AnimatorRes var enterAnimResId: Int,
    @AnimRes @AnimatorRes var exitAnimResId: Int,
    @ColorInt var toolbarColor: Int = 0,
    var intent: CustomTabsIntent? = null
)
