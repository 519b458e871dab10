/*
 * Binds a shimmer placeholder layout that has no variables and no observed data. The constructor
 * finds the shimmer frame and its inner linear layout among the root views, clears their tags and
 * requests one rebind. Nothing is computed, so every rebind only clears the dirty flag.
 */
package app.resultlist.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearShimmerBinding extends ShimmerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  private final LinearLayoutCompat mboundView1;

  public LinearShimmerBinding(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings fills a two-slot array from the root views. With no includes and no id table,
    // slot 0 holds the shimmer frame and slot 1 the inner linear layout.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private LinearShimmerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // A local field count of 0 means no observables are tracked, so onFieldChange has nothing to
    // dispatch.
    super(bindingComponent, roots[0], 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
    );
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(roots);
        invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings zeroes it.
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
