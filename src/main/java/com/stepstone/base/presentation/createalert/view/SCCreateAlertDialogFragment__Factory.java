/*
 * Lets the Toothpick container build the dialog fragment: it calls the no-argument constructor and
 * then fills the injected fields through the member injector.
 */
package com.stepstone.base.presentation.createalert.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertDialogFragment__Factory implements Factory<SCCreateAlertDialogFragment> {

    private MemberInjector<SCCreateAlertDialogFragment> memberInjector = new SCCreateAlertDialogFragment__MemberInjector();

    @Override
    public SCCreateAlertDialogFragment createInstance(Scope scope) {
        // The target scope is the scope passed in, and because neither scope annotation is
        // reported, each call returns a new fragment.
        scope = getTargetScope(scope);
        SCCreateAlertDialogFragment scCreateAlertDialogFragment = new SCCreateAlertDialogFragment();
        memberInjector.inject(scCreateAlertDialogFragment, scope);
        return scCreateAlertDialogFragment;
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
