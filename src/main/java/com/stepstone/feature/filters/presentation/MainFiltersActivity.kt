/*
 * Hosts a filter picker in an end-side drawer that closes the activity when it closes, and returns
 * the chosen filters to the caller. onCreate reads the intent extras, builds the presenter and
 * binds a filters service. Once the binder connects, the activity registers on the event bus for a
 * single load result and hands it to the presenter. The presenter then drives the ItemListView
 * callbacks: showItems builds the expandable list, showTitle animates the results count, and
 * showProgress/showRetry toggle the apply button and the clear menu item. The drawer lock modes
 * decide when back or apply may close the drawer.
 */
package com.stepstone.feature.filters.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import alerts.SearchApi
import ui.recycler.animation.AnimatedItemAnimator
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.NumberUtil
import com.stepstone.base.util.message.MessageResource
import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory
import events.FiltersLoadErrorEvent
import events.FiltersLoadedEvent
import filters.FiltersServiceConnector
import javax.inject.Inject
import app.labels.DateLabelStrings
import app.labels.StringResources
import listing.ItemListView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import search.filters.presenter.SearchFiltersPresenter
import app.filters3.FilterSectionAdapter
import app.service.BinderConnectionListener
import app.resources2.AnimRes
import app.resources2.ColorResources
import app.resources2.MainFilterIds
import app.resources2.ViewIds
import transitions.TranslationTransition
import com.stepstone.borowf01.R.layout as LayoutRes
import com.stepstone.borowf01.R.id as ViewIdRes
import app.view.lazyFindActivityView
import java.util.Locale

class MainFiltersActivity : Hilt_MainFiltersActivity(), ItemListView, FilterSectionAdapter.SelectionListener,
    BinderConnectionListener<SCFiltersService.FiltersBinder> {

    @Inject
    lateinit var adapterFactory: FilterSectionAdapter.AdapterFactory

    @Inject
    lateinit var filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory

    @Inject
    lateinit var presenterFactory: SearchFiltersPresenter.PresenterFactory

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    /**
     * Not private; the drawer's lock mode and open state gate back handling, applying and
     * finishing.
     */
    val drawerLayoutView: DrawerLayout by lazyFindActivityView(ViewIdRes.activity_main_filters_drawer_layout)
    private val progressBarView: MaterialProgressBar by lazyFindActivityView(ViewIdRes.filters_progress_bar)
    private val recyclerViewHolder: SCRecyclerView by lazyFindActivityView(ViewIdRes.activity_main_filters_recycler_view)
    private val subHeaderView: TextView by lazyFindActivityView(ViewIdRes.activity_main_filters_sub_header)
    private val applyButtonContainer: ViewGroup by lazyFindActivityView(ViewIdRes.activity_main_filters_apply_button_container)
    private val resultsCountSwitcher: TextSwitcher by lazyFindActivityView(ViewIdRes.activity_main_filters_apply_button_results_count)

    private lateinit var filtersAdapter: FilterSectionAdapter
    private var expandableItemManager: RecyclerViewExpandableItemManager? = null

    private var snackbar: Snackbar? = null

    private var excludedLocation: String? = null
    private var expandedFilterSection: String? = null
    private var filtersSelected: HashMap<FilterSection, ArrayList<FilterItem>>? = null
    private var presenter: SearchFiltersPresenter? = null
    private var searchCriteria: SearchCriteriaModel? = null
    private var serviceConnector: FiltersServiceConnector? = null
    /**
     * Read by onPrepareOptionsMenu; only showProgress and showRetry change it, each followed by
     * supportInvalidateOptionsMenu so the menu item picks up the new value.
     */
    private var clearMenuEnabled = false
    /**
     * Kept so that setupRecyclerView, which runs later after the service delivers filters, can
     * still read the expanded-group state saved before recreation.
     */
    private var savedState: Bundle? = null
    /**
     * -1 means no position to restore. onSaveInstanceState may also store -1, because
     * findFirstVisibleItemPosition returns it when nothing is visible, and setupRecyclerView skips
     * scrolling in that case.
     */
    private var scrollPosition = -1
    private val resultsCountText: CharSequence
        get() = (resultsCountSwitcher.currentView as TextView).text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutRes.activity_main_filters)
        readIntentExtras()
        presenter = presenterFactory.create(this, excludedLocation)
        // Sets up the drawer listener, the open-on-start behaviour and the key listener. This runs
        // before savedState is assigned, but none of those steps reads it.
        initialize(savedInstanceState)
        savedState = savedInstanceState
        if (savedInstanceState != null) {
            // Only restored here; it is applied when setupRecyclerView builds the list.
            scrollPosition = savedInstanceState.getInt("scrollPosition")
        }
        // Tied to this activity's lifecycle. The callback is always enabled, so back never
        // finishes the activity directly; it only closes the drawer, and the drawer listener then
        // calls finish.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        presenter?.restoreSelectedFilters(filtersSelected, savedInstanceState)
        // listen to binding events
        serviceConnector = filtersServiceConnectorFactory.create(this)
        serviceConnector?.bind(this)
        applyButtonContainer.setOnClickListener {
            // The adapter exists only after showItems has run, so taps before the filters load do
            // nothing.
            if (::filtersAdapter.isInitialized) applyFilters(filtersAdapter.getSelectedFilters())
        }
    }

    /**
     * Reads the binder from serviceConnector instead of using the argument. If that binder is
     * still null, nothing registers and no load is requested.
     */
    override fun onBinderConnected(binder: SCFiltersService.FiltersBinder?) {
        // create and tell service to load filters
        val connectedBinder = serviceConnector?.binder
        if (connectedBinder != null) {
            // Registered before the presenter starts loading, so the loaded or error event cannot
            // be posted before this activity is listening.
            eventBusProvider.eventBus.register(this)
            presenter?.restoreFilters(savedState, connectedBinder)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MainFilterIds.sc_activity_main_filters, menu)
        val clearMenu = menu.findItem(ViewIds.sc_menu_clear)
        val clearMenuView = clearMenu.actionView as LinearLayout?
        val clearButton = clearMenuView?.findViewById<View>(ViewIds.clearButton) as AppCompatButton?
        if (clearButton != null) {
            clearButton.setOnClickListener {
                // if state is LOADING ignore action
                if (progressBarView.visibility == View.VISIBLE) return@setOnClickListener
                if (::filtersAdapter.isInitialized) {
                    presenter?.clearSelectedFilters()
                    // searchCriteria is set only when the intent carried "countCriteria"; without
                    // it the cleared selection is not published.
                    if (searchCriteria != null) {
                        presenter?.publishSearchCriteria(searchCriteria!!)
                    }
                }
            }
        }
        return true
    }

    override fun showMessage(message: MessageResource) {
    }

    override fun showProgress() {
        clearMenuEnabled = false
        applyButtonContainer.isEnabled = false
        supportInvalidateOptionsMenu()
    }

    override fun hideProgress() {
        // Relies on showItems having created filtersAdapter; as a lateinit property it throws if
        // read earlier.
        filtersAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both event handlers unregister themselves after the first event, so the activity may
        // already be unregistered here.
        if (eventBusProvider.eventBus.isRegistered(this)) {
            eventBusProvider.eventBus.unregister(this)
        }
        serviceConnector?.unbind()
        presenter?.unbind()
        releaseExpandableManager()
    }

    @EventSubscriber
    fun onFiltersLoadErrorEvent(event: FiltersLoadErrorEvent) {
        // Unregistering at once means only the first load result is handled for this binding.
        eventBusProvider.eventBus.unregister(this)
        showLoadError()
    }

    @EventSubscriber
    fun onFiltersLoadedEvent(event: FiltersLoadedEvent) {
        eventBusProvider.eventBus.unregister(this)
        // The presenter is expected to answer through showItems with these sections and the
        // current selection.
        presenter?.setFilterSections(event.filterList)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val clearMenu = menu.findItem(ViewIds.sc_menu_clear)
        clearMenu.isEnabled = clearMenuEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val scrollPosition =
            (recyclerViewHolder.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
        if (scrollPosition != null) {
            outState.putInt("scrollPosition", scrollPosition)
        }
        outState.putParcelable(
            "recyclerViewExpandedItemsState",
            expandableItemManager?.savedState
        )
        presenter?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    fun applyFilters(selected: HashMap<FilterSection, ArrayList<FilterItem>>) {
        // The result is set only when the drawer may close. Closing runs asynchronously, and
        // onDrawerClosed later calls finish, so the result is already in place when the activity
        // ends. While the drawer is locked open, apply does nothing.
        if (closeDrawerIfOpen()) {
            val result = Intent()
            result.putExtra("filtersSelected", selected)
            // Request-code-style result value that callers check for; the selection travels under
            // "filtersSelected".
            setResult(1012, result)
        }
    }

    fun showLoadError() {
        progressBarView.visibility = View.GONE
        // Shown indefinitely; dismissSnackbar removes it once showItems or showEmptyState runs.
        snackbar = notificationUtil.showSnackbar(
            MessageResource(
                StringResources.search_form_filters_error_message,
                Snackbar.LENGTH_INDEFINITE
            ),
            null,
            ViewIdRes.activity_main_filters_drawer,
            ColorResources.sc_snackbar_background_color
        )
    }

    /**
     * Called both by the adapter for user taps and by setupRecyclerView with fromUser false, which
     * pushes the initial selection into the presenter.
     */
    override fun onSelectionChanged(
        selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>,
        fromUser: Boolean
    ) {
        presenter?.updateSelectedFilters(selectedFiltersForSections, fromUser)
        if (searchCriteria != null) {
            presenter?.publishSearchCriteria(searchCriteria!!)
        }
    }

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeDrawerIfOpen()
            }
        }

    /**
     * Builds the transition and starts it with beginDelayedTransition on the apply container.
     * Callers must change the switcher's visibility and translation after this call, so the
     * changes are captured and animated. Showing resizes the container first, then fades the count
     * in, one after the other. Hiding slides and fades the count out while the container resizes
     * around it; the switcher is excluded from that resize.
     */
    private fun createResultsTransition(display: Boolean): Transition {
        val transition = TransitionSet()
        val transitionTime =
            resources.getInteger(android.R.integer.config_shortAnimTime)
        if (display) {
            val size = ChangeBounds()
            val translation = Fade(Fade.IN).addTarget(resultsCountSwitcher)
            size.setDuration(transitionTime.toLong())
            translation.setDuration(transitionTime.toLong())
            transition.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                .addTransition(size)
                .addTransition(translation)
        } else {
            val fade = Fade(Fade.OUT).setInterpolator(AccelerateInterpolator())
            val translation = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(TranslationTransition(0.5f))
                .addTransition(fade)
                .addTarget(resultsCountSwitcher)
            translation.setDuration(transitionTime.toLong())
            val size = ChangeBounds().excludeTarget(resultsCountSwitcher, true)
            size.setDuration(transitionTime.toLong())
            transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(translation)
                .addTransition(size)
        }

        // Start the transition
        TransitionManager.beginDelayedTransition(applyButtonContainer, transition)
        // Returned so callers can attach listeners, as showError does.
        return transition
    }

    /**
     * LOCKED_OPEN is set only during the delayed first-launch opening and is cleared in
     * onDrawerOpened, so back and apply are ignored until the drawer has fully opened.
     */
    private fun isDrawerClosable(): Boolean =
        drawerLayoutView.getDrawerLockMode(Gravity.END) != DrawerLayout.LOCK_MODE_LOCKED_OPEN

    private fun closeDrawerIfOpen(): Boolean {
        return if (isDrawerClosable()) {
            drawerLayoutView.closeDrawer(Gravity.END)
            true
        } else {
            false
        }
    }

    private fun dismissSnackbar() {
        if (snackbar != null) {
            snackbar?.dismiss()
            snackbar = null
        }
    }

    /**
     * A null position means the key matches no section, and nothing happens. Otherwise the section
     * is expanded, and scrollPosition is overwritten so a later save or rebuild keeps this
     * position.
     */
    private fun scrollToFilterSection(sectionKey: String) {
        val selectedSectionPosition = filtersAdapter.findSectionPosition(sectionKey)
        if (selectedSectionPosition != null) {
            expandableItemManager?.expandGroup(selectedSectionPosition)
            scrollPosition = selectedSectionPosition
            recyclerViewHolder.scrollToPosition(selectedSectionPosition)
        }
    }

    private fun setupKeyListener() {
        // Consumes the back key only while the drawer is open; otherwise the event passes on to
        // other handlers.
        drawerLayoutView.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK && drawerLayoutView.isDrawerOpen(Gravity.END) -> {
                    closeDrawerIfOpen()
                    true
                }
                else -> false
            }
        }
    }

    private fun initialize(savedInstanceState: Bundle?) {
        val isFirstLaunch: Boolean = savedInstanceState == null
        setupDrawerListener()
        openDrawerOnStart(isFirstLaunch)
        setupKeyListener()
    }

    private fun openDrawerOnStart(isFirstLaunch: Boolean) {
        // Both branches post to the main looper so the drawer changes run after the current layout
        // pass instead of during onCreate.
        val handler = Handler(Looper.getMainLooper())
        if (isFirstLaunch) {
            handler.postDelayed(
                { drawerLayoutView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END) },
                300
            )
        } else {
            handler.post(Runnable {
                drawerLayoutView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
                // After recreation the drawer is shown at once, without animation, and left
                // unlocked.
                drawerLayoutView.openDrawer(Gravity.END, false)
            })
        }
    }

    private fun setupDrawerListener() {
        val drawerToggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this,
                drawerLayoutView,
                0,
                0
            ) {
                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    // Every way the drawer closes (back, the key listener, apply or a swipe) ends
                    // the activity here.
                    finish()
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    drawerLayoutView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END)
                }
            }
        drawerLayoutView.addDrawerListener(drawerToggle)
    }

    private fun setupRecyclerView(
        filterSections: List<FilterSection>,
        selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>
    ) {
        // showItems can run more than once, so the previous manager is released before a new one
        // wraps the new adapter.
        releaseExpandableManager()
        val state =
            savedState?.getParcelable<Parcelable>("recyclerViewExpandedItemsState")
        expandableItemManager = RecyclerViewExpandableItemManager(state)
        // Groups start collapsed unless the restored state says otherwise.
        expandableItemManager?.setDefaultGroupsExpandedState(false)

        filtersAdapter =
            adapterFactory.create(filterSections, selectedFiltersForSections, this)
        // Runs immediately so the presenter gets the initial selection and, when criteria exist,
        // can publish them before the user touches anything.
        this.onSelectionChanged(selectedFiltersForSections, false)

        // update adapter and set expandable manager
        val adapter =
            expandableItemManager?.createWrappedAdapter(filtersAdapter)

        // animator & layout
        val animator: SimpleItemAnimator = AnimatedItemAnimator()
        // Change animations are off, so rebinding a row after a selection change updates it in
        // place without a cross-fade.
        animator.setSupportsChangeAnimations(false)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        recyclerViewHolder.setAdapter(adapter)
        recyclerViewHolder.setItemAnimator(animator)
        recyclerViewHolder.setHasFixedSize(false)
        recyclerViewHolder.setLayoutManager(layoutManager)

        // attach
        expandableItemManager?.attachRecyclerView(recyclerViewHolder)

        // update scroll position
        if (scrollPosition != -1) {
            // Applied before the expanded section check below, so an "expandedFilterSection" extra
            // overrides the restored scroll position on every rebuild.
            layoutManager.scrollToPosition(scrollPosition)
        }
        if (expandedFilterSection != null) {
            scrollToFilterSection(expandedFilterSection!!)
        }
    }

    private fun readIntentExtras() {
        excludedLocation = intent.getStringExtra("excludedLocation")
        expandedFilterSection =
            intent.getStringExtra("expandedFilterSection")
        filtersSelected =
            intent.getSerializableExtra("filtersSelected") as HashMap<FilterSection, ArrayList<FilterItem>>?
        if (intent.hasExtra("countCriteria")) {
            val searchApi =
                intent.getSerializableExtra("countCriteria") as SearchApi?
            if (searchApi != null) {
                // Turns the API-shaped criteria into the model that the presenter's
                // publishSearchCriteria expects; without it, publishing is skipped everywhere.
                searchCriteria = searchCriteriaMapper.fromApi(searchApi)
            }
        }
    }

    private fun releaseExpandableManager() {
        if (expandableItemManager != null) {
            expandableItemManager?.release()
            expandableItemManager = null
        }
    }

    override fun showMessage(subHeaderText: CharSequence?) {
        subHeaderView.text = subHeaderText
    }

    override fun showError() {
        createResultsTransition(display = false).addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // Clearing the text only after the fade lets it stay visible while it animates
                // out. The empty text then makes the next showTitle set its text without the
                // switch animation.
                resultsCountSwitcher.setCurrentText("")
            }
        })
        // Set after the transition has begun so the change to GONE is animated.
        resultsCountSwitcher.visibility = View.GONE
    }

    override fun showItems(
        items: List<FilterSection>,
        map: HashMap<FilterSection, ArrayList<FilterItem>>
    ) {
        progressBarView.visibility = View.GONE
        setupRecyclerView(items, map)
        dismissSnackbar()
    }

    override fun showEmptyState() {
        // Here an empty result shows the progress bar, which also blocks the clear button.
        progressBarView.visibility = View.VISIBLE
        dismissSnackbar()
    }

    override fun finish() {
        super.finish()
        // Applies to every finish, including the one triggered by the drawer closing: no enter
        // animation, only a fade-out of this activity.
        overridePendingTransition(0, AnimRes.sc_anim_fade_out)
    }

    override fun showRetry() {
        clearMenuEnabled = true
        // Re-enables apply and clear, the reverse of showProgress.
        applyButtonContainer.isEnabled = true
        supportInvalidateOptionsMenu()
    }

    override fun isOrientationLockEnabled(): Boolean {
        return false
    }

    override fun showTitle(count: Int) {
        createResultsTransition(display = true)
        resultsCountSwitcher.translationY = 0f
        resultsCountSwitcher.visibility = View.VISIBLE
        // The count picks the plural form and is also formatted for the default locale, so for
        // example 1 and 1500 may take different label forms.
        val text = resources.getQuantityString(
            DateLabelStrings.search_form_filters_results_count_label,
            count, NumberUtil.formatNumber(Locale.getDefault(), count)
        )
        // On first display, or after showError has cleared it, the text is set without animating
        // the switch. Later updates animate from the old count to the new one.
        if (TextUtils.isEmpty(resultsCountText)) {
            resultsCountSwitcher.setCurrentText(text)
        } else {
            resultsCountSwitcher.setText(text)
        }
    }

    companion object Companion
}
