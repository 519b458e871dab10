/*
 * Builds the two file manager page view objects, each given the injected Application, from one
 * factory instance marked @Singleton for injection.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory

import android.app.Application
import javax.inject.Singleton
import toothpick.InjectConstructor
import xs.FileManagerAlternatePageView
import xs.FileManagerPageView

@Singleton
@InjectConstructor
class SCFileManagerPageViewFactory(
    private val application: Application
) {

    fun createPageView() = FileManagerPageView(application)

    fun createAlternatePageView() = FileManagerAlternatePageView(application)
}
