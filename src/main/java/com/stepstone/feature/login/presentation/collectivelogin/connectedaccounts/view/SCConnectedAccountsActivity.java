/*
 * Screen showing the Facebook and Google accounts linked to the user. Toothpick injects a
 * ConnectedAccountsPresenter through the member injector, and the view binding fills the widget
 * fields. onCreate inflates the layout, attaches itself to the presenter and asks for a refresh.
 * The presenter then drives the screen through the ConnectedAccountsView methods here: show an
 * email, hide an account, or show or hide a whole row. Disconnect clicks go back to the presenter.
 * onDestroy detaches the view.
 */
package com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.view.ClickBinder;

import app.feature.login.presentation.collective.connectedaccounts.contract.ConnectedAccountsPresenter;
import app.feature.login.presentation.collective.connectedaccounts.contract.ConnectedAccountsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Shows the Facebook and Google accounts connected to the user, each with a button to disconnect it.
 */
public final class SCConnectedAccountsActivity extends SCActivity implements ConnectedAccountsView {

    /**
     * The widget fields are assigned from the inflated layout by
     * SCConnectedAccountsActivity_ViewBinding. They are public so that class can write them.
     */
    public AppCompatTextView facebookDisconnectButton;

    public AppCompatTextView googleDisconnectButton;

    public AppCompatTextView facebookEmail;

    public AppCompatTextView googleEmail;

    public ConstraintLayout facebookLayout;

    public ConstraintLayout googleLayout;

    /**
     * Filled by SCConnectedAccountsActivity__MemberInjector from the Toothpick scope. It must be
     * set before onCreate runs, because onCreate uses it straight away.
     */
    @Inject
    public ConnectedAccountsPresenter presenter;

    static {
        new Companion(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is involved, so the widgets exist by the time the
        // presenter calls any view method.
        setContentView(LayoutResources.sc_activity_connected_accounts);
        // The view is attached before the refresh is requested, so callbacks made during the
        // refresh can reach this activity.
        presenter.attachView(this);
        presenter.refreshAccounts();

        // ClickBinder takes a Kotlin Function0, so each listener returns Unit.INSTANCE and
        // forwards the click to the matching presenter method.
        ClickBinder.bind(facebookDisconnectButton, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onFacebookDisconnectClicked();
                return Unit.INSTANCE;
            }

            public final void onFacebookDisconnectClicked() {
                getPresenter().onFacebookDisconnected();
            }
        });
        ClickBinder.bind(googleDisconnectButton, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onGoogleDisconnectClicked();
                return Unit.INSTANCE;
            }

            public final void onGoogleDisconnectClicked() {
                getPresenter().onGoogleDisconnected();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching releases the presenter's hold on this activity once the screen is destroyed.
        presenter.detachView();
    }

    @Override
    protected void onLoad() {
        // The page view is reported from onLoad, not onCreate, so tracking follows SCActivity's
        // own load callback.
        presenter.trackPageView();
    }

    @Override
    public void hideGoogleAccount() {
        // The row is dimmed to half opacity and left in place. The button becomes INVISIBLE,
        // keeping its space, while the email is cleared and set to GONE so it collapses.
        googleLayout.setAlpha(0.5f);
        googleDisconnectButton.setVisibility(View.INVISIBLE);
        googleEmail.setText(null);
        googleEmail.setVisibility(View.GONE);
    }

    @Override
    public void hideFacebookAccount() {
        facebookLayout.setAlpha(0.5f);
        facebookDisconnectButton.setVisibility(View.INVISIBLE);
        facebookEmail.setText(null);
        facebookEmail.setVisibility(View.GONE);
    }

    @Override
    public void setFacebookLayoutVisible(boolean isVisible) {
        // GONE rather than INVISIBLE removes the row from the layout, so it takes no space.
        facebookLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGoogleLayoutVisible(boolean isVisible) {
        googleLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFacebookEmail(String email) {
        // A null email throws here, before the text view is touched.
        Intrinsics.checkParameterIsNotNull(email, "email");
        facebookEmail.setText(email);
        facebookEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoogleEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        googleEmail.setText(email);
        googleEmail.setVisibility(View.VISIBLE);
    }

    /**
     * Used by the anonymous click listeners to reach the injected presenter.
     */
    public final ConnectedAccountsPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Default companion object
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
