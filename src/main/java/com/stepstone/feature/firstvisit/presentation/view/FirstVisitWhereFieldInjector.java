/*
 * Static setters that assign the autocomplete fragment factory, navigator and notification helper
 * straight into FirstVisitWhereFragment's package-visible fields.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

public final class FirstVisitWhereFieldInjector {
    /**
     * Unlike the skills and obligatory-what injectors, it has no SpannableUtil setter; each setter
     * overwrites without a null check.
     */
    public static void setAutoCompleteFragmentFactory(FirstVisitWhereFragment instance, AutoCompleteFragmentFactory autoCompleteFragmentFactory) {
        instance.autoCompleteFragmentFactory = autoCompleteFragmentFactory;
    }

    public static void setNavigator(FirstVisitWhereFragment instance, FirstVisitNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setNotificationUtil(FirstVisitWhereFragment instance, SCNotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }
}
