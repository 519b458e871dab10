/*
 * Fills the applied-listing additional-info component's fields with its sector, location, salary,
 * employment-type and date views. Each view is found by resource id under one root view. Each
 * lookup must find a view of the expected class, or the bind fails at once.
 */
package com.stepstone.base.screen.newlisting.component.additionalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.newlisting.component.SCLocationComponent;

public final class SCAppliedAdditionalInfoComponent_ViewBinding implements Unbinder {
    /**
     * Passes the component as both target and root, so its layout must already be inflated into it
     * before this runs.
     */
    public SCAppliedAdditionalInfoComponent_ViewBinding(SCAppliedAdditionalInfoComponent sCAppliedAdditionalInfoComponent) {
        this(sCAppliedAdditionalInfoComponent, sCAppliedAdditionalInfoComponent);
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException if the id is absent under the
     * root or the view has another class. The quoted field text is used only in that error
     * message.
     */
    public SCAppliedAdditionalInfoComponent_ViewBinding(SCAppliedAdditionalInfoComponent sCAppliedAdditionalInfoComponent, View view) {
        sCAppliedAdditionalInfoComponent.sectorTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_sectors, "field 'sectorTextView'", TextView.class);
        sCAppliedAdditionalInfoComponent.locationComponent = (SCLocationComponent) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_location, "field 'locationComponent'", SCLocationComponent.class);
        sCAppliedAdditionalInfoComponent.sectorIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_sectors_icon, "field 'sectorIcon'", ImageView.class);
        sCAppliedAdditionalInfoComponent.salaryTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_salary, "field 'salaryTextView'", TextView.class);
        sCAppliedAdditionalInfoComponent.salaryIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_salary_icon, "field 'salaryIcon'", ImageView.class);
        sCAppliedAdditionalInfoComponent.employmentTypeTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
        sCAppliedAdditionalInfoComponent.employmentTypeIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_applied_additional_info_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
        // Unlike the other lookups, the date view's id carries no applied prefix, so the layout
        // must still contain a view with that exact id.
        sCAppliedAdditionalInfoComponent.dateTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_date, "field 'dateTextView'", TextView.class);
    }

    /**
     * Clears nothing, so the component keeps its view references after unbind.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
