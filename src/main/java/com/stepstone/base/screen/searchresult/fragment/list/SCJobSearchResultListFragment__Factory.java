/*
 * Creates the result-list fragment through its no-argument constructor and fills its injected
 * fields from the given scope using the paired member injector. The scope is used as passed in,
 * and the factory reports neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.stepstone.base.screen.searchresult.fragment.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFragment__Factory implements Factory<SCJobSearchResultListFragment> {
    private MemberInjector<SCJobSearchResultListFragment> memberInjector = new SCJobSearchResultListFragment__MemberInjector();

    @Override
    public SCJobSearchResultListFragment createInstance(Scope scope) {
        // getTargetScope returns its argument, so injection always uses the caller's scope.
        scope = getTargetScope(scope);
        SCJobSearchResultListFragment sCJobSearchResultListFragment = new SCJobSearchResultListFragment();
        memberInjector.inject(sCJobSearchResultListFragment, scope);
        return sCJobSearchResultListFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
