/*
 * Base for bindings of a layout with a shimmer frame and a separate content view. A subclass maps
 * the views, passes both in through this constructor, which only stores them, and supplies all
 * binding logic.
 */
package app.resultlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerContentBinding extends ViewDataBinding {

    public final android.view.View contentView;

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected ShimmerContentBinding(Object bindingComponent, View root, int localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.view.View contentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.contentView = contentView;
    }
}
