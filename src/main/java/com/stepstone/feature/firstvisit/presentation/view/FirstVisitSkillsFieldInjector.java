/*
 * Static setters that assign the autocomplete fragment factory, navigator, notification helper and
 * SpannableUtil straight into FirstVisitSkillsFragment's package-visible fields, matching
 * FirstVisitObligatoryWhatFieldInjector field for field.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.text.SpannableUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

public final class FirstVisitSkillsFieldInjector {
    /**
     * Each setter replaces the existing value and accepts null without checking.
     */
    public static void setAutoCompleteFragmentFactory(FirstVisitSkillsFragment instance, AutoCompleteFragmentFactory autoCompleteFragmentFactory) {
        instance.autoCompleteFragmentFactory = autoCompleteFragmentFactory;
    }

    public static void setNavigator(FirstVisitSkillsFragment instance, FirstVisitNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setNotificationUtil(FirstVisitSkillsFragment instance, SCNotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    public static void setSpannableUtil(FirstVisitSkillsFragment instance, SpannableUtil spannableUtil) {
        instance.spannableUtil = spannableUtil;
    }
}
