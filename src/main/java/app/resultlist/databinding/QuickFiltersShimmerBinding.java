/*
 * Binds the quick-filters shimmer layout, which has no variables. The constructor maps three views
 * from the roots and hands two of them to the parent: the shimmer frame as the shimmer view, and
 * the view carrying the quick-filters shimmer id as the content view. It then clears tags on the
 * views it binds and requests one rebind. A rebind has nothing to compute and only clears the
 * dirty flag.
 */
package app.resultlist.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jobsearch.resources.ResultListViewIds;

public class QuickFiltersShimmerBinding extends ShimmerContentBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The view with this id lands in slot 2 of the mapped array, which the constructor passes on
    // as the content view.
    sViewsWithIds.put(ResultListViewIds.quickFiltersShimmer, 2);
  }

  private final LinearLayout mboundView1;

  public QuickFiltersShimmerBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Three slots: 0 is the shimmer frame, 1 the inner linear layout, and 2 the view found by the
    // id registered above.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private QuickFiltersShimmerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[2]
    );
    this.shimmerLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(roots);
        invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
