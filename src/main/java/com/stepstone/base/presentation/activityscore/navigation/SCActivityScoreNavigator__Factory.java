/*
 * Toothpick factory for SCActivityScoreNavigator. createInstance resolves the SCActivity and
 * SCFragmentUtil from the enclosing ActivityScope scope and passes them to the constructor, so the
 * navigator works on that activity's fragment manager.
 */
package com.stepstone.base.presentation.activityscore.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used to instantiate {@link SCActivityScoreNavigator}.
 */
public final class SCActivityScoreNavigator__Factory implements Factory<SCActivityScoreNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Both dependencies are looked up in this scope rather than in the requesting scope, which
        // matches the ActivityScope annotation on the class.
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCActivityScoreNavigator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCActivity activitytarget = targetScope.getInstance(SCActivity.class);
        SCFragmentUtil fragmentUtiltarget = targetScope.getInstance(SCFragmentUtil.class);
        return new SCActivityScoreNavigator(activitytarget, fragmentUtiltarget);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
