/*
 * Binds SCCriteriaComponent's input field for ButterKnife. The one-argument constructor uses the
 * component itself as the root view, and the two-argument constructor looks the field up under the
 * given view.
 */
package com.stepstone.base.screen.search.component.criteria;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.ResourceIds;

public class SCCriteriaComponent_ViewBinding implements Unbinder {

    public SCCriteriaComponent_ViewBinding(SCCriteriaComponent scCriteriaComponent) {
        this(scCriteriaComponent, scCriteriaComponent);
    }

    public SCCriteriaComponent_ViewBinding(SCCriteriaComponent scCriteriaComponent, View view) {
        // findRequiredViewAsType throws if no view with this id exists under the root or it is not
        // an SCInputFieldComponent; the quoted text only names the field in that error.
        scCriteriaComponent.inputCriteriaComponent = Utils.findRequiredViewAsType(view, ResourceIds.search_criteria_component, "field 'inputCriteriaComponent'", SCInputFieldComponent.class);
    }

    public void unbind() {}
}
