/*
 * Binds the call-to-action row's text view and icon view from its layout into the row's fields,
 * and clears them again on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCResultListRowCallToAction_ViewBinding implements Unbinder {
    private SCResultListRowCallToAction target;


    public SCResultListRowCallToAction_ViewBinding(SCResultListRowCallToAction target) {
        // Searches the row's own view tree for both children.
        this(target, target);
    }

    public SCResultListRowCallToAction_ViewBinding(SCResultListRowCallToAction target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of another type makes the lookup fail,
        // and the message names the field.
        target.callToActionTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_result_list_row_call_to_action_text, "field 'callToActionTextView'", TextView.class);
        target.callToActionImageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_result_list_row_call_to_action_icon, "field 'callToActionImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SCResultListRowCallToAction target = this.target;
        // Setting this.target to null first makes any later unbind throw instead of touching the
        // row again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.callToActionTextView = null;
        target.callToActionImageView = null;
    }
}
