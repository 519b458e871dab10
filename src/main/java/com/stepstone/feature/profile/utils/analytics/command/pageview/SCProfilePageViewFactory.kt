/*
 * Creates ProfilePageView commands from the Application that Toothpick injects.
 */
package com.stepstone.feature.profile.utils.analytics.command.pageview

import android.app.Application
import jt.ProfilePageView
import toothpick.InjectConstructor

@InjectConstructor
class SCProfilePageViewFactory(
    private val application: Application
) {
    /**
     * A null source is allowed and passed straight into the page view.
     */
    fun createPageView(appEntranceSource: String?): ProfilePageView = ProfilePageView(application, appEntranceSource)
}
