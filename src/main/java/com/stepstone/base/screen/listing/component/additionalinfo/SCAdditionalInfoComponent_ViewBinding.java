/*
 * Attaches the views of the additional-info component to that component's fields and later
 * detaches them. The constructor keeps a reference to the component and fills its nine view fields
 * from the given root view. unbind clears those fields and the reference. unbind may run only once
 * per instance: a second call finds the reference null and throws.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.borowf01.R;

public final class SCAdditionalInfoComponent_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private SCAdditionalInfoComponent component;

    /**
     * Each field is assigned from Utils.b using a layout id, a description string naming the
     * field, and the expected class. The container field expects SCOfferConstraintLayout rather
     * than a plain view.
     */
    @UiThread
    public SCAdditionalInfoComponent_ViewBinding(SCAdditionalInfoComponent component, View view) {
        this.component = component;
        component.companyNameTextView = Utils.b(view, R.id.sc_component_additional_info_company_name, "field 'companyNameTextView'", TextView.class);
        component.companyIcon = Utils.b(view, R.id.sc_component_additional_info_company_icon, "field 'companyIcon'", ImageView.class);
        component.employmentTypeTextView = Utils.b(view, R.id.sc_component_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
        component.employmentTypeIcon = Utils.b(view, R.id.sc_component_additional_info_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
        component.sectorTextView = Utils.b(view, R.id.sc_component_additional_info_sectors, "field 'sectorTextView'", TextView.class);
        component.sectorIcon = Utils.b(view, R.id.sc_component_additional_info_sectors_icon, "field 'sectorIcon'", ImageView.class);
        component.salaryTextView = Utils.b(view, R.id.sc_component_additional_info_salary, "field 'salaryTextView'", TextView.class);
        component.salaryIcon = Utils.b(view, R.id.sc_component_additional_info_salary_icon, "field 'salaryIcon'", ImageView.class);
        component.container = Utils.b(view, R.id.sc_component_additional_info_container, "field 'container'", SCOfferConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SCAdditionalInfoComponent target = this.component;
        // A repeated unbind is reported as an IllegalStateException rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later call hits the check above.
        // Every field set in the constructor is then nulled, so the component no longer holds
        // these views.
        this.component = null;

        target.companyNameTextView = null;
        target.companyIcon = null;
        target.employmentTypeTextView = null;
        target.employmentTypeIcon = null;
        target.sectorTextView = null;
        target.sectorIcon = null;
        target.salaryTextView = null;
        target.salaryIcon = null;
        target.container = null;
    }
}
