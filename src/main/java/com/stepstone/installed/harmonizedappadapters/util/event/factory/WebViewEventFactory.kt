/*
 * An injected singleton that holds the Application and declares no methods.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewEventFactory @Inject constructor(private val application: Application)
