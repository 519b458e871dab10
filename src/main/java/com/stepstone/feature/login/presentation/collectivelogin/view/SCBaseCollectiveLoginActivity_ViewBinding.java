/*
 * Binds the collective-login screen's views to an SCBaseCollectiveLoginActivity: the Facebook and
 * Google buttons, the email input, the next and create-account controls, the animation container
 * and the chooser label. The one-argument constructor takes the window's decor view as the root,
 * and the two-argument constructor looks up each view by its ResourceIds entry and stores it in
 * the matching field.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.ResourceIds;

public class SCBaseCollectiveLoginActivity_ViewBinding implements Unbinder {
  public SCBaseCollectiveLoginActivity_ViewBinding(SCBaseCollectiveLoginActivity target) {
    // The activity's layout must be in place before this call, because each lookup below searches
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SCBaseCollectiveLoginActivity_ViewBinding(SCBaseCollectiveLoginActivity target, View source) {
    target.facebookButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_facebook_button, "field 'facebookButton'", AppCompatButton.class);
    target.googleButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_google_button, "field 'googleButton'", AppCompatButton.class);
    // The email field is bound as the custom SCInputFieldComponent, so the layout must declare
    // that component type under this id, not a plain EditText.
    target.emailInput = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_email_edit_text, "field 'emailInput'", SCInputFieldComponent.class);
    target.nextButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_next_button, "field 'nextButton'", Button.class);
    // The create-account control only needs to be a TextView, so a styled text link in the layout
    // satisfies it.
    target.createAccountButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_create_account_cta, "field 'createAccountButton'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_animation, "field 'frameLayout'", FrameLayout.class);
    // chooserLabel is typed as a plain ViewGroup, so any container class in the layout passes the
    // type check.
    target.chooserLabel = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_collective_login_chooser_label, "field 'chooserLabel'", ViewGroup.class);
  }

  @Override public void unbind() {
  }
}
