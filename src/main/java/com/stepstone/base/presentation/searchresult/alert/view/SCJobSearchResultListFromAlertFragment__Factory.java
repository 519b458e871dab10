/*
 * Creates the alert result-list fragment for Toothpick in whatever scope asks for it, with no
 * scope annotation, and fills its injected fields through the fragment's member injector before
 * handing it out.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertFragment__Factory implements Factory<SCJobSearchResultListFromAlertFragment> {

    private MemberInjector<SCJobSearchResultListFromAlertFragment> memberInjector = new SCJobSearchResultListFromAlertFragment__MemberInjector();

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public SCJobSearchResultListFromAlertFragment createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // A fresh fragment on every call; nothing is cached here.
        SCJobSearchResultListFromAlertFragment scJobSearchResultListFromAlertFragment = new SCJobSearchResultListFromAlertFragment();
        // Injection runs before return, so callers never get the fragment with its injected fields
        // unset.
        memberInjector.inject(scJobSearchResultListFromAlertFragment, scope);
        return scJobSearchResultListFromAlertFragment;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
