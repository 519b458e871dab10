/*
 * Static setters that assign the navigator and SpannableUtil straight into
 * FirstVisitIntroductionFragment's package-visible fields.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.base.util.text.SpannableUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

public final class FirstVisitIntroductionFieldInjector {
    /**
     * Overwrites any earlier value with no null check, as does the other setter.
     */
    public static void setNavigator(FirstVisitIntroductionFragment instance, FirstVisitNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setSpannableUtil(FirstVisitIntroductionFragment instance, SpannableUtil spannableUtil) {
        instance.spannableUtil = spannableUtil;
    }
}
