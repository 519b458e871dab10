/*
 * Sets the split screen configuration's two injected fields, the application state provider and
 * the fragment helper, from the given Toothpick scope; unlike the fragment's injector it runs no
 * base-class injector first.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration;

import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSplitSearchResultsFromAlertScreenConfiguration__MemberInjector implements MemberInjector<SCSplitSearchResultsFromAlertScreenConfiguration> {

    @Override
    public void inject(SCSplitSearchResultsFromAlertScreenConfiguration target, Scope scope) {
        target.jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);
        target.fragmentUtil = scope.getInstance(SCFragmentUtil.class);
    }

}
