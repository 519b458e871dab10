/*
 * Static setters that assign the autocomplete fragment factory, navigator, notification helper and
 * SpannableUtil straight into FirstVisitObligatoryWhatFragment's package-visible fields, one
 * setter per field.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.text.SpannableUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

public final class FirstVisitObligatoryWhatFieldInjector {
    /**
     * Each setter overwrites the current value without a null check; calling one twice keeps only
     * the last argument.
     */
    public static void setAutoCompleteFragmentFactory(FirstVisitObligatoryWhatFragment instance, AutoCompleteFragmentFactory autoCompleteFragmentFactory) {
        instance.autoCompleteFragmentFactory = autoCompleteFragmentFactory;
    }

    /**
     * The navigator is the same FirstVisitNavigator type that the other first-visit fragments
     * receive.
     */
    public static void setNavigator(FirstVisitObligatoryWhatFragment instance, FirstVisitNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setNotificationUtil(FirstVisitObligatoryWhatFragment instance, SCNotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    public static void setSpannableUtil(FirstVisitObligatoryWhatFragment instance, SpannableUtil spannableUtil) {
        instance.spannableUtil = spannableUtil;
    }
}
