/*
 * Binds the empty-list component's message text, details text and image from the component's own
 * view tree, and sets those fields to null again on unbind.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCEmptyListViewComponent_ViewBinding implements Unbinder {
    @SuppressWarnings("unused")
    private SCEmptyListViewComponent target;

    public SCEmptyListViewComponent_ViewBinding(SCEmptyListViewComponent target) {
        // The component is its own root, so the views are looked up among its children.
        this(target, target);
    }

    public SCEmptyListViewComponent_ViewBinding(SCEmptyListViewComponent target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.messageTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_tv_component_empty_list_view_message, "field 'messageTextView'", TextView.class);
        target.detailsTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_tv_component_empty_list_view_details, "field 'detailsTextView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_iv_component_empty_list_view, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SCEmptyListViewComponent target = this.target;
        // The target reference is read and then set to null before the fields are cleared. A
        // second unbind therefore finds null and throws IllegalStateException instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTextView = null;
        target.detailsTextView = null;
        target.imageView = null;
    }
}
