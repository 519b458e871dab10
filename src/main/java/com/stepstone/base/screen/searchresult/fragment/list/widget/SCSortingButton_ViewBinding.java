package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

/**
 * Fills iconView and subtitleView from the button's own children.
 */
public class SCSortingButton_ViewBinding implements Unbinder {
    public SCSortingButton_ViewBinding(SCSortingButton target) {
        this(target, target);
    }

    public SCSortingButton_ViewBinding(SCSortingButton target, View source) {
        // A missing or mistyped child throws while binding instead of leaving a null field.
        target.iconView = Utils.findRequiredViewAsType(source, ResourceIds.component_sorting_button_icon, "field 'iconView'", ImageView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, ResourceIds.component_sorting_button_subtitle, "field 'subtitleView'", TextView.class);
    }
}
