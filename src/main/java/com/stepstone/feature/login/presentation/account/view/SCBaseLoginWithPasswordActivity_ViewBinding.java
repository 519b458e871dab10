/*
 * Assigns the views of the login-with-password screen to fields of
 * SCBaseLoginWithPasswordActivity. The one-argument constructor takes the window's decor view as
 * the root and delegates to the two-argument constructor. That constructor sets the email and
 * password input components, two text labels, the login and create-account buttons and the form
 * container. Each field is set through Utils.c, given the root view, an id from ResourceIds, a
 * description naming the target field and the expected class. The fields are written directly, so
 * they must stay visible to this package.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public class SCBaseLoginWithPasswordActivity_ViewBinding implements Unbinder {

  public SCBaseLoginWithPasswordActivity_ViewBinding(SCBaseLoginWithPasswordActivity sCBaseLoginWithPasswordActivity) {
    // Using the decor view searches the whole window, so the activity's content has to be in place
    // before this constructor runs for the ids to be found.
    this(sCBaseLoginWithPasswordActivity, sCBaseLoginWithPasswordActivity.getWindow().getDecorView());
  }

  /**
   * The fields are assigned one by one in this order; changing a field's type in the activity
   * means changing the class passed on its line too.
   */
  public SCBaseLoginWithPasswordActivity_ViewBinding(SCBaseLoginWithPasswordActivity sCBaseLoginWithPasswordActivity, View view) {
    sCBaseLoginWithPasswordActivity.emailFieldComponent = Utils.c(view, ResourceIds.sc_activity_login_with_password_email_edit_text, "field 'emailFieldComponent'", SCInputFieldComponent.class);
    sCBaseLoginWithPasswordActivity.passwordFieldComponent = Utils.c(view, ResourceIds.sc_activity_login_with_password_password_edit_text, "field 'passwordFieldComponent'", SCInputFieldComponent.class);
    sCBaseLoginWithPasswordActivity.forgottenPasswordLabel = Utils.c(view, ResourceIds.sc_activity_login_with_password_forgotten_password_label, "field 'forgottenPasswordLabel'", TextView.class);
    sCBaseLoginWithPasswordActivity.forgottenPasswordSendLoginLink = Utils.c(view, ResourceIds.sc_activity_login_with_password_forgotten_password_send_login_link, "field 'forgottenPasswordSendLoginLink'", TextView.class);
    sCBaseLoginWithPasswordActivity.loginButton = Utils.c(view, ResourceIds.sc_activity_login_with_password_btn_login, "field 'loginButton'", Button.class);
    sCBaseLoginWithPasswordActivity.createAccountButton = Utils.c(view, ResourceIds.sc_activity_login_with_password_create_account_button, "field 'createAccountButton'", Button.class);
    sCBaseLoginWithPasswordActivity.loginWithPasswordForm = Utils.c(view, ResourceIds.sc_activity_login_with_password_form, "field 'loginWithPasswordForm'", ViewGroup.class);
  }

  /**
   * unbind changes none of the fields; they keep their bound views after it is called.
   */
  @Override
  public void unbind() {
  }
}
