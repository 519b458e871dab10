package com.stepstone.installed.presentation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.stepstone.base.common.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.domain.service.SCFeatureResolver;
import com.stepstone.base.util.SCAlertCreator;
import com.stepstone.base.util.SCSessionUtil;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0007\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/stepstone/installed/presentation/SCLoginForAlertsHelperImpl;", "Lcom/stepstone/base/common/alerts/SCLoginForAlertsHelper;", "sessionUtil", "Lcom/stepstone/base/util/SCSessionUtil;", "loginScreenIntentFactory", "Lcom/stepstone/base/common/intentfactory/SCLoginScreenIntentFactory;", "featureResolver", "Lcom/stepstone/base/domain/service/SCFeatureResolver;", "(Lcom/stepstone/base/util/SCSessionUtil;Lcom/stepstone/base/common/intentfactory/SCLoginScreenIntentFactory;Lcom/stepstone/base/domain/service/SCFeatureResolver;)V", "enforceLogIn", "", "fragment", "Landroidx/fragment/app/Fragment;", "alertCreator", "Lcom/stepstone/base/util/SCAlertCreator;", "getLogInIntent", "Landroid/content/Intent;", "shouldEnforceLogin", "", "installed_stepstoneRelease"}, mv = {1, 1, 15})
@InjectConstructor
public final class SCLoginForAlertsHelperImpl implements SCLoginForAlertsHelper {
    private final SCFeatureResolver featureResolver;
    private final SCLoginScreenIntentFactory loginScreenIntentFactory;
    private final SCSessionUtil sessionUtil;

    public SCLoginForAlertsHelperImpl(SCSessionUtil sessionUtil, SCLoginScreenIntentFactory loginScreenIntentFactory, SCFeatureResolver featureResolver) {
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        this.sessionUtil = sessionUtil;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.featureResolver = featureResolver;
    }

    private final Intent getLogInIntent() {
        return this.loginScreenIntentFactory.createIntent();
    }

    @Override
    public boolean shouldEnforceLogin() {
        return this.featureResolver.isLoginForAlertsEnforced() && !this.sessionUtil.isLoggedIn();
    }

    @Override
    public void enforceLogIn(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        fragment.startActivityForResult(getLogInIntent(), 37);
    }

    @Override
    public void enforceLogIn(SCAlertCreator alertCreator) {
        Intrinsics.checkParameterIsNotNull(alertCreator, "alertCreator");
        alertCreator.startActivityForResult(getLogInIntent(), 37);
    }
}
