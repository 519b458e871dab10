/*
 * Base for bindings of a layout with a single shimmer frame: a subclass maps the views, passes the
 * frame in through this constructor, and supplies all binding logic.
 */
package app.resultlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding(Object bindingComponent, View root, int localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
