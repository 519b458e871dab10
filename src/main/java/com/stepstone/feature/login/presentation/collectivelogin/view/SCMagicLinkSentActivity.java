/*
 * Magic-link confirmation screen that keeps only the title and the mailbox button. The title is a
 * sent-confirmation message followed by the email extra, and the details, chooser label and
 * password button are hidden. The toolbar's navigation button and the back button both call
 * closeWithResult on this class's own injected SCMagicLinkNavigator instead of the default finish.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.labels.StringResources;
import com.stepstone.feature.login.presentation.collectivelogin.navigator.SCMagicLinkNavigator;

import i.a0.i_2;
import i.f_2;
import i.g_2;
import kotlin.jvm.internal.Intrinsics;
import i.x.d.r;
import i.x.d.w;

import javax.inject.Inject;

public final class SCMagicLinkSentActivity extends SCAbstractMagicLinkActivity {

    /**
     * This field is separate from the base class's navigator; in this class, only this one is used
     * for closing.
     */
    @Inject
    public SCMagicLinkNavigator magicLinkNavigator;
    public Toolbar toolbar;
    /**
     * The null default makes the email extra mandatory: SentEmailExtraProvider throws
     * IllegalArgumentException naming "email" when it is absent.
     */
    private final f_2 email$delegate = g_2.a(new SentEmailExtraProvider(this, "email", null));

    static final i_2[] $$delegatedProperties = {w.a(new r(w.a(SCMagicLinkSentActivity.class), "emailString", "getEmailString()Ljava/lang/String;"))};

    @Override
    protected void trackScreenShown() {
        getPresenter().trackPageView();
    }

    private final String getEmailString() {
        f_2 email$delegate = this.email$delegate;
        i_2 property = $$delegatedProperties[0];
        return (String) email$delegate.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setupMailBoxButton() {
        super.setupMailBoxButton();
        // 8 is View.GONE, so these views are hidden and take no space in the layout.
        getMessageDetails().setVisibility(8);
        getChooserLabel().setVisibility(8);
        getTypePasswordButton().setVisibility(8);
        String string = getString(StringResources.sc_magic_link_confirmation_sent_message);
        // For example, a message M and an email E give the title M, a line break, a space, then E,
        // so the email sits on its own line.
        getMessageTitle().setText(string + "\n " + getEmailString());
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    getMagicLinkNavigator().closeWithResult();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    public final SCMagicLinkNavigator getMagicLinkNavigator() {
        SCMagicLinkNavigator magicLinkNavigator = this.magicLinkNavigator;
        if (magicLinkNavigator != null) {
            return magicLinkNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("magicLinkNavigator");
        throw null;
    }

    @Override
    public void onBackPressed() {
        SCMagicLinkNavigator magicLinkNavigator = this.magicLinkNavigator;
        if (magicLinkNavigator != null) {
            magicLinkNavigator.closeWithResult();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("magicLinkNavigator");
            throw null;
        }
    }
}
