/*
 * Shows the address a magic link was sent to and offers to open the mailbox. The email arrives as
 * the userLoginEmail argument set by Factory and is read in onActivityCreated, along with setting
 * the toolbar title. The presenter is attached at initialization and started on each view start.
 */
package com.stepstone.base.presentation.magiclink.login.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.presentation.magiclink.login.confirmation.SentConfirmationPresenter;
import com.stepstone.base.presentation.magiclink.login.confirmation.SentConfirmationView;
import com.stepstone.base.presentation.magiclink.login.navigator.SCMagicLinkLoginNavigator;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public final class SCMagicLinkSentConfirmationFragment extends SCFragment implements SentConfirmationView {

    @BindView(R.id.sc_fragment_magic_link_sent_confirmation_email)
    public TextView email;

    @Inject
    public SentConfirmationPresenter presenter;

    @Inject
    public SCMagicLinkLoginNavigator navigator;

    public String emailString;

    public static final Factory factory = new Factory();

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    protected void onViewStart() {
        presenter.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBaseActivity().setToolbarTitle(R.string.sc_magic_link_confirmation_sent_title);
        // Expects arguments from Factory.newInstance, and the email text is kept in emailString as
        // well as shown.
        emailString = getArguments().getString("userLoginEmail");
        email.setText(emailString);
    }

    @OnClick
    public final void onOpenMailboxClick() {
        // The presenter is told of the click before the navigator opens the mailbox.
        presenter.onOpenMailboxClicked();
        navigator.openMailbox();
    }

    public static final class Factory {

        public final SCMagicLinkSentConfirmationFragment newInstance(String userEmail) {
            Bundle args = new Bundle();
            SCMagicLinkSentConfirmationFragment fragment = new SCMagicLinkSentConfirmationFragment();
            // The key must match the one read in onActivityCreated.
            args.putString("userLoginEmail", userEmail);
            fragment.setArguments(args);
            return fragment;
        }

        private Factory() {
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_magic_link_sent_confirmation;
    }

}
