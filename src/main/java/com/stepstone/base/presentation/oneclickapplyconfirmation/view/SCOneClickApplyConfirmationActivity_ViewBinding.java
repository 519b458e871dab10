/*
 * Connects the confirmation activity's two view fields to views in its layout, after the
 * superclass binding has done its own part.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.view;

import android.view.View;
import android.widget.Button;

import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCActionModalViewComponent;

public final class SCOneClickApplyConfirmationActivity_ViewBinding extends SCActivity_ViewBinding {
    public SCOneClickApplyConfirmationActivity_ViewBinding(SCOneClickApplyConfirmationActivity target) {
        // When no root is given, the window's decor view is used as the source to search.
        this(target, target.getWindow().getDecorView());
    }

    public SCOneClickApplyConfirmationActivity_ViewBinding(SCOneClickApplyConfirmationActivity target, View source) {
        super(target, source);
        // Each field is assigned by passing the source, its ResourceIds constant, a field
        // description and the expected class.
        target.successMessage = c_2.c(source, ResourceIds.st_component_apply_success_action_modal_view, "field 'successMessage'", SCActionModalViewComponent.class);
        target.primaryButton = c_2.c(source, ResourceIds.st_btn_component_action_modal_view_primary_button, "field 'primaryButton'", Button.class);
    }
}
