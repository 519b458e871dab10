/*
 * Sets the injected drawableUtil field of an SCShareButton to the SCDrawableUtil instance taken
 * from the given Toothpick scope.
 */
package com.stepstone.base.common.component.share;

import com.stepstone.base.util.SCDrawableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShareButton__MemberInjector implements MemberInjector<SCShareButton> {
    @Override // toothpick.MemberInjector
    public void inject(SCShareButton target, Scope scope) {
        target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
    }
}
