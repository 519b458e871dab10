/*
 * Opens a given URL by having the intent util build the intent and the injected activity start it.
 */
package com.stepstone.base.presentation.registration.navigation;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCRegistrationNavigator {

    private final SCActivity activity;
    private final SCLoginScreenIntentFactory loginScreenIntentFactory;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCRegistrationNavigator(SCActivity activity, SCLoginScreenIntentFactory loginScreenIntentFactory, SCIntentUtil intentUtil) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(intentUtil, "intentUtil");
        this.activity = activity;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.intentUtil = intentUtil;
    }

    public final void openUrl(String url) {
        // A null URL throws here; any other string goes to the intent util unchanged.
        Intrinsics.checkParameterIsNotNull(url, "url");
        activity.startActivity(intentUtil.createViewUrlIntent(url));
    }
}
