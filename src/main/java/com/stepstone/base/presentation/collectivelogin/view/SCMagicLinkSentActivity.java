/*
 * Feedback screen for a newly requested magic link. It reduces the shared mailbox layout to a
 * single title that combines a confirmation string with the email. Both the toolbar navigation
 * click and the back key go to finishWithMagicLinkResult, so either exit reports a magic-link
 * result and skips the default finish.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.stepstone.base.AppResources;
import com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator;

import javax.inject.Inject;

/**
 * Activity displayed as feedback after requesting new link.
 */
public final class SCMagicLinkSentActivity extends SCAbstractMagicLinkActivity {

    @BindView(AppResources.ResourceIds.toolbar)
    public Toolbar toolbar;

    public String emailString;

    @Inject
    public SCMagicLinkNavigator magicLinkNavigator;

    public final SCMagicLinkNavigator getMagicLinkNavigator() {
        return magicLinkNavigator;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void setupMailboxButton() {
        super.setupMailboxButton();
        // Hides the detail text, chooser label and type-password button, so the title is the only
        // one of these views left showing.
        getMessageDetails().setVisibility(View.GONE);
        getChooserLabel().setVisibility(View.GONE);
        getTypePasswordButton().setVisibility(View.GONE);

        String sentConfirmation = getString(AppResources.Strings.sc_magic_link_confirmation_sent_message);
        // The email follows the confirmation on its own line, with a single space after the line
        // break.
        getMessageTitle().setText(sentConfirmation + "\n " + emailString);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getMagicLinkNavigator().finishWithMagicLinkResult();
            }
        });

    }

    @Override
    protected void sendMagicLink() {
        getPresenter().sendMagicLink();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish in the default way; only the
        // navigator ends it.
        magicLinkNavigator.finishWithMagicLinkResult();
    }
}
