/*
 * Fills the base update-profile activity's button, profile details component and toolbar stub from
 * its view tree. The base activity binding runs first, through the superclass constructor, so
 * shared fields are set before these.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.presentation.profile.update.view.card.basicinfo.SCProfileBasicDetailsComponent;

public class SCBaseUpdateBasicProfileInfoActivity_ViewBinding extends SCActivity_ViewBinding {
  public SCBaseUpdateBasicProfileInfoActivity_ViewBinding(SCBaseUpdateBasicProfileInfoActivity target) {
    // The window's decor view is used as the root, so the lookup can reach any view in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SCBaseUpdateBasicProfileInfoActivity_ViewBinding(SCBaseUpdateBasicProfileInfoActivity target,
      View source) {
    // The superclass binds the base activity's fields before this class binds its own.
    super(target, source);
    target.mainActionButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_native_profile_update_basic_profile_info_continue_button, "field 'mainActionButton'", Button.class);
    target.profileBasicDetailsComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_native_profile_update_card, "field 'profileBasicDetailsComponent'", SCProfileBasicDetailsComponent.class);
    // The toolbar is held as a ViewStub, so it is not part of the hierarchy until the stub is
    // inflated.
    target.toolbarStub = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_native_profile_update_basic_profile_info_toolbar, "field 'toolbarStub'", ViewStub.class);
  }
}
