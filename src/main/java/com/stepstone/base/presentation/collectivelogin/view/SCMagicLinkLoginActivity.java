/*
 * Magic-link login screen that sends the link for the social login type it was given and shows the
 * email address as the message title. emailString and loginType must be set before
 * setupMailboxButton or sendMagicLink runs. The type-password button is rebound to resend the
 * login email and then open the login screen with the same two values.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.stepstone.base.AppResources;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.view.ViewClickBinder;

/**
 * Activity of Magic Link login flow.
 */
public final class SCMagicLinkLoginActivity
        extends SCAbstractMagicLinkActivity {

    public String emailString;

    public SocialLoginType loginType;

    public final String getEmailString() {
        return emailString;
    }

    public final SocialLoginType getLoginType() {
        return loginType;
    }

    @Override
    protected void sendMagicLink() {
        getPresenter().login(loginType);
    }

    @Override
    protected void setupMailboxButton() {
        super.setupMailboxButton();

        getMessageTitle().setText(emailString);
        getMessageDetails().setText(getString(AppResources.Strings.sc_activity_collective_magic_link_confirmation_sent_message));

        ViewClickBinder.bind(getTypePasswordButton(), new Function0() {
            @Override
            public Object invoke() {
                resend();
                return Unit.INSTANCE;
            }

            // The resend request goes to the presenter first, then navigation uses the stored
            // email and type.
            private final void resend() {
                getPresenter().resendLoginEmail();
                getNavigator().openLoginScreen(getEmailString(), getLoginType());
            }
        });
    }

}
