package com.stepstone.base.presentation.collectivelogin.view.transition;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector produced by Toothpick that is responsible for injecting members (marked with @Inject annotation)
 * into given instance of SCMagicLinkConfirmationTextTransition.
 */
public final class SCMagicLinkConfirmationTextTransition$$MemberInjector implements MemberInjector<SCMagicLinkConfirmationTextTransition> {

    @Override
    public void inject(SCMagicLinkConfirmationTextTransition target, Scope scope) {
        // This is the only member. The scope must provide SCDimensionUtil, because buildAnimator
        // uses it for the offset.
        target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
    }

}
