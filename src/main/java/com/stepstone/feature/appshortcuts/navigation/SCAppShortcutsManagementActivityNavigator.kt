/*
 * Handles leaving the shortcut management screen, either to the My Jobs home intent or by starting
 * the intents the shortcut util lists.
 */
package com.stepstone.feature.appshortcuts.navigation

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import javax.inject.Singleton
import intentfactory.HomeIntentFactory
import com.stepstone.base.util.dependencies.ActivityScope as ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCAppShortcutsManagementActivityNavigator(
    private val activity: SCActivity,
    private val appShortcutUtil: SCAppShortcutUtil,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun navigateToHome() {
        val intent = homeIntentFactory.createMyJobsIntentFromContext(activity)
        activity.startActivityAndFinish(intent)
    }

    /**
     * All returned intents are started as one stack before finishing, so this screen does not
     * remain behind them.
     */
    fun openShortcuts() {
        val intents = appShortcutUtil.getShortcutIntents()
        activity.startActivities(intents)
        activity.finish()
    }
}
