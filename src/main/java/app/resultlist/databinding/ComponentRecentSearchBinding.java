/*
 * Binds the title text and the jobs-count text of a merge layout that the recent-search view
 * inflates into itself. mapBindings walks the roots and fills a two-slot array: the count view is
 * found by its id, and the title fills the other slot. The private constructor casts both slots,
 * tags the roots and invalidates. Rebinding only resets the dirty flags, because the layout has no
 * variables.
 */
package app.resultlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jobsearch.resources.ResultListLayouts;
import app.jobsearch.resources.ResultListViewIds;

/**
 * Binding for component_recent_search.xml, in the shape the data-binding compiler generates it for a merge root: the recent searches link and the jobs count
 * that RecentSearchComponent inflates into itself (the first child carries the layout tag). The layout declares no variables,
 * so it has nothing to rebind.
 */
public class ComponentRecentSearchBinding extends ViewDataBinding {
  /**
   * This map decides which views are located by view id, and which bindings slot each one takes.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The jobs count is stored at index 1, which the private constructor casts to
    // recentSearchJobsCount.
    sViewsWithIds.put(ResultListViewIds.recentSearchJobsCount, 1);
  }

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView recentSearchJobsCount;

  /**
   * All bits are set initially, so a pending rebind is reported until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ComponentRecentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 2 is the slot count: index 0 for titleView and index 1 for the jobs count.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
  }

  private ComponentRecentSearchBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The roots array holds the merge layout's children, and the first of them becomes the root
    // view of the binding.
    super(bindingComponent, roots[0], 0);
    this.titleView = (android.widget.TextView) bindings[0];
    // Drops the tag that mapping used on the title view.
    this.titleView.setTag(null);
    this.recentSearchJobsCount = (android.widget.TextView) bindings[1];
    // Tags every root so the binding can be found again from any of them.
    setRootTag(roots);
    // Sets the one dirty bit and posts a rebind.
    invalidateAll();
  }

  @NonNull
  public static ComponentRecentSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // A merge root can only be inflated with attachToRoot true; with false, LayoutInflater throws
    // an InflateException.
    return ViewDataBinding.<ComponentRecentSearchBinding>inflateInternal(inflater, ResultListLayouts.component_recent_search, root, attachToRoot, null);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since nothing finer than "rebind everything" exists here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind does nothing except mark the binding clean.
      mDirtyFlags = 0;
    }
  }
}
