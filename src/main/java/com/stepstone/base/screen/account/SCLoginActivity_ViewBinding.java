/*
 * Connects the login layout to SCLoginActivity. After the parent binding it assigns the two edit
 * texts, the button, the animation component and the description from the view. It then wires
 * three DebouncingOnClickListener handlers, each calling one activity method: login,
 * retrieveForgottenPassword or createAccount. The clicked views are also kept in fields.
 */
package com.stepstone.base.screen.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCButton;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.screen.account.component.SCLoginAnimationComponent;
import com.stepstone.borowf01.R;

/**
 * It is generic over T, so a subclass of the activity can reuse this binding.
 */
public class SCLoginActivity_ViewBinding<T extends SCLoginActivity> extends SCActivity_ViewBinding<T> {

    private View loginButtonView;
    private View forgottenPasswordView;
    private View createAccountView;

    @UiThread
    public SCLoginActivity_ViewBinding(final T target, View view) {
        super(target, view);

        target.emailEditText = Utils.b(view, R.id.sc_email_edit_text, "field 'emailEditText'", SCEditText.class);
        target.passwordEditText = Utils.b(view, R.id.sc_password_edit_text, "field 'passwordEditText'", SCEditText.class);

        // The login button is both a field and a click target, so the view is looked up once and
        // reused for the typed field and the listener.
        View loginButton = Utils.a(view, R.id.sc_btn_login, "field 'loginButton' and method 'login'");
        target.loginButton = Utils.c(loginButton, R.id.sc_btn_login, "field 'loginButton'", SCButton.class);
        loginButtonView = loginButton;
        // The debouncing listener lets rapid repeated taps run login only once instead of starting
        // several logins.
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                target.login();
            }
        });

        target.loginAnimationComponent = Utils.b(view, R.id.sc_login_animation, "field 'loginAnimationComponent'", SCLoginAnimationComponent.class);

        target.loginDescription = Utils.b(view, R.id.sc_login_activity_description, "field 'loginDescription'", TextView.class);

        // These two views get no field; only their click methods are bound.
        View forgottenPasswordButton = Utils.a(view, R.id.forgotten_password_label, "method 'retrieveForgottenPassword'");
        forgottenPasswordView = forgottenPasswordButton;
        forgottenPasswordButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                target.retrieveForgottenPassword();
            }
        });

        View createAccountButton = Utils.a(view, R.id.create_account_button, "method 'createAccount'");
        createAccountView = createAccountButton;
        createAccountButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View view) {
                target.createAccount();
            }
        });
    }
}
