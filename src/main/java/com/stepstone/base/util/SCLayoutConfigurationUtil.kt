/*
 * Reads a boolean resource through the activity's resources, so the answer follows that activity's
 * resource configuration.
 */
package com.stepstone.base.util

import android.app.Activity
import app.resources.R
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class SCLayoutConfigurationUtil @Inject constructor(activity: Activity) {

    private val resources = activity.resources

    fun shouldShowLogoOnEmptyList(): Boolean =
        resources.getBoolean(R.bool.sc_configuration_show_logo_on_empty_list)
}
