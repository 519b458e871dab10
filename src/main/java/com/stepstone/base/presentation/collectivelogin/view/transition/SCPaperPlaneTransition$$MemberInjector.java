package com.stepstone.base.presentation.collectivelogin.view.transition;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector produced by Toothpick that is responsible for injecting members (marked with @Inject annotation)
 * into given instance of SCPaperPlaneTransition.
 */
public final class SCPaperPlaneTransition$$MemberInjector implements MemberInjector<SCPaperPlaneTransition> {

    @Override
    public void inject(SCPaperPlaneTransition target, Scope scope) {
        // This is the only member. The scope must provide SCDimensionUtil for the offsets.
        target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
    }

}
