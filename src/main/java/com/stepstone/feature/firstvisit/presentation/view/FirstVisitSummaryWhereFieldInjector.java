/*
 * One static setter that stores an RxSchedulers into FirstVisitSummaryWhereFragment's
 * uiSchedulersTransformer field, replacing any earlier value.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import app.rx2.RxSchedulers;

public final class FirstVisitSummaryWhereFieldInjector {
    public static void setUiSchedulersTransformer(FirstVisitSummaryWhereFragment instance, RxSchedulers uiSchedulersTransformer) {
        instance.uiSchedulersTransformer = uiSchedulersTransformer;
    }
}
