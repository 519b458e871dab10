/*
 * Binds the login-with-password screen's views to the activity's fields. The one-argument
 * constructor uses the window's decor view as the search root and hands off to the two-argument
 * one. That constructor first lets the parent binding fill the inherited fields, then finds each
 * of this screen's views by resource id and checks it against its expected class.
 */
package com.stepstone.base.presentation.account.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCButton;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public class SCBaseLoginWithPasswordActivity_ViewBinding extends SCActivity_ViewBinding {
  /**
   * Keeps the activity whose fields this binding filled in.
   */
  private SCBaseLoginWithPasswordActivity target;

  public SCBaseLoginWithPasswordActivity_ViewBinding(SCBaseLoginWithPasswordActivity target) {
    // Searching from the decor view covers the whole activity layout, so the content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SCBaseLoginWithPasswordActivity_ViewBinding(SCBaseLoginWithPasswordActivity target,
      View source) {
    // The parent binding runs first, so the inherited fields are set before this screen's own.
    super(target, source);

    this.target = target;

    // Butter Knife throws an IllegalStateException if the id is missing from source or the view
    // has another class. The quoted text names the field in that message.
    target.emailFieldComponent = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_email_edit_text, "field 'emailFieldComponent'", SCInputFieldComponent.class);
    target.passwordFieldComponent = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_password_edit_text, "field 'passwordFieldComponent'", SCInputFieldComponent.class);
    target.forgottenPasswordLabel = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_forgotten_password_label, "field 'forgottenPasswordLabel'", TextView.class);
    target.forgottenPasswordSendLoginLink = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_forgotten_password_send_login_link, "field 'forgottenPasswordSendLoginLink'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_btn_login, "field 'loginButton'", SCButton.class);
    // Only a plain Button is required here, while loginButton must be the SCButton component.
    target.createAccountButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_create_account_button, "field 'createAccountButton'", Button.class);
    target.loginWithPasswordForm = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_login_with_password_form, "field 'loginWithPasswordForm'", ViewGroup.class);
  }
}
