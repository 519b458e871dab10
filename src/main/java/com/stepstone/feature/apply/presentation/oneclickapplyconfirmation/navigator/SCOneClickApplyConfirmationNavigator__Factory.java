/*
 * Provides Toothpick with an SCOneClickApplyConfirmationNavigator that lives in the nearest
 * enclosing scope marked ApplyScope. getTargetScope climbs to that ancestor, and createInstance
 * pulls the SCActivity and the intent factory from it. The singleton flag has Toothpick cache the
 * navigator there, so requests from scopes under that same ApplyScope share one navigator.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator;

import com.stepstone.base.common.activity.SCActivity;

import applyscope.ApplyScope;

import toothpick.Factory;
import toothpick.Scope;

import intents.OneClickApplyConfirmationIntentFactory;

public final class SCOneClickApplyConfirmationNavigator__Factory implements Factory<SCOneClickApplyConfirmationNavigator> {
    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public SCOneClickApplyConfirmationNavigator createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        SCActivity activity = targetScope.getInstance(SCActivity.class);
        OneClickApplyConfirmationIntentFactory intentFactory = targetScope.getInstance(OneClickApplyConfirmationIntentFactory.class);
        return new SCOneClickApplyConfirmationNavigator(activity, intentFactory);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Toothpick raises an error when no ancestor carries the ApplyScope annotation, so this
        // navigator can only be requested from within such a scope. The activity is also taken
        // from that ancestor, not from a narrower child binding.
        return scope.getParentScope(ApplyScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
