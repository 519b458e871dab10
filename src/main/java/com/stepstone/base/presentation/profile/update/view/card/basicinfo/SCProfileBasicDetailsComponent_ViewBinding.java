/*
 * Looks up the card's view fields by resource id inside a given root view. This lets
 * ButterKnife.bind on the card fill layout and the three input fields before the card's
 * constructor configures them.
 */
package com.stepstone.base.presentation.profile.update.view.card.basicinfo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public final class SCProfileBasicDetailsComponent_ViewBinding implements Unbinder {
  public SCProfileBasicDetailsComponent_ViewBinding(SCProfileBasicDetailsComponent component) {
    // Searches the card itself as the root, since the card inflated its layout into itself.
    this(component, component);
  }

  public SCProfileBasicDetailsComponent_ViewBinding(SCProfileBasicDetailsComponent target,
      View source) {
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type. Fields are assigned in order: layout, first name, last name, email.
    target.layout = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_profile_update_basic_info_layout, "field 'layout'", LinearLayout.class);

    target.firstNameInputComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_profile_update_basic_info_firstname_input, "field 'firstNameInputComponent'", SCInputFieldComponent.class);
    target.lastNameInputComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_profile_update_basic_info_lastname_input, "field 'lastNameInputComponent'", SCInputFieldComponent.class);
    target.emailInputComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_profile_update_basic_info_email_input, "field 'emailInputComponent'", SCInputFieldComponent.class);
  }

  @Override
  public void unbind() {
  }
}
