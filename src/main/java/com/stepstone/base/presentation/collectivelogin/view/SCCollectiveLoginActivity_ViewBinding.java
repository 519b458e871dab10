/*
 * Binds the collective login screen's views by resource ID: the Facebook and Google buttons, the
 * email input component, the next and create-account controls, the login animation and the chooser
 * label. The superclass binds the SCActivity views first. Each lookup here then casts to the
 * field's type and throws, naming the field, if the ID is missing or the type differs.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCButton;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.presentation.account.component.SCLoginAnimationComponent;

public class SCCollectiveLoginActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCCollectiveLoginActivity target;

  public SCCollectiveLoginActivity_ViewBinding(SCCollectiveLoginActivity target) {
    // Lookups are rooted at the window's decor view, which holds the content set by
    // setContentView, so binding must follow it.
    this(target, target.getWindow().getDecorView());
  }

  public SCCollectiveLoginActivity_ViewBinding(SCCollectiveLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.facebookButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_facebook_button, "field 'facebookButton'", AppCompatButton.class);
    target.googleButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_google_button, "field 'googleButton'", AppCompatButton.class);
    // Bound as the custom SCInputFieldComponent rather than a plain EditText, so the layout must
    // use that component under this ID.
    target.emailInput = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_email_edit_text, "field 'emailInput'", SCInputFieldComponent.class);
    target.nextButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_next_button, "field 'nextButton'", SCButton.class);
    // The create-account control is bound as a plain TextView, so any TextView subclass under that
    // ID satisfies the lookup.
    target.createAccountButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_create_account_cta, "field 'createAccountButton'", TextView.class);
    target.loginAnimationComponent = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_animation, "field 'loginAnimationComponent'", SCLoginAnimationComponent.class);
    // Bound as ViewGroup here, while the magic-link screen binds its chooser label as
    // LinearLayout; ViewGroup accepts any container layout under this ID.
    target.chooserLabel = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_collective_login_chooser_label, "field 'chooserLabel'", ViewGroup.class);
  }
}
