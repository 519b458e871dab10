/*
 * Looks up the result list screen's views once, when the binding is built, and wires them to the
 * list view model. The fragment must call setLifecycleOwner before setResultListViewModel, because
 * the LiveData observers are added only when an owner is already set. The retry click and the
 * end-of-list scroll listener are added either way. The adapter and decoration go straight to the
 * RecyclerView, and the filters button view model is only stored.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.jobsearch.resources.ResultListViewIds
import com.google.android.material.appbar.AppBarLayout
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter
import com.stepstone.base.core.ui.SCEmptyResultListComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel
import com.stepstone.feature.resultlist.presentation.setRetryClickListener
import com.stepstone.feature.resultlist.view.QuickFiltersComponent
import com.stepstone.feature.resultlist.view.RecentSearchComponent
import com.stepstone.feature.resultlist.view.SearchToolbarComponent

/**
 * The native result list screen (layout fragment_job_search_result): its views and the adapter, decoration and
 * view models the fragment hands it.
 */
internal class GeneratedBaseBinding private constructor(val root: View) {

    /**
     * Each lookup runs once at construction, against whatever view inflate returned.
     */
    val composeContentView: ComposeView = root.findViewById(ResultListViewIds.compose_content_view)
    val nativeContentView: View = root.findViewById(ResultListViewIds.native_content_view)
    val filtersButton: SCResultListFloatingActionButton = root.findViewById(ResultListViewIds.filters_button)
    val recyclerView: RecyclerView = root.findViewById(ResultListViewIds.recyclerView)
    val searchToolbar: SearchToolbarComponent = root.findViewById(ResultListViewIds.search_toolbar)
    val listAppBar: AppBarLayout = root.findViewById(ResultListViewIds.hiding_appbar)
    val searchBannerView: SCEmptyResultListComponent = root.findViewById(ResultListViewIds.emptyListView)
    val retryComponent: SCRetryComponent = root.findViewById(ResultListViewIds.retryComponent)
    val quickFiltersView: QuickFiltersComponent = root.findViewById(ResultListViewIds.quick_filters_component)
    val previousSearchInfo: RecentSearchComponent = root.findViewById(ResultListViewIds.recent_search_bar)
    /**
     * The shimmer placeholders sit in nested holders that search the same root.
     */
    val incompleteData = IncompleteDataViews(root)
    val earlyLoadingData = EarlyLoadingDataViews(root)

    private var lifecycleOwner: LifecycleOwner? = null
    private var resultListViewModel: JobSearchResultViewModel? = null
    private var filtersButtonViewModel: FiltersButtonViewModel? = null

    class IncompleteDataViews(root: View) {
        val resultContainerLoaderShimmer: View = root.findViewById(ResultListViewIds.result_container_loader_shimmer)
    }

    class EarlyLoadingDataViews(root: View) {
        val appbarShimmerLoader: View = root.findViewById(ResultListViewIds.appbar_shimmer_loader)
        val quickFiltersShimmer: View = root.findViewById(ResultListViewIds.quickFiltersShimmer)
    }

    fun setAdapter(adapter: ListItemAdapter?) {
        recyclerView.adapter = adapter
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }

    fun setFiltersButtonViewModel(viewModel: FiltersButtonViewModel?) {
        filtersButtonViewModel = viewModel
    }

    fun setDecoration(decoration: RecyclerView.ItemDecoration) {
        // addItemDecoration appends, so each call stacks another decoration on top of the earlier
        // ones.
        recyclerView.addItemDecoration(decoration)
    }

    /** Shows the empty-result view on zero results, the retry view with its message and icon on errors, the search's what and where in the search bar, and asks the bound view model for the next page once the last row shows. */
    fun setResultListViewModel(viewModel: JobSearchResultViewModel?) {
        resultListViewModel = viewModel
        // A null view model is stored, but nothing is observed or wired.
        viewModel ?: return
        // Unless an owner was set beforehand, none of these observers is added.
        lifecycleOwner?.let { owner ->
            viewModel.getScreenState().observe(owner) { state ->
                searchBannerView.isVisible = state.searchStatus == JobSearchResultViewModel.SearchStatus.ZERO_RESULTS
            }
            // The retry component's visibility follows getLoadingLive, and true shows it. Its
            // message comes from getSearchBarState and its image from getErrorIconLive.
            viewModel.getLoadingLive().observe(owner) { retryComponent.isVisible = it }
            viewModel.getSearchBarState().observe(owner) { retryComponent.setMessage(it) }
            viewModel.getErrorIconLive().observe(owner) { retryComponent.setImage(it) }
            // A null criteria state clears both the what and where fields of the toolbar.
            viewModel.getCriteriaState().observe(owner) { searchToolbar.what = it?.what; searchToolbar.where = it?.where }
        }
        // Retry and reaching the end of the list both call loadSearchIfIdle.
        retryComponent.setRetryClickListener { viewModel.loadSearchIfIdle() }
        // Each call adds a further listener, and earlier ones stay attached.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, for
                // example when the last row is fully shown or the rows don't fill the screen;
                // loadSearchIfIdle then runs on each such callback.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadSearchIfIdle()
            }
        })
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, layoutId: Int) =
            GeneratedBaseBinding(inflater.inflate(layoutId, parent, attachToParent))
    }
}
