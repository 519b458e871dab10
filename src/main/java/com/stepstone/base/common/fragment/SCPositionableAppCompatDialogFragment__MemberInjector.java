/*
 * Sets the injected attributeObtainer field of an SCPositionableAppCompatDialogFragment to the
 * SCAttributeObtainer found in the given Toothpick scope, which onCreateDialog needs.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.core.common.os.SCAttributeObtainer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPositionableAppCompatDialogFragment__MemberInjector implements MemberInjector<SCPositionableAppCompatDialogFragment> {
    @Override // toothpick.MemberInjector
    public void inject(SCPositionableAppCompatDialogFragment target, Scope scope) {
        target.attributeObtainer = scope.getInstance(SCAttributeObtainer.class);
    }
}
