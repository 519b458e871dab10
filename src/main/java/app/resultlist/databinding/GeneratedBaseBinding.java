/*
 * Abstract binding base that holds the result screen's views as public final fields and its four
 * layout variables as protected fields. The subclass maps the views from the inflated layout and
 * passes them to the constructor, which stores each one unchanged. It also implements the four
 * abstract setters, and reads the variable fields when it binds.
 */
package app.resultlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;

/**
 * The binding base of fragment_job_search_result (ResultListBinding is its implementation): the
 * views it binds, in the constructor's order, and its four variables.
 */
public abstract class GeneratedBaseBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a view; the shimmer's own views are
   * reached through it.
   */
  @NonNull
  public final ShimmerContentBinding appBarShimmer;

  /**
   * Both a ComposeView and a native CoordinatorLayout are held, so code using this binding can
   * pick either content path.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeContentView;

  @NonNull
  public final com.stepstone.base.core.ui.SCEmptyResultListComponent emptyResultListComponent;

  /**
   * The floating filters button, which goes with the filtersViewModel variable below.
   */
  @NonNull
  public final com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton filtersButton;

  @NonNull
  public final android.widget.LinearLayout headerContainer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout nativeContentView;

  @NonNull
  public final com.stepstone.feature.resultlist.view.QuickFiltersComponent quickFiltersComponent;

  @NonNull
  public final com.stepstone.feature.resultlist.view.RecentSearchComponent recentSearch;

  /**
   * The result list, which goes with the listItemAdapter and layoutManager variables.
   */
  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Like appBarShimmer, this is the binding of an included layout rather than a view.
   */
  @NonNull
  public final ShimmerBinding shimmer;

  @NonNull
  public final com.stepstone.base.common.component.SCRetryComponent retry;

  /**
   * A plain View, which fits any view type the layout puts there.
   */
  @NonNull
  public final View scComponentListingHeaderDivider;

  @NonNull
  public final com.stepstone.feature.resultlist.view.SearchToolbarComponent searchToolbar;

  /**
   * The four variables start as null. Being protected lets the implementing subclass read them in
   * its binding code, and being nullable means that code must allow for a variable that has not
   * been set.
   */
  @Nullable
  protected ListItemAdapter listItemAdapter;

  @Nullable
  protected FiltersButtonViewModel filtersViewModel;

  /**
   * The layout manager is a variable rather than a fixed view setting, so the caller chooses it at
   * runtime.
   */
  @Nullable
  protected RecyclerView.LayoutManager layoutManager;

  @Nullable
  protected JobSearchResultViewModel viewModel;

  /**
   * The view parameters come in the same order as the fields and are assigned one to one. A
   * subclass must pass its mapped views in this order. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is handed to ViewDataBinding.
   */
  protected GeneratedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerContentBinding appBarShimmer, androidx.compose.ui.platform.ComposeView composeContentView,
      com.stepstone.base.core.ui.SCEmptyResultListComponent emptyResultListComponent,
      com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton filtersButton,
      android.widget.LinearLayout headerContainer, com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout nativeContentView,
      com.stepstone.feature.resultlist.view.QuickFiltersComponent quickFiltersComponent,
      com.stepstone.feature.resultlist.view.RecentSearchComponent recentSearch, RecyclerView searchResultList,
      ShimmerBinding shimmer, com.stepstone.base.common.component.SCRetryComponent retry,
      View scComponentListingHeaderDivider, com.stepstone.feature.resultlist.view.SearchToolbarComponent searchToolbar) {
    // ViewDataBinding is set up first, with the component, root and observed-field count, before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarShimmer = appBarShimmer;
    this.composeContentView = composeContentView;
    this.emptyResultListComponent = emptyResultListComponent;
    this.filtersButton = filtersButton;
    this.headerContainer = headerContainer;
    this.appbar = appbar;
    this.nativeContentView = nativeContentView;
    this.quickFiltersComponent = quickFiltersComponent;
    this.recentSearch = recentSearch;
    this.searchResultList = searchResultList;
    this.shimmer = shimmer;
    this.retry = retry;
    this.scComponentListingHeaderDivider = scComponentListingHeaderDivider;
    this.searchToolbar = searchToolbar;
  }

  /**
   * Each setter is implemented by the subclass, which decides how a new value is stored and
   * applied.
   */
  public abstract void setListItemAdapter(@Nullable ListItemAdapter listItemAdapter);

  public abstract void setFiltersViewModel(@Nullable FiltersButtonViewModel filtersViewModel);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setViewModel(@Nullable JobSearchResultViewModel viewModel);
}
