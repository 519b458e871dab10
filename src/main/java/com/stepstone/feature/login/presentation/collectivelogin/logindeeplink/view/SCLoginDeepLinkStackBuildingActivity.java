/*
 * Screen that hands itself to an injected LoginStatusPresenter on creation and lets the presenter
 * call back through LoginStatusView to open the splash, open the login stack, or show an
 * already-logged-in toast. Both navigation callbacks forward the appEntranceSource string from the
 * launching intent, read through an AppEntrySourceProvider. Each injected field must be set before
 * onCreate, onDestroy or any callback touches it; a null one throws
 * UninitializedPropertyAccessException named after the field.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view;

import android.os.Bundle;

import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.login.presentation.collectivelogin.contract.logindeeplink.LoginStatusPresenter;
import com.stepstone.feature.login.presentation.collectivelogin.contract.logindeeplink.LoginStatusView;
import com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator;

import i.a0.i_2;
import i.f_2;
import i.g_2;
import kotlin.jvm.internal.Intrinsics;
import i.x.d.r;
import i.x.d.w;

import javax.inject.Inject;

public final class SCLoginDeepLinkStackBuildingActivity extends SCActivity implements LoginStatusView {

    @Inject
    public LoginStatusPresenter presenter;

    @Inject
    public SCToastUtil toastUtil;

    @Inject
    public SCLoginDeepLinkStackBuildingNavigator navigator;
    /**
     * The null default means AppEntrySourceProvider yields null, not an exception, when
     * appEntranceSource is missing or not a String.
     */
    private final f_2 appEntrySource$delegate = g_2.a(new AppEntrySourceProvider(this, "appEntranceSource", null));

    static final i_2[] $$delegatedProperties = {w.a(new r(w.a(SCLoginDeepLinkStackBuildingActivity.class), "appEntrySource", "getAppEntrySource()Ljava/lang/String;"))};

    @Override
    protected void onDestroy() {
        LoginStatusPresenter loginStatusPresenter = this.presenter;
        if (loginStatusPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // If the presenter was never injected, onDestroy throws here before super.onDestroy runs.
        loginStatusPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void openLoginFromDeepLink() {
        SCLoginDeepLinkStackBuildingNavigator navigator = this.navigator;
        if (navigator != null) {
            // Uses the same source value as openMagicLinkStack; a null source is passed on
            // unchanged.
            navigator.openSplashWithSource(getAppEntrySource());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginStatusPresenter loginStatusPresenter = this.presenter;
        if (loginStatusPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The view is attached before start, so any callback the presenter makes during start
        // reaches this activity.
        loginStatusPresenter.attach(this);
        loginStatusPresenter.start();
    }

    private final String getAppEntrySource() {
        f_2 appEntrySource$delegate = this.appEntrySource$delegate;
        i_2 property = $$delegatedProperties[0];
        return (String) appEntrySource$delegate.getValue();
    }

    @Override
    public void openMagicLinkStack() {
        SCLoginDeepLinkStackBuildingNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.openLoginStack(getAppEntrySource());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    @Override
    public void showAlreadyLoggedInMessage() {
        SCToastUtil toastUtil = this.toastUtil;
        if (toastUtil != null) {
            toastUtil.show(StringResources.sc_magic_link_already_logged_in_message, 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toastUtil");
            throw null;
        }
    }
}
