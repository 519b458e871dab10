/*
 * Builds SCApplyNowSuccessRecommenderFragment instances for Toothpick. createInstance calls the
 * no-argument constructor, then passes the new fragment to the member injector, which fills its
 * @Inject fields from the scope. The factory works in the caller's scope and reports no scope or
 * singleton annotation, so each request yields a new fragment.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFragment$$Factory implements Factory<SCApplyNowSuccessRecommenderFragment>
{
    /**
     * One injector instance serves every fragment this factory instance creates.
     */
    private MemberInjector<SCApplyNowSuccessRecommenderFragment> memberInjector = new SCApplyNowSuccessRecommenderFragment$$MemberInjector();

    @Override
    public SCApplyNowSuccessRecommenderFragment createInstance(Scope scope)
    {
        scope = getTargetScope(scope);
        SCApplyNowSuccessRecommenderFragment scApplyNowSuccessRecommenderFragment = new SCApplyNowSuccessRecommenderFragment();
        memberInjector.inject(scApplyNowSuccessRecommenderFragment, scope);
        return scApplyNowSuccessRecommenderFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope)
    {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation()
    {
        return false;
    }
}
