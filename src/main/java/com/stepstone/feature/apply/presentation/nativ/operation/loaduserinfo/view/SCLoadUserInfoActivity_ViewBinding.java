/*
 * Binds the loading container view into SCLoadUserInfoActivity with Butter Knife, after the base
 * class has bound its own fields.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view;

import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.feature.apply.presentation.nativ.operation.SCAbstractApplyNowNativeLoadingActivity_ViewBinding;

import app.feature.apply.core.ViewIds;

public final class SCLoadUserInfoActivity_ViewBinding extends SCAbstractApplyNowNativeLoadingActivity_ViewBinding {

    public SCLoadUserInfoActivity_ViewBinding(SCLoadUserInfoActivity target) {
        // Uses the window's decor view as the root, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public SCLoadUserInfoActivity_ViewBinding(SCLoadUserInfoActivity target, View source) {
        super(target, source);
        // findRequiredView throws an exception naming loadingContainer when that id is absent from
        // the layout.
        target.loadingContainer = Utils.findRequiredView(source, ViewIds.sc_activity_apply_now_native_loading_container, "field 'loadingContainer'");
    }
}
