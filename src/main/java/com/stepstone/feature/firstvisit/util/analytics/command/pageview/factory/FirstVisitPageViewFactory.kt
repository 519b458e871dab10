/*
 * A singleton, constructor-injected class that holds the Application and declares no members of
 * its own.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory

import android.app.Application
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitPageViewFactory(
    private val application: Application
)
