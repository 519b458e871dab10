/*
 * Fills a SCSortingButton's icon and subtitle fields from views found inside the button, and sets
 * them back to null on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCSortingButton_ViewBinding implements Unbinder {
    private SCSortingButton target;

    public SCSortingButton_ViewBinding(SCSortingButton target) {
        // The button is both the target and the root that is searched.
        this(target, target);
    }

    public SCSortingButton_ViewBinding(SCSortingButton target, View source) {
        this.target = target;
        target.iconView = Utils.findRequiredViewAsType(source, ResourceIds.component_sorting_button_icon, "field 'iconView'", ImageView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, ResourceIds.component_sorting_button_subtitle, "field 'subtitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        SCSortingButton target = this.target;
        // unbind may run only once, and a repeat call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconView = null;
        target.subtitleView = null;
    }
}
