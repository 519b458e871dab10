/*
 * Wires the form fragment's views and click handlers to its layout and undoes that wiring on
 * unbind.
 */
package com.stepstone.base.presentation.magiclink.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.phillipcalvin.iconbutton.IconButton;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.borowf01.R;

public final class SCMagicLinkLoginFormFragment_ViewBinding implements Unbinder {
  private SCMagicLinkLoginFormFragment target;

  private View sendButtonView;

  private View loginWithPasswordView;

  private View createAccountView;

  @UiThread
  public SCMagicLinkLoginFormFragment_ViewBinding(final SCMagicLinkLoginFormFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the quoted
    // description names the field and method affected.
    view = Utils.findRequiredView(source, R.id.sc_magic_links_form_send_btn, "field 'sendButton' and method 'onSendMagicLinkClick'");
    target.sendButton = Utils.castView(view, R.id.sc_magic_links_form_send_btn, "field 'sendButton'", IconButton.class);
    sendButtonView = view;
    // Debouncing listeners drop repeated clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMagicLinkClick();
      }
    });
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.sc_magic_links_form_email_edit_text, "field 'emailInput'", SCEditText.class);
    view = Utils.findRequiredView(source, R.id.sc_magic_links_form_login_with_password_button, "field 'loginWithPasswordButton' and method 'onLoginWithPasswordClick'");
    target.loginWithPasswordButton = Utils.castView(view, R.id.sc_magic_links_form_login_with_password_button, "field 'loginWithPasswordButton'", Button.class);
    loginWithPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginWithPasswordClick();
      }
    });
    // The create-account view only gets a click handler and has no field on the fragment, so it is
    // kept here just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.sc_magic_links_form_create_account_cta, "method 'onCreateAccountClick'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCMagicLinkLoginFormFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields and each view's listener drops the references between the
    // views and the fragment once its view is gone.
    target.sendButton = null;
    target.emailInput = null;
    target.loginWithPasswordButton = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    loginWithPasswordView.setOnClickListener(null);
    loginWithPasswordView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
  }
}
