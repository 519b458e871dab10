/*
 * Singleton-scoped factory that keeps the injected Application and declares no other members.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingScreenPageViewFactory @Inject constructor(
    private val application: Application,
)
