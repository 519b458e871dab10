/*
 * Holds the two views of a merge layout, whose roots are the inflated children rather than one
 * container. The public constructor has mapBindings spread the found views into a two-slot array,
 * and the private one reads them back by index. A dirty-flag word tracks whether a rebind is
 * pending. Because there are no variables, executeBindings only clears that word.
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
 * Binding for component_quick_filters.xml, in the shape the data-binding compiler generates it for a merge root: the filters icon and the chip row
 * that QuickFiltersComponent inflates into itself (the first child carries the layout tag). The layout declares no variables,
 * so it has nothing to rebind.
 */
public class ComponentQuickFiltersBinding extends ViewDataBinding {
  /**
   * Lists the views that mapBindings must find by view id, each with the bindings slot it fills.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The chip row goes to slot 1, which the private constructor reads back as quickFilters.
    sViewsWithIds.put(ResultListViewIds.quickFilters, 1);
  }

  @NonNull
  public final android.widget.ImageView filtersIcon;

  @NonNull
  public final com.google.android.material.chip.ChipGroup quickFilters;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before invalidateAll narrows the
   * word to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ComponentQuickFiltersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 2 is the size of the bindings array: slot 0 holds the icon and slot 1 holds the chip
    // row.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
  }

  private ComponentQuickFiltersBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // For a merge layout, the first inflated child serves as the binding's root.
    super(bindingComponent, roots[0], 0);
    this.filtersIcon = (android.widget.ImageView) bindings[0];
    // Clears the tag that mapBindings read from the icon.
    this.filtersIcon.setTag(null);
    this.quickFilters = (com.google.android.material.chip.ChipGroup) bindings[1];
    // Tags the roots so the binding can later be looked up from its views.
    setRootTag(roots);
    // Marks the binding dirty and schedules its first rebind, which has nothing to set.
    invalidateAll();
  }

  @NonNull
  public static ComponentQuickFiltersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // The root is a merge, so LayoutInflater accepts it only with attachToRoot true and throws an
    // InflateException otherwise.
    return ViewDataBinding.<ComponentQuickFiltersBinding>inflateInternal(inflater, ResultListLayouts.component_quick_filters, root, attachToRoot, null);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single "everything" bit, because there are no variables to track separately.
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
    // No variable id is known, so false tells the caller that nothing was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole rebind and ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
