/*
 * Screen opened from an app shortcut intent: it reads the entrance source extra, binds a presenter
 * and hands it that source, then carries out the presenter's view callbacks through a navigator.
 * The presenter is bound in onCreate after injection and unbound in onDestroy. A nested factory
 * builds the intents that launch this screen.
 */
package com.stepstone.feature.appshortcuts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator
import javax.inject.Inject
import appshortcuts.AppShortcutManagementPresenter
import appshortcuts.AppShortcutsManagementView
import util.bundleToString

class SCAppShortcutsManagementActivity : SCActivity(), AppShortcutsManagementView {

  /**
   * Read lazily on first access; a missing or non-string extra throws, with the key's presence and
   * the whole extras bundle in the message, so a bad launch intent fails in onCreate.
   */
  private val appEntranceSource: String by lazy {
    val key = "appEntranceSource"
    intent?.extras?.get(key) as? String
        ?: throw IllegalArgumentException("Value for key '${key}' was null. " +
            "Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${bundleToString(intent?.extras)}")
  }

  /**
   * Never changed in this class, so isHomeUpShown reports false.
   */
  private var shouldShowHomeUp: Boolean = false

  @Inject
  lateinit var appShortcutManagementPresenter: AppShortcutManagementPresenter

  @Inject
  lateinit var navigator: SCAppShortcutsManagementActivityNavigator

  override fun openShortcutSettings() = navigator.openShortcuts()

  override fun isHomeUpShown() = shouldShowHomeUp

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // SCActivity's fields come from Hilt; this class's @Inject fields from the Toothpick activity scope.
    DependencyInjector.inject(this, this)
    // Bind before routing so the presenter has its view when the entrance source is routed.
    appShortcutManagementPresenter.bind(this)
    appShortcutManagementPresenter.onEntranceSource(appEntranceSource)
  }

  override fun onDestroy() {
    super.onDestroy()
    appShortcutManagementPresenter.unbind()
  }

  override fun closeShortcutSettings() = navigator.navigateToHome()

  object IntentFactory {

    // Clears any existing task so the shortcut opens this screen in a fresh task; every intent
    // built here carries the recent_search entrance source.
    private fun getBaseAppShortcutIntent(context: Context): Intent =
        Intent(context, SCAppShortcutsManagementActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("appEntranceSource", "recent_search")

    @JvmStatic
    fun createSearchIntent(context: Context, searchId: Int): Intent =
        getBaseAppShortcutIntent(context)
            .putExtra("searchId", searchId)
  }

}
