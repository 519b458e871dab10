package com.stepstone.base.common.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCHomeFragment_ViewBinding implements Unbinder {
    public SCHomeFragment_ViewBinding(SCHomeFragment target, View source) {
        // Throws if the layout has no view with id toolbar or that view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
