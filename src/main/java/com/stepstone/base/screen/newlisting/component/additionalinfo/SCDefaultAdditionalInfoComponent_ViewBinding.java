/*
 * Fills the default additional-info component's fields with its company, employment-type, sector
 * and salary views. Each is a text view paired with an icon, looked up by resource id under one
 * root view. A missing id or a view of the wrong class stops binding with an exception at that
 * lookup.
 */
package com.stepstone.base.screen.newlisting.component.additionalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCDefaultAdditionalInfoComponent_ViewBinding implements Unbinder {
    /**
     * Uses the component itself as the root, so its layout must be inflated before this
     * constructor is called.
     */
    public SCDefaultAdditionalInfoComponent_ViewBinding(SCDefaultAdditionalInfoComponent sCDefaultAdditionalInfoComponent) {
        this(sCDefaultAdditionalInfoComponent, sCDefaultAdditionalInfoComponent);
    }

    /**
     * Lookups run in field order, so the first missing or wrongly typed view raises the error and
     * the fields after it stay unassigned.
     */
    public SCDefaultAdditionalInfoComponent_ViewBinding(SCDefaultAdditionalInfoComponent sCDefaultAdditionalInfoComponent, View view) {
        sCDefaultAdditionalInfoComponent.companyNameTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_company_name, "field 'companyNameTextView'", TextView.class);
        sCDefaultAdditionalInfoComponent.companyIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_company_icon, "field 'companyIcon'", ImageView.class);
        sCDefaultAdditionalInfoComponent.employmentTypeTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
        sCDefaultAdditionalInfoComponent.employmentTypeIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
        sCDefaultAdditionalInfoComponent.sectorTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_sectors, "field 'sectorTextView'", TextView.class);
        sCDefaultAdditionalInfoComponent.sectorIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_sectors_icon, "field 'sectorIcon'", ImageView.class);
        sCDefaultAdditionalInfoComponent.salaryTextView = (TextView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_salary, "field 'salaryTextView'", TextView.class);
        sCDefaultAdditionalInfoComponent.salaryIcon = (ImageView) Utils.findRequiredViewAsType(view, ResourceIds.sc_component_additional_info_salary_icon, "field 'salaryIcon'", ImageView.class);
    }

    /**
     * Does no clean-up; the bound view fields stay set after unbind.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
