/*
 * No-argument callback that reaches the observer's fragment, looks up that fragment's presenter
 * and calls loadResults(true).
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshActionTwo extends Lambda implements Function0 {

    final SCJobSearchResultListFromAlertFragment.SearchResultsObserver observer;

    RefreshActionTwo(SCJobSearchResultListFromAlertFragment.SearchResultsObserver searchResultsObserver) {
        super(0);
        this.observer = searchResultsObserver;
    }

    @Override
    public Object invoke() {
        triggerRefresh();
        return Unit.INSTANCE;
    }

    public final void triggerRefresh() {
        SCJobSearchResultListFromAlertFragment.accessPresenter(this.observer.fragment).loadResults(true);
    }
}
