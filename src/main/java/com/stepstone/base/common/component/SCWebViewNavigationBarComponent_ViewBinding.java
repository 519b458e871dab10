/*
 * Binds the navigation bar's back, forward and open-in-browser image views from the component's
 * own view tree, and releases all three on unbind.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCWebViewNavigationBarComponent_ViewBinding implements Unbinder {
    @SuppressWarnings("unused")
    private SCWebViewNavigationBarComponent target;

    public SCWebViewNavigationBarComponent_ViewBinding(SCWebViewNavigationBarComponent target) {
        // Uses the component itself as the source view to search.
        this(target, target);
    }

    public SCWebViewNavigationBarComponent_ViewBinding(SCWebViewNavigationBarComponent target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not an ImageView, and the
        // quoted field name appears in that error.
        target.goBackImageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_navigation_bar_go_back, "field 'goBackImageView'", ImageView.class);
        target.goForwardImageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_navigation_bar_go_forward, "field 'goForwardImageView'", ImageView.class);
        target.openInBrowserImageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_navigation_bar_browser, "field 'openInBrowserImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SCWebViewNavigationBarComponent target = this.target;
        // Because the target was already set to null, a repeated unbind throws here before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goBackImageView = null;
        target.goForwardImageView = null;
        target.openInBrowserImageView = null;
    }
}
