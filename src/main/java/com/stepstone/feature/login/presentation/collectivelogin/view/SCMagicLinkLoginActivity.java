/*
 * Magic-link confirmation screen for the login flow. It shows the email from the intent as the
 * title with a sent-confirmation message, reports trackPageViewShown, and binds a type-password
 * button. That button opens password login with the same email and SocialLoginType. Both extras
 * are required: their providers throw IllegalArgumentException naming the key when the value is
 * missing or of the wrong type.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import app.labels.StringResources;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.view.ViewClickBinder;

import kotlin.Unit;
import i.a0.i_2;
import i.f_2;
import i.g_2;
import i.x.c.a;
import kotlin.jvm.internal.Lambda;
import i.x.d.r;
import i.x.d.w;

public final class SCMagicLinkLoginActivity extends SCAbstractMagicLinkActivity {

    /**
     * Both providers get a null default, which is what makes these extras mandatory.
     */
    private final f_2 email$delegate = g_2.a(new EmailExtraProvider(this, "email", null));
    private final f_2 loginType$delegate = g_2.a(new LoginTypeExtraProvider(this, "socialLoginType", null));

    static final i_2[] $$delegatedProperties = {w.a(new r(w.a(SCMagicLinkLoginActivity.class), "emailString", "getEmailString()Ljava/lang/String;")), w.a(
            new r(w.a(SCMagicLinkLoginActivity.class), "loginType", "getLoginType()Lcom/stepstone/base/presentation/collectivelogin/SCSocialLoginType;"))};

    private final String getEmailString() {
        f_2 email$delegate = this.email$delegate;
        i_2 property = $$delegatedProperties[0];
        return (String) email$delegate.getValue();
    }

    private final SocialLoginType getLoginType() {
        f_2 loginType$delegate = this.loginType$delegate;
        i_2 property = $$delegatedProperties[1];
        return (SocialLoginType) loginType$delegate.getValue();
    }

    @Override
    protected void trackScreenShown() {
        getPresenter().trackPageViewShown();
    }

    @Override
    protected void setupMailBoxButton() {
        super.setupMailBoxButton();
        // super runs first so the mailbox binding is in place; this override then fills the title
        // and details and binds the password button.
        getMessageTitle().setText(getEmailString());
        getMessageDetails().setText(getString(StringResources.sc_activity_collective_magic_link_confirmation_sent_message));
        final class TypePasswordClickAction extends Lambda implements a {
            @Override
            public Object f() {
                handleClick();
                return Unit.a;
            }

            public final void handleClick() {
                // Tracks the click, then passes the same email and login type on to password
                // login.
                SCMagicLinkLoginActivity.this.getPresenter().trackPasswordClick();
                SCMagicLinkLoginActivity.this.getNavigator()
                        .openPasswordLogin(SCMagicLinkLoginActivity.this.getEmailString(),
                        SCMagicLinkLoginActivity.this.getLoginType());
            }

            TypePasswordClickAction() {
                super(0);
            }
        }
        ViewClickBinder.bind(getTypePasswordButton(), new TypePasswordClickAction());
    }
}
