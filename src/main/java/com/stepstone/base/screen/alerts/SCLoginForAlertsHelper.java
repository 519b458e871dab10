/*
 * Decides whether creating an alert needs a login, and starts the login screen for a result from
 * either a fragment or an AlertCreator. Both entry points use the same intent factory and request
 * code 37. Callers then pass their onActivityResult codes to isLoginResult, which accepts only
 * that request code paired with result code 1004. The static method delegates to the Companion, so
 * both forms give the same answer.
 */
package com.stepstone.base.screen.alerts;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import background.FeatureResolver;
import com.stepstone.base.util.AlertCreator;
import com.stepstone.base.util.SCSessionUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCLoginForAlertsHelper {

    public static final Companion Companion = new Companion(null);
    private final SCSessionUtil sessionUtil;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final FeatureResolver featureResolver;

    @Inject
    public SCLoginForAlertsHelper(SCSessionUtil sessionUtil, LoginScreenIntentFactory loginScreenIntentFactory,
                                  FeatureResolver featureResolver) {
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        this.sessionUtil = sessionUtil;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.featureResolver = featureResolver;
    }

    public final boolean isLoginRequired() {
        // Required only when the login-for-alerts flag is on and no user is logged in; with the
        // flag off it is never required.
        return featureResolver.isLoginForAlertsEnabled() && !sessionUtil.isUserLoggedIn();
    }

    public final void startLoginFromFragment(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Request code 37 must match the value isLoginResult checks, or the returning result is
        // not recognized.
        fragment.startActivityForResult(createLoginIntent(), 37);
    }

    public final void startLoginFromAlertCreator(AlertCreator alertCreator) {
        Intrinsics.checkParameterIsNotNull(alertCreator, "alertCreator");
        alertCreator.startActivityForResult(createLoginIntent(), 37);
    }

    private final Intent createLoginIntent() {
        return loginScreenIntentFactory.createLoginIntent();
    }

    public static final boolean isLoginResult(int requestCode, int resultCode) {
        return Companion.isLoginResult(requestCode, resultCode);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isLoginResult(int requestCode, int resultCode) {
            // Example: (37, 1004) gives true; (37, 0) or (12, 1004) gives false.
            return requestCode == 37 && resultCode == 1004;
        }
    }

}
