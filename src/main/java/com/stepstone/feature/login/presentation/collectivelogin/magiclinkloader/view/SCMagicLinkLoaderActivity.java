/*
 * Screen that reads a magic link Uri from its launching intent and hands it to
 * MagicLinkLoaderPresenter, which reports back through onLoginFinished, showMessage and
 * showGenericError. onCreate attaches the view, tracks a page view only on a fresh start, and then
 * logs in with the Uri; onDestroy detaches the view. When login ends, an instance that is the task
 * root opens the splash screen. Otherwise it navigates up, first to its declared parent and then
 * to the collective login screen, passing loginClose and the login result as extras.
 */
package com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.contract.feature.login.presentation.collectivelogin.magiclinkloader.MagicLinkLoaderPresenter;
import app.contract.feature.login.presentation.collectivelogin.magiclinkloader.MagicLinkLoaderView;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.mvp.MvpPresenter;
import com.stepstone.base.presentation.splash.view.SCSplashActivity;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.login.presentation.collectivelogin.view.SCCollectiveLoginActivity;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCMagicLinkLoaderActivity extends SCActivity implements MagicLinkLoaderView {

    /**
     * Filled by member injection; every use below checks for null and throws
     * UninitializedPropertyAccessException if injection has not happened.
     */
    @Inject
    public SCToastUtil toastUtil;

    @Inject
    public MagicLinkLoaderPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.sc_activity_magic_link_loader);

        MvpPresenter p = presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p.attachView(this);

        // savedInstanceState is null only on a first creation, so an activity recreated after,
        // say, a rotation does not count a second page view.
        if (savedInstanceState == null) {
            MagicLinkLoaderPresenter magicLinkLoaderPresenter = presenter;
            if (magicLinkLoaderPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            magicLinkLoaderPresenter.onPageViewTracked();
        }

        MagicLinkLoaderPresenter magicLinkLoaderPresenter2 = presenter;
        if (magicLinkLoaderPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        Intent intent = this.intent;
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Uri magicLink = intent.getData();
        // Login runs again on every creation, recreation included, because this step is not
        // guarded by savedInstanceState.
        if (magicLink != null) {
            magicLinkLoaderPresenter2.logInWithMagicLink(magicLink);
            return;
        }

        // Without a data Uri there is nothing to log in with, so creation fails here with
        // IllegalStateException.
        throw new IllegalStateException("Magic link Uri not found!".toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        MvpPresenter p = presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Pairs with attachView in onCreate, so each created instance detaches exactly once.
        p.detachView();
    }

    @Override
    public void onLoginFinished(boolean isLoginSuccessful) {
        // isTaskRoot is true when nothing sits below this screen in the task, for example when the
        // link opened it directly. There is then no login screen to return to, so splash starts
        // instead and isLoginSuccessful goes unused.
        if (this.isTaskRoot()) {
            Intent intent = new Intent(this, SCSplashActivity.class);
            openActivity(intent);
        } else {
            navigateBackToLogin(isLoginSuccessful);
        }
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        SCToastUtil toastUtil2 = toastUtil;
        if (toastUtil2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastUtil");
        }
        toastUtil2.showToast(message, 1);
    }

    @Override
    public void showGenericError() {
        SCToastUtil toastUtil2 = toastUtil;
        if (toastUtil2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastUtil");
        }
        toastUtil2.showToast(StringResources.sc_error_generic, 1);
    }

    // Tries the declared parent screen first, then falls back to the collective login screen.
    private void navigateBackToLogin(boolean isLoginSuccessful) {
        if (this.navigateUpToParent(isLoginSuccessful)) {
            return;
        } else if (this.navigateUpToSocialLogin(isLoginSuccessful)) {
            return;
        }
    }

    private boolean navigateUpToSocialLogin(boolean isLoginSuccessful) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, SCCollectiveLoginActivity.class));
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing collective login instance in the task to the
        // front and removes the screens above it, instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These are the same two extras that navigateUpToParent sets, so either target receives
        // the result in the same shape.
        intent.putExtra("loginClose", true);
        intent.putExtra("loginSuccessful", isLoginSuccessful);

        // Activity.navigateUpTo returns false when no instance of the target is found in the task;
        // this activity is finished in that case too.
        boolean successful = this.navigateUpTo(intent);
        k.a.a.a("Navigate up to Social Login Activity result: " + successful, new Object[0]);

        return successful;
    }

    private boolean navigateUpToParent(boolean isLoginSuccessful) {
        // getParentActivityIntent is null when the manifest declares no parent for this activity.
        // This path then reports false, so the caller goes on to the collective login screen.
        Intent parent = this.getParentActivityIntent();
        if (parent != null) {
            parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            parent.putExtra("loginClose", true);
            parent.putExtra("loginSuccessful", isLoginSuccessful);
        } else {
            return false;
        }

        boolean successful = this.navigateUpTo(parent);
        k.a.a.a("Navigate up to Magic Link Login Activity result: " + successful, new Object[0]);

        return successful;
    }
}
