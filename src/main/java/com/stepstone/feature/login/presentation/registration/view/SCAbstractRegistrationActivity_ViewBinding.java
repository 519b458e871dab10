/*
 * Binds the registration screen's views to the fields of an SCAbstractRegistrationActivity. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor looks up nine views by resource id and stores each
 * one in a field of the target. The binding must run after the layout is set, or the lookups
 * cannot find the views.
 */
package com.stepstone.feature.login.presentation.registration.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;

/**
 * Unbinder that fills the activity's view fields once, in its constructor, and keeps no state of
 * its own.
 */
public class SCAbstractRegistrationActivity_ViewBinding implements Unbinder {
    /**
     * @param target Target activity for view binding.
     */
    public SCAbstractRegistrationActivity_ViewBinding(SCAbstractRegistrationActivity target) {
        // The decor view holds the whole window hierarchy, so every id below is searched across
        // the full content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * @param target Target activity for view binding.
     * @param source View on which the binding is performed.
     */
    public SCAbstractRegistrationActivity_ViewBinding(SCAbstractRegistrationActivity target, View source) {
        // ButterKnife's findRequiredViewAsType throws if the id is missing from the source or the
        // view cannot be cast to the given class. The quoted field name goes into that error
        // message, so a layout without any one of these ids fails here rather than later.
        target.legalText = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_legal_text, "field 'legalText'", TextView.class);
        target.firstNameInput = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_first_name_input, "field 'firstNameInput'", SCInputFieldComponent.class);
        target.lastNameInput = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_last_name_input, "field 'lastNameInput'", SCInputFieldComponent.class);
        target.emailInput = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_email_input, "field 'emailInput'", SCInputFieldComponent.class);
        target.signUpButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_sign_up_button, "field 'signUpButton'", SCLoaderButton.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarSubtitle = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_title, "field 'title'", AppCompatTextView.class);
        target.registrationForm = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_registration_form, "field 'registrationForm'", ViewGroup.class);
    }

    /**
     * Nothing is released or cleared here, so the bound fields keep their views after unbind is
     * called.
     */
    @Override
    public void unbind() {}
}
