/*
 * Shows the settings options in a RecyclerView and turns presenter callbacks into navigation. The
 * view is found in onViewCreated, then onFragmentActivityCreated builds the adapter and binds the
 * presenter, which sends option lists to the adapter through showFilters. Item taps go from the
 * adapter's listener to presenter.onItemSelected. The presenter answers by calling a contract
 * method, and each one opens a screen, dialog or action through an injected navigator or factory.
 * The presenter is started on each resume and unbound before the view is destroyed.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ItemClickListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator
import com.stepstone.base.util.SCUserProvider
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator
import app.fragments.factory.ListingFragmentFactory
import app.settings.ids.SettingsLayoutIds
import app.settings.ids.SettingsViewIds
import intentfactory.LoginScreenIntentFactory
import app.settings.menu.SettingsOption
import app.presenter.WebViewContract
import app.presenter.WebViewPresenter
import javax.inject.Inject

internal class OptionsFragment : HiltOptionsFragment(), WebViewContract {

    @Inject
    lateinit var loginScreenIntentFactory: LoginScreenIntentFactory

    @Inject
    lateinit var settingsFragmentProvider: ListingFragmentFactory

    @Inject
    lateinit var countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory

    @Inject
    lateinit var userProvider: SCUserProvider

    @Inject
    lateinit var feedbackNavigator: SCFeedbackNavigator

    @Inject
    lateinit var settingsNavigator: SCSettingsNavigator

    @Inject
    lateinit var notificationSettingsNavigator: AlertsSettingsNavigator

    @Inject
    lateinit var presenter: WebViewPresenter

    private lateinit var optionsRecycleView: RecyclerView
    /**
     * Stays null until setupRecyclerView runs. Callers use safe calls, so clicks or lists that
     * arrive before then are dropped.
     */
    private var adapter: SCOptionsRecyclerViewAdapter? = null

    /**
     * Click listener for option items.
     */
    private val itemClickListener = object : ItemClickListener {

        override fun onItemClick(clickedView: View, position: Int) {
            // If no item exists at the holder's stored position, nothing is sent to the presenter.
            adapter?.getItem(position)?.let {
                presenter.onItemSelected(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before onFragmentActivityCreated, which reads this lateinit field when it
        // builds the adapter.
        optionsRecycleView = view.findViewById(SettingsViewIds.sc_options_recycler_view)
    }

    /**
     * Sets up the recycler view by specifying the layout manager and
     * the list adapter.
     *
     * @param activity [SCActivity] required by the adapter.
     */
    private fun setupRecyclerView(activity: SCActivity) {
        optionsRecycleView.layoutManager = LinearLayoutManager(activity)
        adapter = SCOptionsRecyclerViewAdapter(
            activity,
            itemClickListener,
            userProvider
        )
        optionsRecycleView.adapter = adapter
    }

    override val layoutResId: Int = SettingsLayoutIds.sc_fragment_options

    override fun onFragmentActivityCreated(savedInstance: Bundle?) {
        // The adapter is created before binding, so a list the presenter pushes once bound finds a
        // non-null adapter.
        setupRecyclerView(requireSCActivity())
        presenter.bind(this)
    }

    override fun onBeforeViewDestroyed() {
        super.onBeforeViewDestroyed()
        // Pairs with the bind in onFragmentActivityCreated and detaches this view from the
        // presenter.
        presenter.unbind()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so the presenter's start work repeats
        // when the user returns from a screen opened here.
        presenter.onStart()
    }

    override fun setRadius(postingId: Int?) {
        // postingId, which may be null, is passed unchanged to the social login screen.
        settingsNavigator.openSocialLogin(this, postingId)
    }

    override fun showContent() =
        startActivity(
            loginScreenIntentFactory
                .createIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall.instance)
        )

    /**
     * Each contract callback from here on maps to one navigation target. For example, showError
     * opens support and refresh opens the login screen.
     */
    override fun enableSubmit() { notificationSettingsNavigator.openNotificationSettings() }
    override fun disableSubmit() = settingsNavigator.openPrivacyPage()
    override fun showLoading() = feedbackNavigator.sendFeedback()
    override fun hideLoading() = settingsNavigator.openGoogleTagsConsent()
    override fun showSuccess() = settingsNavigator.openAccountDeletion()
    override fun showEmptyState() = settingsNavigator.openImprintPage()
    override fun showError() = settingsNavigator.openSupport()
    override fun showRetry() = settingsNavigator.openApplicationSettings()
    override fun showSnackbar() = settingsNavigator.shareApp()
    override fun hideKeyboard() = settingsNavigator.openForgottenPassword()
    override fun showDialog() = settingsNavigator.openChangePassword()
    override fun scrollToTop() = settingsNavigator.openTermsPage()
    override fun refresh() = settingsNavigator.openLoginScreen()

    override fun navigateBack() {
        // When the fragment is detached, activity is null and no dialog is shown.
        activity?.apply {
            countrySettingsFragmentFactory.createTrackedFragment()
                .show(supportFragmentManager, "")
        }
    }

    override fun showFilters(settingOptionList: List<SettingsOption>) {
        // Replaces the adapter's current list. The call is ignored while the adapter is still
        // null.
        adapter?.submitList(settingOptionList)
    }

    /**
     * Show default listing fragment.
     */
    override fun clearFilters() {
        // Like navigateBack, this uses the host activity's fragment manager and does nothing while
        // the fragment is detached.
        activity?.apply {
            settingsFragmentProvider.createDefaultListingFragment()
                .show(supportFragmentManager, "")
        }
    }
}
