/*
 * Injects an SCHomeFragment in two steps: first the fields inherited from SCFragment, then its own
 * SCBeeHelper.
 */
package com.stepstone.base.common.fragment;

import com.stepstone.base.util.bee.SCBeeHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCHomeFragment__MemberInjector implements MemberInjector<SCHomeFragment> {
    private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

    @Override // toothpick.MemberInjector
    public void inject(SCHomeFragment target, Scope scope) {
        // Superclass fields are filled first, so base-class injection is done before the subclass
        // field is set.
        this.superMemberInjector.inject(target, scope);
        target.beeHelper = scope.getInstance(SCBeeHelper.class);
    }
}
