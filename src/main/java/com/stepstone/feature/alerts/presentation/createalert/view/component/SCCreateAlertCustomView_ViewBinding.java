/*
 * Wires the create-alert view's widgets by finding each one by resource id under a source view,
 * casting it to the field's type and storing it on the target, then clears those fields again on
 * unbind. The one-argument constructor uses the view itself as the root for the lookups. The
 * lookups run in the constructor, so the view's layout must already be inflated when the binding
 * is built. unbind works once per binding; a second call throws IllegalStateException.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

import app.feature.alerts.res.R;

public final class SCCreateAlertCustomView_ViewBinding implements Unbinder {
    private SCCreateAlertCustomView target;

    public SCCreateAlertCustomView_ViewBinding(SCCreateAlertCustomView view) {
        this(view, view);
    }

    /**
     * findRequiredViewAsType fails with an exception when an id is absent under source or the view
     * has another type. The quoted field name is used only in that error message, so every id must
     * exist in the inflated layout.
     */
    public SCCreateAlertCustomView_ViewBinding(SCCreateAlertCustomView target, View source) {
        this.target = target;
        target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_push_notification, "field 'pushSwitch'", SwitchCompat.class);
        target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_email_notification, "field 'emailSwitch'", SwitchCompat.class);
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_email_box, "field 'emailInput'", SCInputFieldComponent.class);
        target.criteriaText = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_notify_label, "field 'criteriaText'", TextView.class);
        target.createAlertButton = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_create_button, "field 'createAlertButton'", Button.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_cancel_button, "field 'cancelButton'", Button.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_layout, "field 'constraintLayout'", ConstraintLayout.class);
        target.termsView = Utils.findRequiredViewAsType(source, R.id.sc_dialog_create_alert_terms, "field 'termsView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the instance field is cleared, so the fields
        // below can still be reset.
        SCCreateAlertCustomView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any repeated unbind stop at the null check above
        // instead of running twice.
        this.target = null;

        // Nulling each view field lets the custom view drop its widget references once the binding
        // is released.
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
