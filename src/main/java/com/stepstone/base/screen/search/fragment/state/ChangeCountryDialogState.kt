/*
 * Shows a country-change dialog for a deep link and then hands control to the waiting state. On
 * attach, the host of the deep link URI becomes a country code, the dialog is built with that code
 * and a fixed message, and the state context switches at once to the injected awaiting-decision
 * state, so the user's choice is handled there rather than here.
 */
package com.stepstone.base.screen.search.fragment.state

import android.net.Uri
import app.labels.StringResources
import background.UriHelper
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.util.SCLocaleUtil

internal class ChangeCountryDialogState(
  private val deepLinkUri: Uri,
  private val showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory,
  private val deepLinkingUtil: UriHelper,
  private val localeUtil: SCLocaleUtil,
  private val awaitingCountryDecisionState: SCAwaitingCountryDecisionState,
  connectionChecker: SCConnectionChecker
) : BaseSearchState(connectionChecker) {
  override fun attach(searchFragment: SearchFragment) {
    super.attach(searchFragment)
    val activity = searchFragment.getHostActivity()
    val host = deepLinkingUtil.getHost(deepLinkUri)
    // A URI without a host passes an empty string to the locale lookup instead of null.
    val countryCode = localeUtil.getCountryCodeFromLocale(host.orEmpty())
    val dialog = showChangeCountryDialogFactory.createDialog(activity, countryCode,
                                                             StringResources.dialog_change_country_to_view_search_results)
    dialog.show()
    stateContext.setState(awaitingCountryDecisionState)
  }

  internal interface Factory {
    fun create(deepLinkUri: Uri): ChangeCountryDialogState
  }
}
