/*
 * Fills the alert result-list fragment's injected fields from a Toothpick scope. It first runs the
 * base SCFragment injector on the same target and scope, then sets six fields of its own, among
 * them the screen configuration factory, the adapter factory, the on-screen message helper and the
 * navigator.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.searchresult.alert.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory;
import com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertFragment__MemberInjector implements MemberInjector<SCJobSearchResultListFromAlertFragment> {

    private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

    @Override
    public void inject(SCJobSearchResultListFromAlertFragment target, Scope scope) {
        // The base class fields are set first, so they are in place before any subclass field is
        // assigned.
        this.superMemberInjector.inject(target, scope);
        target.searchResultsFromAlertScreenConfigurationFactory = scope.getInstance(SCSearchResultsFromAlertScreenConfigurationFactory.class);
        target.emptyListViewComponentTextProvider = scope.getInstance(SCEmptyResultListViewComponentTextProvider.class);
        target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
        target.adapterFactory = scope.getInstance(SCContentItemAdapterFactory.class);
        target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
        // The navigator comes through its own factory, which resolves it and its dependencies from
        // the enclosing activity scope rather than this scope.
        target.jobSearchResultListFromAlertNavigator = scope.getInstance(SCJobSearchResultListFromAlertNavigator.class);
    }

}
