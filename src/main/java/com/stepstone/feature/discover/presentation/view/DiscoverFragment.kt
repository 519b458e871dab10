/*
 * Shows a paged list of recommended job offers and renders whatever screen state the view model
 * publishes. View model state flows through stateLiveData into ScreenStateObserver, which chooses
 * between the progress bar, empty view, retry component and list. Scrolling to the end asks the
 * view model for the next page. A tapped position is kept in selectedPosition so it can be acted
 * on at once when logged in, or replayed from onActivityResult after the login navigation. The
 * lateinit view fields are assigned only in onViewCreated, so every view helper depends on that
 * having run first.
 */
package com.stepstone.feature.discover.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import recommendations.UserRecommendationsAdapter as ContentItemAdapter
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory as ViewModelFactory
import com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator
import com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory
import com.stepstone.feature.discover.presentation.view.loginwall.SuggestedLoginEntryPointFactory
import com.stepstone.feature.discover.presentation.view.screenconfiguration.factory.SCDiscoverConfigurationFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel
import com.stepstone.borowf01.R
import app.databinding.FragmentDiscoverUserRecommendationsBinding
import offer.SelectedOfferItem
import network.NetworkStatus
import configuration.DiscoverPresenter
import app.model.OfferModel as JobModel
import model.ListingUiState
import recommendations.UserRecommendationsListener
import toothpick.ktp.delegate.EagerDelegateProvider
import app.offers.decoration.SpacerItemDecoration as ItemSpacingDecoration
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.borowf01.R as BaseR
import com.stepstone.base.common.view.recyclerview.listener.LoadMoreScrollListener

class DiscoverFragment : SCFragment(), UserRecommendationsListener {

    companion object {

        /**
         * The entry point is stored under the "appEntranceSource" key, and onCreate reads it back
         * with the same literal key, so both places must change together; a null entry point is
         * stored as null.
         */
        fun newInstance(appEntryPoint: String?): DiscoverFragment {
            val arguments = Bundle()
            val fragment = DiscoverFragment()
            arguments.putString("appEntranceSource", appEntryPoint)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * The collaborators are resolved through Toothpick's ktp EagerDelegateProvider for their
     * classes rather than created here.
     */
    private val discoverScreenConfigurationFactory: SCDiscoverConfigurationFactory by EagerDelegateProvider(
        SCDiscoverConfigurationFactory::class.java
    )
    private val adapterFactory: SCUserRecommendationsAdapterFactory by EagerDelegateProvider(
        SCUserRecommendationsAdapterFactory::class.java
    )
    private val discoverNavigator: SCDiscoverNavigator by EagerDelegateProvider(
        SCDiscoverNavigator::class.java
    )
    private val entryPointFactory: SuggestedLoginEntryPointFactory by EagerDelegateProvider(
        SuggestedLoginEntryPointFactory::class.java
    )

    /**
     * The view model is created lazily on first access through the injected factory and is scoped
     * to this fragment, so it lives longer than any single view.
     */
    private val viewModel: SCDiscoverViewModel by lazy {
        ViewModelProvider(this, DependencyInjector.getInstance(ViewModelFactory::class.java))
            .get(SCDiscoverViewModel::class.java)
    }
    /**
     * Reading layoutResId is what first creates the presenter, since that getter delegates to it.
     */
    private val presenter: DiscoverPresenter by lazy { discoverScreenConfigurationFactory.createConfiguration(this) }

    /**
     * The adapter is created once per fragment instance and reused when the view is recreated, so
     * it keeps its items across view destruction.
     */
    private val adapter: ContentItemAdapter by lazy { adapterFactory.createAdapter() }

    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: SCDelayedProgressBar
    private lateinit var errorRetryView: SCRetryComponent
    private lateinit var emptyDiscoverTabComponent: SCEmptyListViewComponent
    private lateinit var binding: FragmentDiscoverUserRecommendationsBinding

    /**
     * This holds the position of the last tapped row until openSelectedItem consumes it. It is
     * null before any click and is never cleared here.
     */
    private var selectedPosition: Int? = null

    /**
     * This is passed to LoadMoreScrollListener and calls loadNextPage with no argument, unlike the
     * error-state callbacks, which pass true.
     */
    private val loadMoreAction: () -> Unit = { viewModel.loadNextPage() }

    override val layoutResId: Int
        get() = presenter.layoutResId

    /**
     * The position is recorded before the login check so the same row can still be handled after
     * the login flow returns.
     */
    override fun onItemClick(position: Int, id: Int) {
        selectedPosition = position
        if (viewModel.isLoggedIn) {
            openSelectedItem()
        } else {
            discoverNavigator.navigateToLogin(this)
        }
    }

    /**
     * The stored selectedPosition is replayed only for this exact request and result code pair;
     * any other result leaves it untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 29 && resultCode == 1004) {
            openSelectedItem()
        }
    }

    /**
     * The search id is set only for users who are already logged in. The login and job-update
     * observers are started once per fragment, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isLoggedIn) {
            viewModel.setSearchId(arguments?.getString("appEntranceSource"))
        }
        viewModel.observeLoginEvents()
        viewModel.observeJobsUpdates()
    }

    /**
     * The binding gets the view model so that layout expressions can read its state directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiscoverUserRecommendationsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Loading is switched off while the fragment is not in the foreground, and onResume switches
     * it back on.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setLoading(false)
    }

    /**
     * The child container is checked first so that resuming again does not stack a second login
     * wall. On login success the wall removes itself and refreshes the list. The four view model
     * calls after this block run on every resume, whether or not the user is logged in.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.isLoggedIn) {
            val currentFragment = childFragmentManager.findFragmentById(R.id.loginWallFragmentContainer)

            if (currentFragment !is JobsLoginWallFragment) {
                val loginWallFragment = createLoginWallFragment()
                loginWallFragment.setOnLoginWallSuccess {
                    removeLoginWallFragment(loginWallFragment)
                    reloadRecommendations()
                }

                showChildFragment(loginWallFragment, R.id.loginWallFragmentContainer)
            }
        }
        viewModel.toggleRecommendationsVisibility()
        viewModel.observeReloadEvents()
        viewModel.setLoading(true)
        viewModel.clearLocalCacheIfNeeded()
    }

    /**
     * This only triggers tracking and is meant to be called by the host when the screen becomes
     * visible.
     */
    fun onScreenShown() {
        viewModel.trackState()
    }

    /**
     * If the view model returns no model for the position, the tap does nothing; otherwise the
     * presenter decides what saving means.
     */
    override fun onSaveItem(position: Int, id: Int) {
        val model = viewModel.getSelectedOfferItemFromUserRecommendationModel(position)
        model?.let {
            presenter.save(it)
        }
    }

    /**
     * This mirrors onSaveItem but routes the resolved item to presenter.dismiss.
     */
    override fun onDismissItem(position: Int, id: Int) {
        val model = viewModel.getSelectedOfferItemFromUserRecommendationModel(position)
        model?.let {
            presenter.dismiss(it)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.observeSavedJobs()
    }

    /**
     * Views are looked up before setupToolbar and before the observers are registered, because an
     * early emission would otherwise touch uninitialised lateinit fields and throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.fragment_discover_user_recommendations_recycler_view)
        toolbar = view.findViewById(BaseR.id.toolbar)
        progressBar = view.findViewById(BaseR.id.toolbar_progress_bar)
        errorRetryView = view.findViewById(R.id.fragment_discover_user_recommendations_retry_component)
        emptyDiscoverTabComponent = view.findViewById(R.id.fragment_discover_user_recommendations_empty_list_view)

        setupToolbar()

        val layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // When the last position is reached, the listener runs loadMoreAction, which drives
        // paging.
        recyclerView.addOnScrollListener(
            LoadMoreScrollListener(
                layoutManager = layoutManager,
                onLastPositionReached = loadMoreAction
            )
        )
        recyclerView.addItemDecoration(ItemSpacingDecoration(recyclerView.context))

        presenter.onViewCreated()

        // Observers are bound to viewLifecycleOwner so they stop once the view is destroyed and
        // are registered again with the next view.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ScreenStateObserver())

        observeScreenActions()
    }

    private fun hideErrorRetryView() {
        errorRetryView.visibility = View.GONE
    }

    private fun hideProgressBar() {
        progressBar.hide()
    }

    private fun hideEmptyView() {
        emptyDiscoverTabComponent.visibility = View.GONE
    }

    private fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    private fun observeScreenActions() {
        // Only PositionItem.Impl events are handled: the row at that position is refreshed and the
        // host's main progress bar is hidden if the host is an SCActivity. All other events are
        // ignored.
        viewModel.getEventsChannel().observe(viewLifecycleOwner, Observer {
            if (it is SCAbstractDiscoverViewModel.PositionItem.Impl) {
                updateItem(it.position)
                (activity as? SCActivity)?.hideMainProgressBar()
            }
        })
    }

    private fun reloadRecommendations() {
        viewModel.toggleRecommendationsVisibility()
    }

    /**
     * The login wall is built with this screen's illustration and texts, plus the injected entry
     * point factory.
     */
    private fun createLoginWallFragment(): JobsLoginWallFragment {
        return JobsLoginWallFragment.newInstance(
            drawableResId = R.drawable.find_job_illustration,
            titleResId = R.string.suggested_login_wall_title,
            descriptionResId = R.string.suggested_login_wall_subtitle,
            entryPointFactory = entryPointFactory
        )
    }

    /**
     * This removes only the given wall instance; commit schedules the transaction rather than
     * running it at once.
     */
    private fun removeLoginWallFragment(fragment: JobsLoginWallFragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.remove(fragment)
        fragmentTransaction.commit()
    }

    private fun updateItem(position: Int) {
        adapter.updateItemAt(position)
    }

    private fun retryLoading() = viewModel.reloadRecommendations()

    /**
     * The item at selectedPosition is cast to JobModel without a type or bounds check. For
     * example, a logged-out tap on row 3 stores 3, and a matching activity result later passes
     * adapter item 3 and position 3 to changeOfferSavedStatus.
     */
    private fun openSelectedItem() {
        selectedPosition?.let { position ->
            val item = adapter.getItems()[position] as JobModel
            viewModel.changeOfferSavedStatus(item, position)
        }
    }

    /**
     * The navigation icon is removed so the toolbar shows only the title.
     */
    private fun setupToolbar() {
        toolbar.title = getString(R.string.suggested_jobs_screen_title)
        toolbar.navigationIcon = null
    }

    private fun showErrorRetry(@StringRes messageResId: Int, @DrawableRes iconResId: Int) {
        errorRetryView.setErrorContent(messageResId, iconResId)
        errorRetryView.visibility = View.VISIBLE
    }

    /**
     * The retry button is rebound on each call and reloads recommendations; the list is hidden so
     * only the error is visible.
     */
    private fun showServerError() {
        showErrorRetry(
            messageResId = R.string.generic_error_retry_something_went_wrong,
            iconResId = BaseR.drawable.ic_result_list_error_64dp
        )
        errorRetryView.setOnRetryButtonClickListener { retryLoading() }
        recyclerView.visibility = View.GONE
    }

    /**
     * This is the same as showServerError but with the no-connection text and icon.
     */
    private fun showNoInternetError() {
        showErrorRetry(
            messageResId = R.string.error_internet_connection_details,
            iconResId = BaseR.drawable.ic_result_list_no_internet_connection_72dp
        )
        errorRetryView.setOnRetryButtonClickListener { retryLoading() }
        recyclerView.visibility = View.GONE
    }

    private fun showEmptyView() {
        emptyDiscoverTabComponent.visibility = View.VISIBLE
    }

    private fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * The action listener is set again on every bind, so row callbacks always reach this fragment.
     */
    private fun bindItems(itemModel: ListingUiState, updateCallback: (() -> Unit)?) {
        adapter.updateItems(itemModel.items, onLoadMore = updateCallback)
        adapter.setActionListener(this)
    }

    /**
     * An empty state clears the adapter and shows the empty view; otherwise the items are bound
     * and the list is shown with the given load-more callback.
     */
    private fun renderContent(itemModel: ListingUiState, updateCallback: (() -> Unit)?) {
        if (itemModel.isEmpty()) {
            clearAdapterItems()
            hideRecyclerView()
            showEmptyView()
        } else {
            hideEmptyView()
            showRecyclerView()
            bindItems(itemModel, updateCallback)
        }
    }

    private fun clearAdapterItems() {
        adapter.clearItems()
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * This navigates with the chosen item and then clears the loading flag.
     */
    fun onSaveClicked(userRecommendationModel: SelectedOfferItem) {
        discoverNavigator.navigateToDiscover(userRecommendationModel)
        viewModel.setLoading(false)
    }

    /**
     * This navigates with the chosen item to the complete-application destination and then clears
     * the loading flag.
     */
    fun onDismissClicked(userRecommendationModel: SelectedOfferItem) {
        discoverNavigator.navigateToCompleteApplication(userRecommendationModel)
        viewModel.setLoading(false)
    }

    private inner class ScreenStateObserver : Observer<SCAbstractDiscoverViewModel.ScreenState> {

        /**
         * The when covers every NetworkStatus case; Idle changes nothing on screen.
         */
        override fun onChanged(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            when (screenState.networkStatus) {
                NetworkStatus.Idle -> Unit
                NetworkStatus.Loading -> handleLoading(screenState)
                NetworkStatus.Success -> handleSuccess(screenState)
                NetworkStatus.NoInternet -> handleNoInternet(screenState)
                is NetworkStatus.ServerError -> handleServerError(screenState)
            }
        }

        /**
         * If content already exists, it stays visible with the adapter's loading footer, so a
         * next-page load does not blank the list. Without content, the adapter is cleared and only
         * the toolbar progress bar shows.
         */
        private fun handleLoading(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            showProgressBar()
            hideEmptyView()
            hideErrorRetryView()

            val content = screenState.userRecommendationsModel

            if (content != null && !content.isEmpty()) {
                adapter.setLoadingVisible(true)
                renderContent(content, null)
            } else {
                adapter.setLoadingVisible(false)
                clearAdapterItems()
            }
        }

        /**
         * The footer stays visible while pages remain, so allPagesLoaded false shows it. The model
         * is assumed non-null on Success; a null value would throw here.
         */
        private fun handleSuccess(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            adapter.setLoadingVisible(!screenState.allPagesLoaded)
            hideProgressBar()
            hideErrorRetryView()

            renderContent(screenState.userRecommendationsModel!!, null)
        }

        /**
         * When content exists, the error is shown inline: the list stays and the adapter's
         * load-more callback calls loadNextPage(true). Without content, the full-screen
         * no-internet retry view appears instead.
         */
        private fun handleNoInternet(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            adapter.setLoadingVisible(false)
            hideProgressBar()

            val contentItemModel = screenState.userRecommendationsModel
            if (contentItemModel != null && !contentItemModel.isEmpty()) {
                hideErrorRetryView()
                renderContent(contentItemModel) { viewModel.loadNextPage(true) }
            } else {
                clearAdapterItems()
                showNoInternetError()
            }
        }

        /**
         * This follows the same rules as handleNoInternet, except that an empty list falls back to
         * the server-error retry view.
         */
        private fun handleServerError(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            adapter.setLoadingVisible(false)
            hideProgressBar()

            val contentItemModel = screenState.userRecommendationsModel
            if (contentItemModel != null && !contentItemModel.isEmpty()) {
                hideErrorRetryView()
                renderContent(contentItemModel) { viewModel.loadNextPage(true) }
            } else {
                clearAdapterItems()
                showServerError()
            }
        }
    }
}
