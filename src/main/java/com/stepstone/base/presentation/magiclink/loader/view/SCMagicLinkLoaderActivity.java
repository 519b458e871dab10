/*
 * Hosts the magic-link loader screen and implements its view. onCreate attaches to the presenter,
 * tracks the page view on first creation only, and starts login with the Uri from the intent's
 * data. The presenter calls back into showLoggedInMessage, showErrorMessage and
 * navigateAfterLogin. Navigation either starts the splash screen or goes up to a parent activity.
 */
package com.stepstone.base.presentation.magiclink.loader.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.stepstone.base.common.BaseView;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.magiclink.loader.contract.MagicLinkLoaderPresenter;
import com.stepstone.base.presentation.magiclink.loader.contract.MagicLinkLoaderView;
import com.stepstone.base.presentation.splash.view.SCSplashActivity;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public final class SCMagicLinkLoaderActivity extends SCActivity implements MagicLinkLoaderView {

    @Inject
    public MagicLinkLoaderPresenter presenter;

    @Inject
    public SCToastUtil toastUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sc_activity_magic_link_loader);

        // Attaching must come before any presenter call so that login callbacks can find this
        // view.
        presenter.attachView((BaseView) this);

        // A null saved state means first creation, so recreation does not count a second page
        // view. Login itself runs again on every creation.
        if (savedInstanceState == null) {
            presenter.trackPageView();
        }

        Uri magicLink = intent.getData();
        if (magicLink != null) {
            presenter.logInWithMagicLink(magicLink);
        } else {
            // A launch without a data Uri is treated as a programming error and crashes the
            // activity.
            throw new IllegalStateException("Magic link Uri not found!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showLoggedInMessage() {
        toastUtil.showToast(R.string.sc_btn_login_activity_logged_in, Toast.LENGTH_LONG);
    }

    @Override
    public void showErrorMessage() {
        toastUtil.showToast(R.string.sc_error_generic, Toast.LENGTH_LONG);
    }

    @Override
    public void navigateAfterLogin() {
        // As task root, for example when opened straight from the link, there is nothing beneath
        // to return to, so the splash screen starts instead.
        if (isTaskRoot()) {
            startActivityAndFinish(new Intent(this, SCSplashActivity.class));
        } else {
            navigateUpToParent();
        }
    }

    private void navigateUpToParent() {
        Intent intent = getParentActivityIntent();
        // With no declared parent, or when the parent is outside this task, the activity just
        // finishes rather than navigating up.
        if (intent == null || shouldUpRecreateTask(intent)) {
            finish();
        } else {
            // CLEAR_TOP removes the activities above an existing parent instance, and the parent
            // receives the "loginClose" extra set to true.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("loginClose", true);
            navigateUpTo(intent);
        }
    }
}
