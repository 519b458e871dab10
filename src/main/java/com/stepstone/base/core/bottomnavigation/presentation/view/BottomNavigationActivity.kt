/*
 * Hosts the main bottom-navigation screen: it builds the tab menu from the tabs that are shown,
 * hands matching navigation graphs to the nav host, and turns each incoming intent into search
 * tracking or a tab selection. View-model events drive tab badges and the login wall, and a
 * window-insets listener hides the bar while the keyboard is visible. onCreate must keep its
 * order: the entrance source is resolved before the nav host reads it, and the menu is filled
 * before handleIntent, because tab positions are read back from menu item orders. The back press
 * returns to the result list tab before it closes the screen.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import apply.flow.ApplyFlowListener
import bottomnav.setupBottomNavigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.message.MessageResource
import config.ApplicationConfiguration
import home.SCSelectedHomeTabDelegate
import extras.requireIntExtra
import javax.inject.Inject
import app.ids.MainNavigationIds
import app.ids.ScreenLayoutIds
import com.stepstone.base.util.message.MessageDisplay
import resources.R
import app.resources2.DimensionResources
import app.theme2.resolveColor

class BottomNavigationActivity : Hilt_BottomNavigationActivity(), MessageDisplay, SCSelectedHomeTabDelegate {

    @Inject lateinit var appIndexUtil: SCAppIndexUtil
    @Inject lateinit var applicationInitializerProxy: SCApplicationInitializerProxy
    @Inject lateinit var statusBarAssistant: StatusBarAssistant
    @Inject lateinit var bottomNavigationItemsProvider: SCBottomNavigationItemsProvider

    /**
     * Set once in onCreate by resolveEntranceSource, then passed into the nav host bundle and used
     * by shouldShowNotificationOffer, so it must be resolved before either runs.
     */
    private var entranceSource: String? = null
    /**
     * A value of NO_VALUE (0) means there is no error to show; see showErrorMessage.
     */
    private val errorMessage by requireIntExtra(key = "errorMessage")

    private lateinit var bottomNavView: BottomNavigationView
    private lateinit var navHostFragment: FragmentContainerView
    /**
     * Cached once in onCreate; the insets listener changes the height on this same object each
     * time insets arrive.
     */
    private lateinit var bottomNavLayoutParams: CoordinatorLayout.LayoutParams

    /**
     * Scoped to this activity through ViewModelProvider(this) and created on first access.
     */
    private val viewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(this).get(BottomNavigationActivityViewModel::class.java)
    }

    /**
     * Enabled from the start. From any other tab, back switches to the result list; a second back
     * then finishes. For example: Profile, then back gives the result list, then back closes the
     * screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomNavView.selectedItemId != MainNavigationIds.navigation_result_list) {
                bottomNavView.selectedItemId = MainNavigationIds.navigation_result_list
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before addMenuItems and setupNavHost read each tab's isShown and resources.
        BottomNavigationTab.initialize(bottomNavigationItemsProvider)
        setContentView(ScreenLayoutIds.sc_activity_bottom_navigation)
        resolveEntranceSource()
        // Pending events are sent only on a fresh start from one of the notification or CV upload
        // sources, never on recreation.
        if (shouldShowNotificationOffer(savedInstanceState)) viewModel.sendPendingEvents()
        bottomNavView = findViewById(MainNavigationIds.bottomNavigationView)
        navHostFragment = findViewById(MainNavigationIds.nav_host_fragment)
        // The cast requires the bar's parent to be a CoordinatorLayout; any other parent throws
        // ClassCastException here.
        bottomNavLayoutParams = bottomNavView.layoutParams as CoordinatorLayout.LayoutParams
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        addMenuItems()
        setupNavHost()
        showErrorMessage(savedInstanceState)
        observeBadgeActions()
        setupWindowInsets()
        // Last, because tab selection looks up the menu items that addMenuItems created.
        handleIntent(intent, savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // This hook runs during view inflation, so attach can be called more than once for the
        // same window.
        statusBarAssistant.attach(window)
        return super.onCreateView(name, context, attrs)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent passes no saved state, so only the action-based branches of handleIntent
        // can apply.
        handleIntent(intent, null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkPendingItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the menu item order rather than its id; on restore, selectTab uses the order as a
        // menu index.
        outState.putInt(SELECTED_TAB_KEY, getMenuItemOrder(bottomNavView.selectedItemId))
        super.onSaveInstanceState(outState)
    }

    /**
     * Filtering before indexing gives the shown tabs contiguous orders 0..n-1. For example, if
     * MY_JOBS is hidden, ALERTS gets order 1 and PROFILE gets order 2.
     */
    private fun addMenuItems() {
        listOf(
            BottomNavigationTab.RESULT_LIST,
            BottomNavigationTab.MY_JOBS,
            BottomNavigationTab.ALERTS,
            BottomNavigationTab.PROFILE,
        ).filter { it.isShown }
            .forEachIndexed { index, tab -> addMenuItem(index, tab) }
        bottomNavView.invalidate()
    }

    /**
     * Each tab's layoutRes becomes its menu item id, which badges and findItem lookups use later;
     * the index becomes the item order.
     */
    private fun addMenuItem(index: Int, tab: BottomNavigationTab) =
        bottomNavView.menu
            .add(Menu.NONE, tab.layoutRes, index, getString(tab.titleRes))
            .setIcon(tab.iconRes)

    private fun setupNavHost() {
        // Uses the same tab list and filter as addMenuItems, so the graph list lines up with the
        // menu order; the two lists must change together.
        val tabs =
            listOf(
                BottomNavigationTab.RESULT_LIST,
                BottomNavigationTab.MY_JOBS,
                BottomNavigationTab.ALERTS,
                BottomNavigationTab.PROFILE,
            )
                .filter { it.isShown }
                .map { it.navGraphRes }

        // Passes the entrance source to the graphs under APP_ENTRANCE_SOURCE_KEY; the trailing
        // lambda asks the view model to reset its state if the user is logged out.
        val livedata =
            bottomNavView.setupBottomNavigation(
                tabs,
                supportFragmentManager,
                MainNavigationIds.nav_host_fragment,
                intent,
                bundleOf(Pair(APP_ENTRANCE_SOURCE_KEY, entranceSource)),
            ) { viewModel.resetStateIfLoggedOut() }
        livedata.observe(this) {
            // Each emission restyles the status bar; the flag is true only when the current
            // destination is the result list.
            updateStatusBar(it.currentDestination?.id == MainNavigationIds.result_list)
        }
    }

    private fun observeBadgeActions() {
        viewModel.tabEvents.observe(this) { tabAction ->
            when (tabAction) {
                is BottomNavigationActivityViewModel.TabAction.TabSelected -> showBadge(tabAction.tab)
                is BottomNavigationActivityViewModel.TabAction.TabDeselected -> hideBadge(tabAction.tab)
                // An idle tab action opens the login wall instead of changing a badge.
                BottomNavigationActivityViewModel.TabAction.IdleTab -> startLoginFlow()
            }
        }
    }

    private fun showErrorMessage(savedInstanceState: Bundle?) {
        // Shown only on the first creation, so a configuration change does not show the same
        // message again.
        if (errorMessage != NO_VALUE && savedInstanceState == null) {
            showMessage(MessageResource(errorMessage, 0))
        }
    }

    private fun setupWindowInsets() {
        // While the IME is visible, the bar is hidden, its height is set to 0, and the nav host
        // gets a negative bottom margin equal to the bar height. Otherwise the height and a
        // positive margin are restored. With a bar height of 168 px, the margin switches between
        // 168 and -168.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            // The bottom navigation collapses while these insets are visible
            val imeVisible = WindowInsetsCompat.toWindowInsetsCompat(insets, view).isVisible(WindowInsetsCompat.Type.ime())
            bottomNavView.visibility = if (imeVisible) View.GONE else View.VISIBLE

            if (imeVisible.not()) {
                bottomNavLayoutParams.height = resources.getDimensionPixelSize(DimensionResources.sc_bottom_navigation_height)
                setNavHostBottomMargin(resources.getDimensionPixelSize(DimensionResources.sc_bottom_navigation_height))
            } else {
                bottomNavLayoutParams.height = 0
                setNavHostBottomMargin(-resources.getDimensionPixelSize(DimensionResources.sc_bottom_navigation_height))
            }
            // Passes the insets on to the view's default handling after the layout changes.
            view.onApplyWindowInsets(insets)
        }
    }

    private fun setNavHostBottomMargin(bottomMargin: Int) {
        val layoutParams = navHostFragment.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        // Assigning the params back makes the view request a new layout; changing the field alone
        // would not.
        navHostFragment.layoutParams = layoutParams
    }

    private fun showBadge(tab: BottomNavigationTab) {
        // The badge is keyed by the tab's menu item id (layoutRes). Its color is resolved from the
        // theme attribute each time, and it is shifted vertically by BADGE_OFFSET pixels.
        bottomNavView.getOrCreateBadge(tab.layoutRes).apply {
            backgroundColor = this@BottomNavigationActivity.resolveColor(
                attr = R.attr.brandNotificationBadgeColor,
            )
            verticalOffset = BADGE_OFFSET
            isVisible = true
        }
    }

    private fun hideBadge(tab: BottomNavigationTab) {
        // If no badge was ever created for this tab, getBadge returns null and nothing happens.
        bottomNavView.getBadge(tab.layoutRes)?.isVisible = false
    }

    private fun shouldShowNotificationOffer(savedInstanceState: Bundle?) =
        savedInstanceState == null &&
                (
                    entranceSource == APP_ENTRANCE_SOURCE_RECENT_NOTIFICATIONS ||
                        entranceSource == APP_ENTRANCE_SOURCE_NOTIFICATIONS ||
                        entranceSource == APP_ENTRANCE_SOURCE_CV_UPLOAD
                    )

    private fun startLoginFlow() {
        startActivity(loginScreenIntentFactory.createIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall.instance))
    }

    private fun handleIntent(
        intent: Intent?,
        savedInstanceState: Bundle?,
    ) {
        val action = intent?.action
        // Checked in order: a search action tracks as not launched from the web; a VIEW intent
        // with data tracks as from the web; any other action selects a tab; with no action, a
        // saved state restores the tab. Any other action, such as MAIN, falls to the result list,
        // and with no action and no state nothing is selected.
        when {
            action != null && (action == Intent.ACTION_SEARCH || isSearchAction(action)) -> trackSearch(isViewAction = false)
            action != null && intent != null && isViewAction(intent) -> trackSearch(isViewAction = true)
            action != null -> selectTabByAction(action)
            savedInstanceState != null -> selectTab(getSelectedTabFromState(savedInstanceState))
        }
    }

    private fun isViewAction(intent: Intent) =
        intent.action == Intent.ACTION_VIEW && intent.data != null

    private fun trackSearch(isViewAction: Boolean) {
        // ActionNavigationListener is handed to the initializer; when that flow is dismissed, it
        // selects a tab again from the activity's intent action.
        applicationInitializerProxy.initialize(
            ActionNavigationListener(),
            ApplicationConfiguration(launchedFromWeb = isViewAction),
        )
    }

    private fun selectTabByAction(action: String?) {
        selectTab(action?.let { getTabPositionForAction(it) })
    }

    /**
     * For a tab that is not shown, findItem gives null, so the position is null and selectTab does
     * nothing.
     */
    private fun getTabPositionForAction(action: String) =
        when (action) {
            ACTION_MY_JOBS -> bottomNavView.menu.findItem(MainNavigationIds.navigation_myjobs)?.order
            ACTION_ALERTS -> bottomNavView.menu.findItem(MainNavigationIds.navigation_alerts)?.order
            ACTION_PROFILE -> bottomNavView.menu.findItem(MainNavigationIds.navigation_profile)?.order
            else -> getResultListPosition()
        }

    private fun selectTab(tabPosition: Int?) {
        tabPosition?.let {
            // A position past the end of the menu is ignored. For example, position 2 in a
            // four-item menu selects the third item.
            if (it < bottomNavView.menu.size()) {
                val tab = bottomNavView.menu.getItem(it)
                bottomNavView.selectedItemId = tab.itemId
            }
        }
    }

    private fun getSelectedTabFromState(savedInstanceState: Bundle) =
        savedInstanceState.getInt(SELECTED_TAB_KEY)

    /**
     * The order is 0 when the result list is the first shown tab.
     */
    private fun getResultListPosition() =
        getMenuItemOrder(MainNavigationIds.navigation_result_list)

    private fun isAppIndexingIntent() = appIndexUtil.isGoogleSearchUri(ActivityCompat.getReferrer(this))

    private fun isSearchAction(action: String) = action == ACTION_GOOGLE_SEARCH

    private fun resolveEntranceSource() {
        // The Google search action comes first, then a Google search referrer from app indexing;
        // otherwise the intent extra is used, which may be null.
        entranceSource = when {
            intent.action?.let { isSearchAction(action = it) } == true -> NAVIGATION_ENTRANCE_SOURCE_GOOGLE_NOW_SEARCH
            isAppIndexingIntent() -> APP_ENTRANCE_SOURCE_APP_INDEXING
            else -> intent.getStringExtra(APP_ENTRANCE_SOURCE_KEY)
        }
    }

    private fun updateStatusBar(isResultList: Boolean) {

        // On the result list with the search bar enabled, the style is transparent over the main
        // container when dynamic background is on, and the search-results style otherwise. Off the
        // result list, the default style is restored. On the result list without the search bar,
        // the style is left as it is.
        if (isResultList && viewModel.isSearchBarEnabled()) {
            if (viewModel.isDynamicBackgroundEnabled()) {
                val topMainContainer =
                    this.findViewById<View>(MainNavigationIds.sc_activity_bottom_navigation_container)
                statusBarAssistant.applyTransparentStyle(topMainContainer)
            } else {
                statusBarAssistant.applySearchResultsStyle()
            }
        } else if (isResultList.not()) {
            statusBarAssistant.restoreDefaultStyle()
        }
    }

    private fun getMenuItemOrder(id: Int) = bottomNavView.menu.findItem(id).order

    companion object {
        private const val ACTION_MY_JOBS = "com.stepstone.base.MY_JOBS"
        private const val ACTION_ALERTS = "com.stepstone.base.ALERTS"
        private const val ACTION_PROFILE = "com.stepstone.base.PROFILE"
        private const val ACTION_GOOGLE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION"
        private const val APP_ENTRANCE_SOURCE_KEY = "appEntranceSource"
        private const val APP_ENTRANCE_SOURCE_APP_INDEXING = "google_app_indexing"
        private const val NAVIGATION_ENTRANCE_SOURCE_GOOGLE_NOW_SEARCH = "google_now_search"
        private const val APP_ENTRANCE_SOURCE_RECENT_NOTIFICATIONS = "saved_offer_recently_notifications"
        private const val APP_ENTRANCE_SOURCE_NOTIFICATIONS = "mobile_notifications_inactive-1week"
        private const val APP_ENTRANCE_SOURCE_CV_UPLOAD = "mobile_notifications_cv-upload"
        private const val BADGE_OFFSET = 10
        /**
         * The errorMessage extra value that means no message.
         */
        private const val NO_VALUE = 0
        /**
         * The bundle key holding the selected tab's menu order.
         */
        private const val SELECTED_TAB_KEY = "selectedTab"
    }

    /**
     * Finishing the flow does nothing. Dismissing it reroutes by the intent action; a search
     * action falls to the else branch of getTabPositionForAction and so opens the result list.
     */
    inner class ActionNavigationListener : ApplyFlowListener {
        override fun onFlowFinished() {
        }

        override fun onFlowDismissed() {
            selectTabByAction(intent.action)
        }
    }
}
