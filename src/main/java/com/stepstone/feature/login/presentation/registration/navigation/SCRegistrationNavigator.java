/*
 * Activity-scoped navigator that opens a URL by asking the intent utility for a view intent and
 * starting that intent from the activity it was built with.
 */
package com.stepstone.feature.login.presentation.registration.navigation;

import com.stepstone.base.common.activity.SCActivity;
import intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCRegistrationNavigator {

    /**
     * Both fields are set once in the constructor, and openUrl needs both of them.
     */
    private final SCIntentUtil intentUtil;
    private final SCActivity activity;

    @Inject
    public SCRegistrationNavigator(SCActivity activity, LoginScreenIntentFactory loginScreenIntentFactory, SCIntentUtil intentUtil) {
        this.activity = activity;
        this.intentUtil = intentUtil;
    }

    /**
     * The url is handed unchanged to createViewUrlIntent, and the result is started from the held
     * activity.
     */
    public final void openUrl(String url) {
        activity.startActivity(intentUtil.createViewUrlIntent(url));
    }
}
