/*
 * Wires the views of an alert-creation view into its fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by resource id
 * inside a source view and casts it to the field's type. unbind nulls the same eight fields so the
 * target no longer points at those views. The binding holds the target only between these two
 * calls.
 */
package com.stepstone.base.presentation.createalert.view.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public final class SCCreateAlertCustomView_ViewBinding implements Unbinder {
    private SCCreateAlertCustomView target;

    public SCCreateAlertCustomView_ViewBinding(SCCreateAlertCustomView target) {
        // Uses the target itself as the view tree to search, so the target must already contain
        // all eight child views when this runs.
        this(target, target);
    }

    public SCCreateAlertCustomView_ViewBinding(SCCreateAlertCustomView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has a different type, and
        // the quoted field name goes into that error message. The lookups run in this order and
        // stop at the first failure.
        target.pushSwitch = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_push_notification, "field 'pushSwitch'", SwitchCompat.class);
        target.emailSwitch = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_email_notification, "field 'emailSwitch'", SwitchCompat.class);
        target.emailInput = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_email_box, "field 'emailInput'", SCInputFieldComponent.class);
        target.criteriaText = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_notify_label, "field 'criteriaText'", TextView.class);
        target.createAlertButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_create_button, "field 'createAlertButton'", Button.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_cancel_button, "field 'cancelButton'", Button.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_layout, "field 'constraintLayout'", ConstraintLayout.class);
        target.termsView = Utils.findRequiredViewAsType(source, ResourceIds.sc_dialog_create_alert_terms, "field 'termsView'", TextView.class);
    }

    @Override
    public void unbind() {
        SCCreateAlertCustomView target = this.target;
        // A second unbind throws instead of being ignored, because the first call already cleared
        // the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference before the fields are nulled, so the binding no longer
        // keeps the view reachable.
        this.target = null;

        target.pushSwitch = null;
        target.emailSwitch = null;
        target.emailInput = null;
        target.criteriaText = null;
        target.createAlertButton = null;
        target.cancelButton = null;
        target.constraintLayout = null;
        target.termsView = null;
    }
}
