/*
 * ButterKnife binding that looks up each registration view by resource id and stores it in the
 * matching activity field. The base activity binding runs first, then the nine fields are filled
 * in declaration order.
 */
package com.stepstone.base.presentation.registration.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;

public class SCAbstractRegistrationActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCAbstractRegistrationActivity target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public SCAbstractRegistrationActivity_ViewBinding(SCAbstractRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCAbstractRegistrationActivity_ViewBinding(SCAbstractRegistrationActivity target,
      View source) {
    // The superclass binding fills the inherited SCActivity fields before this class's own views
    // are looked up.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type; the quoted field name goes into that error message.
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
}
