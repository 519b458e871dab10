/*
 * Binds SCSearchRadiusComponent's radius label and slider for ButterKnife. By default the
 * component itself is the lookup root, and both views are required.
 */
package com.stepstone.base.screen.search.component.radius.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCSeekBar;
import com.stepstone.base.ResourceIds;

public class SCSearchRadiusComponent_ViewBinding implements Unbinder {

    public SCSearchRadiusComponent_ViewBinding(SCSearchRadiusComponent scSearchRadiusComponent) {
        this(scSearchRadiusComponent, scSearchRadiusComponent);
    }

    public SCSearchRadiusComponent_ViewBinding(SCSearchRadiusComponent scSearchRadiusComponent, View view) {
        // Each lookup throws if the id is missing under the root or the view has the wrong type,
        // so the inflated layout must hold both views.
        scSearchRadiusComponent.radiusTextView = Utils.findRequiredViewAsType(view, ResourceIds.st_tv_search_radius, "field 'radiusTextView'", TextView.class);
        scSearchRadiusComponent.seekBar = Utils.findRequiredViewAsType(view, ResourceIds.st_sb_search_radius, "field 'seekBar'", SCSeekBar.class);
    }

    public void unbind() {}
}
