/*
 * Finds the location icon view by resource id under source and assigns it to the component's
 * locationIcon field. The one-argument constructor searches the component itself. The lookup
 * throws if the view is missing or is not an AppCompatImageView. unbind is empty, so the field
 * stays set.
 */
package com.stepstone.base.common.component.autosuggest;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.stepstone.base.ResourceIds;

public class SCCurrentLocationComponent_ViewBinding implements Unbinder {
    public SCCurrentLocationComponent_ViewBinding(SCCurrentLocationComponent scCurrentLocationComponent) {
        this(scCurrentLocationComponent, scCurrentLocationComponent);
    }

    public SCCurrentLocationComponent_ViewBinding(SCCurrentLocationComponent target, View source) {
        target.locationIcon = butterknife.internal.Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_image_view_location, "field 'locationIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {

    }
}
