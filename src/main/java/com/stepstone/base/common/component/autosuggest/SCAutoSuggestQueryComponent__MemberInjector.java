/*
 * Sets the query component's animationUtil field to the SCAnimationUtil instance held by the given
 * Toothpick scope.
 */
package com.stepstone.base.common.component.autosuggest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAutoSuggestQueryComponent__MemberInjector implements MemberInjector<SCAutoSuggestQueryComponent> {
    @Override
    public void inject(SCAutoSuggestQueryComponent target, Scope scope) {
        target.animationUtil = scope.getInstance(com.stepstone.base.util.animation.SCAnimationUtil.class);
    }
}
