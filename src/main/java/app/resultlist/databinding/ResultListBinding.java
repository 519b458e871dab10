/*
 * Binds the job search result screen. Four variables (list adapter, filters button view model,
 * layout manager, result view model) and ten observed sources (two included shimmer bindings and
 * eight LiveData values) drive the toolbar, recent search, quick filters, list, retry and
 * empty-result views. Setters and change callbacks OR one bit each into mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears the flags, re-reads and re-registers only the
 * LiveData whose bits are set, then updates the matching views. The binding also serves as retry
 * click handler and load-more supplier, and forwards invalidation, lifecycle owner and execution
 * to both includes.
 */
package app.resultlist.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.presentation.RecyclerViewExtensionsKtKt;

import app.indexed.IndexedClickListener;
import app.indexed.IndexedSupplier;
import resources.BR;
import app.jobsearch.resources.ResultListLayouts;
import app.jobsearch.resources.ResultListViewIds;

import databinding.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ResultListBinding extends GeneratedBaseBinding implements IndexedClickListener.ClickHandler, IndexedSupplier.IndexedSourceProvider {

  /**
   * Sized to the 15 slots of the mapped view array; the include entries below claim slots 9 and
   * 10.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The app bar (slot 2) includes the app bar shimmer layout into slot 9, which the constructor
    // casts to a ShimmerContentBinding. The header container (slot 5) includes the list shimmer
    // into slot 10, cast to ShimmerBinding.
    sIncludes.setIncludes(2, new String[] {"layout_result_list_app_bar_shimmer"}, new int[] {9},
            new int[] {ResultListLayouts.layout_result_list_app_bar_shimmer});
    sIncludes.setIncludes(5, new String[] {"layout_result_list_shimmer"}, new int[] {10},
            new int[] {ResultListLayouts.layout_result_list_shimmer});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views known only by id take slots 11 to 14, after the tagged views in slots 0 to 8 and the
    // two include slots.
    sViewsWithIds.put(ResultListViewIds.compose_content_view, 11);
    sViewsWithIds.put(ResultListViewIds.native_content_view, 12);
    sViewsWithIds.put(ResultListViewIds.sc_component_listing_header_divider, 13);
    sViewsWithIds.put(ResultListViewIds.filters_button, 14);
  }

  private final android.widget.LinearLayout mboundView0;

  /**
   * Both listeners are created once in the constructor and attached to views only during a full
   * rebind.
   */
  private final android.view.View.OnClickListener retryClickListener;

  private final Function0<Unit> loadMoreListener;

  /**
   * Written at the end of each pass in which the layout manager bit or the full-rebind bit is set.
   */
  private RecyclerView.LayoutManager previousLayoutManager;

  public ResultListBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: 0 to 8 are tagged views in the layout, 9 and 10 the included bindings, and 11
    // to 14 the id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 10 local fields matches ids 0 to 9 handled in onFieldChange. The slot casts fix
    // which view each public field of the base class refers to.
    super(bindingComponent, root, 10
            , (app.resultlist.databinding.ShimmerContentBinding) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.stepstone.base.core.ui.SCEmptyResultListComponent) bindings[8]
            , (com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.stepstone.feature.resultlist.view.QuickFiltersComponent) bindings[4]
            , (com.stepstone.feature.resultlist.view.RecentSearchComponent) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.resultlist.databinding.ShimmerBinding) bindings[10]
            , (com.stepstone.base.common.component.SCRetryComponent) bindings[7]
            , (android.view.View) bindings[13]
            , (com.stepstone.feature.resultlist.view.SearchToolbarComponent) bindings[1]
    );
    // Makes this binding the container of the include, so rebinds the include requests are routed
    // through this binding; the second include is handled the same way below.
    setContainedBinding(this.appBarShimmer);
    this.emptyResultListComponent.setTag(null);
    this.headerContainer.setTag(null);
    this.appbar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.quickFiltersComponent.setTag(null);
    this.recentSearch.setTag(null);
    this.searchResultList.setTag(null);
    setContainedBinding(this.shimmer);
    this.retry.setTag(null);
    this.searchToolbar.setTag(null);
    setRootTag(root);
    // Retry uses callback id 2 and load more uses id 1. Both wrap this binding, whose onItemClick
    // and provide methods do the work.
    retryClickListener = new IndexedClickListener(this, 2);
    loadMoreListener = new IndexedSupplier(this, 1);
        invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 is part of every update mask in
                // executeBindings; the next pass therefore refreshes every view and attaches the
                // listeners. The includes are invalidated too, so they rebind in the same pass.
                mDirtyFlags = 0x4000L;
        }
        this.appBarShimmer.invalidateAll();
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs both of them.
        if (this.appBarShimmer.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListItemAdapter(ListItemAdapter ListItemAdapter) {
        // Each setter stores the value, sets its own bit so only views that depend on it update,
        // notifies property observers and requests a rebind. Here 0x800 makes only the adapter
        // step (mask 0x4800) rerun.
        this.listItemAdapter = ListItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listItemAdapter);
        super.requestRebind();
    }
    @Override
    public void setFiltersViewModel(FiltersButtonViewModel FiltersViewModel) {
        this.filtersViewModel = FiltersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.filtersViewModel);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(JobSearchResultViewModel ViewModel) {
        // 0x2000 is in every view model mask, so replacing the view model re-reads and
        // re-registers all seven view model LiveData sources and the toolbar flag.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.listItemAdapter == variableId) {
            setListItemAdapter((ListItemAdapter) variable);
        } else if (BR.filtersViewModel == variableId) {
            setFiltersViewModel((FiltersButtonViewModel) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((JobSearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For ids 1 to 8 the local field id matches the first argument of
        // updateLiveDataRegistration in executeBindings. Id n sets bit 1 << n, so id 9 (app bar
        // shimmer) sets 512, which is 0x200. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((ShimmerBinding) object, fieldId);
            case 1 :
                return onChangeIsRecentSearchVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeJobsCountState((LiveData<JobSearchResultViewModel.DisplayableCriteria>) object, fieldId);
            case 3 :
                return onChangeIsJobsCountVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeWhatWhere((LiveData<JobSearchResultViewModel.DisplayableCriteria>) object, fieldId);
            case 6 :
                return onChangeListState((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeIsFiltersVisible((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeMessageState((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeAppBarShimmer((ShimmerContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarShimmer(ShimmerContentBinding AppBarShimmer, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false.
        // Bits 0x200 and 0x1 appear in no update mask, so they only make a pass run, and that pass
        // ends by executing both includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmer(ShimmerBinding Shimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRecentSearchVisible(LiveData<Boolean> IsRecentSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobsCountState(LiveData<JobSearchResultViewModel.DisplayableCriteria> JobsCountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsJobsCountVisible(LiveData<Boolean> IsJobsCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatWhere(LiveData<JobSearchResultViewModel.DisplayableCriteria> WhatWhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListState(LiveData<Integer> ListState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFiltersVisible(LiveData<Boolean> IsFiltersVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageState(LiveData<Integer> MessageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarShimmer.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final Unit provide(int position) {
        JobSearchResultViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadSearchIfIdle();
        }
        return null;
    }

    @Override
    public final void onItemClick(int position, View view) {
        JobSearchResultViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetSearch();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        ListItemAdapter listItemAdapter = this.listItemAdapter;
        FiltersButtonViewModel filtersViewModel = this.filtersViewModel;
        JobSearchResultViewModel viewModel = this.viewModel;
        boolean filtersViewModelShowHint = false;
        boolean viewModelEmptyStateVisible = false;
        boolean viewModelToolbarVisible = false;
        Integer jobsCount = null;
        boolean viewModelJobsCountVisible = false;
        String whatValue = null;
        String whereValue = null;
        Integer viewModelErrorIcon = null;
        boolean viewModelErrorVisible = false;
        Integer viewModelErrorMessage = null;

        // Quick filters hint step: runs when the filters view model changes (0x1000), when its
        // hint LiveData changes (0x10), or on a full rebind (0x4000).
        if ((dirtyFlags & 0x5010L) != 0) {
            LiveData<Boolean> filtersViewModelShowHintLiveData = null;
            if (filtersViewModel != null) {
                filtersViewModelShowHintLiveData = filtersViewModel.getShouldDisplayHintLiveData();
            }
            // Registers the current LiveData under local field id 4, whose changes set 0x10. A
            // null argument drops the earlier registration.
            updateLiveDataRegistration(4, filtersViewModelShowHintLiveData);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData hides the quick filters component.
            filtersViewModelShowHint = ViewDataBinding.safeUnbox(filtersViewModelShowHintLiveData != null ? filtersViewModelShowHintLiveData.getValue() : null);
        }
        // 0x61ee is 0x6000 (full rebind or view model set) plus the seven view model LiveData
        // bits, and each inner block has its own mask. Example: if only the zero-results LiveData
        // changes, the flags are 0x2, so only the 0x6002 block re-reads and only the empty-result
        // component's visibility is updated below.
        if ((dirtyFlags & 0x61eeL) != 0) {
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Boolean> viewModelEmptyStateLive = viewModel != null ? viewModel.getZeroResultsLive() : null;
                updateLiveDataRegistration(1, viewModelEmptyStateLive);
                viewModelEmptyStateVisible = ViewDataBinding.safeUnbox(viewModelEmptyStateLive != null ? viewModelEmptyStateLive.getValue() : null);
            }
            // isSearchBarEnabled is a plain getter with no registration, so toolbar visibility
            // changes only when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelToolbarVisible = viewModel.isSearchBarEnabled();
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<JobSearchResultViewModel.DisplayableCriteria> viewModelJobsCountState = viewModel != null ? viewModel.getDisplayableCriteria() : null;
                updateLiveDataRegistration(2, viewModelJobsCountState);
                // A null value leaves jobsCount null, and setJobsCount then receives null.
                JobSearchResultViewModel.DisplayableCriteria jobsCountState = viewModelJobsCountState != null ? viewModelJobsCountState.getValue() : null;
                if (jobsCountState != null) {
                    jobsCount = jobsCountState.getJobsCount();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewModelIsJobsCountVisible = viewModel != null ? viewModel.getEmptyStateLive() : null;
                updateLiveDataRegistration(3, viewModelIsJobsCountVisible);
                viewModelJobsCountVisible = ViewDataBinding.safeUnbox(viewModelIsJobsCountVisible != null ? viewModelIsJobsCountVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<JobSearchResultViewModel.DisplayableCriteria> viewModelCriteria = viewModel != null ? viewModel.getCriteriaState() : null;
                updateLiveDataRegistration(5, viewModelCriteria);
                // With no criteria, both texts stay null and are passed on as null.
                JobSearchResultViewModel.DisplayableCriteria criteria = viewModelCriteria != null ? viewModelCriteria.getValue() : null;
                if (criteria != null) {
                    whatValue = criteria.getWhat();
                    whereValue = criteria.getWhere();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<Integer> viewModelErrorIconLive = viewModel != null ? viewModel.getErrorIconLive() : null;
                updateLiveDataRegistration(6, viewModelErrorIconLive);
                // The icon and message values are passed to the retry component as they are, null
                // included.
                viewModelErrorIcon = viewModelErrorIconLive != null ? viewModelErrorIconLive.getValue() : null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Boolean> viewModelErrorLive = viewModel != null ? viewModel.getLoadingLive() : null;
                updateLiveDataRegistration(7, viewModelErrorLive);
                viewModelErrorVisible = ViewDataBinding.safeUnbox(viewModelErrorLive != null ? viewModelErrorLive.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<Integer> viewModelErrorMessageLive = viewModel != null ? viewModel.getSearchBarState() : null;
                updateLiveDataRegistration(8, viewModelErrorMessageLive);
                viewModelErrorMessage = viewModelErrorMessageLive != null ? viewModelErrorMessageLive.getValue() : null;
            }
        }

        // Views are written only when their bit is set, so skipped steps keep the previously bound
        // values. The locals above keep their false or null defaults only for steps that do not
        // run.
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewExtensionsKt.setVisible(this.emptyResultListComponent, viewModelEmptyStateVisible);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            ViewExtensionsKt.setVisible(this.quickFiltersComponent, filtersViewModelShowHint);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewExtensionsKt.setVisible(this.recentSearch, viewModelJobsCountVisible);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.recentSearch.setJobsCount(jobsCount);
        }
        // Adapter and layout manager are set when their own bit or the full-rebind bit is set;
        // null values are passed to the RecyclerView as they are.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.searchResultList.setAdapter(listItemAdapter);
        }
        // 0x4000 is set only by invalidateAll, so the load-more and retry listeners are attached
        // only on full rebinds, the first of which is requested by the constructor.
        if ((dirtyFlags & 0x4000L) != 0) {
            RecyclerViewExtensionsKtKt.addLoadMoreListener(this.searchResultList, this.loadMoreListener);
            RecyclerViewExtensionsKtKt.setRetryClickListener(this.retry, this.retryClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.searchResultList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.retry.setImage(viewModelErrorIcon);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewExtensionsKt.setVisible(this.retry, viewModelErrorVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.retry.setMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewExtensionsKt.setVisible(this.searchToolbar, viewModelToolbarVisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.searchToolbar.setWhat(whatValue);
            this.searchToolbar.setWhere(whereValue);
        }
        // the layout manager adapter needs the previously bound value
        if ((dirtyFlags & 0x4400L) != 0) {
            this.previousLayoutManager = layoutManager;
        }
        // Includes execute after this binding's own views, in the same pass.
        ViewDataBinding.executeBindingsOn(this.appBarShimmer);
        ViewDataBinding.executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): viewModel.emptyStateLive
        flag 2 (0x4L): viewModel.jobsCountState
        flag 3 (0x8L): viewModel.isJobsCountVisible
        flag 4 (0x10L): filtersViewModel.showHintLiveData
        flag 5 (0x20L): viewModel.criteria
        flag 6 (0x40L): viewModel.errorIconLive
        flag 7 (0x80L): viewModel.errorLive
        flag 8 (0x100L): viewModel.errorMessage
        flag 9 (0x200L): appBarShimmer
        flag 10 (0x400L): layoutManager
        flag 11 (0x800L): listItemAdapter
        flag 12 (0x1000L): filtersViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): all bindings
    flag mapping end*/
}
