/*
 * One static setter that assigns the back-press handler into FirstVisitActivity's package-visible
 * field, replacing any earlier value.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler;

public final class FirstVisitFieldInjector {
    public static void setOnBackPressHandler(FirstVisitActivity instance, OnBackPressHandler onBackPressHandler) {
        instance.onBackPressHandler = onBackPressHandler;
    }
}
