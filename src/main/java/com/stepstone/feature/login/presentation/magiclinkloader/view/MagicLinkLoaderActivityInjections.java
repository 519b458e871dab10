/*
 * Static setters that write collaborators straight into a magic-link loader activity's fields: the
 * lifecycle execution delay, the splash intent factory and the toast helper. Each one assigns the
 * given object without any check, so passing null leaves that field null, and calling a setter
 * again replaces the earlier value.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view;

import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay;
import com.stepstone.base.util.message.SCToastUtil;

import splash.SplashIntentFactory;

public final class MagicLinkLoaderActivityInjections {

    public static void setActivityLifecycleExecutionDelay(SCMagicLinkLoaderActivity instance, SCActivityLifecycleExecutionDelay activityLifecycleExecutionDelay) {
        instance.activityLifecycleExecutionDelay = activityLifecycleExecutionDelay;
    }

    public static void setSplashIntentFactory(SCMagicLinkLoaderActivity instance, SplashIntentFactory splashIntentFactory) {
        instance.splashIntentFactory = splashIntentFactory;
    }

    public static void setToastUtil(SCMagicLinkLoaderActivity instance, SCToastUtil toastUtil) {
        instance.toastUtil = toastUtil;
    }
}
