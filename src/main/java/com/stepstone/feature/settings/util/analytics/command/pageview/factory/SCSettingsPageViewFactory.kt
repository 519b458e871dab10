/*
 * Injectable singleton that keeps the Application and defines no further members.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSettingsPageViewFactory @Inject constructor(private val application: Application)
