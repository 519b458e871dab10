/*
 * Supplies Toothpick with one ApplySuccessNavigator per enclosing ApplyScope. Requests from any
 * child scope are redirected to the nearest ApplyScope ancestor. There the activity, the success
 * intent factory and the listing model mapper are resolved. Because the singleton flag is true,
 * the resulting navigator is cached there, and later requests inside that scope get the same
 * object.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import applyscope.ApplyScope;

import toothpick.Factory;
import toothpick.Scope;

import intents.ApplySuccessIntentFactory;

public final class ApplySuccessNavigator__Factory implements Factory<ApplySuccessNavigator> {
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
    public ApplySuccessNavigator createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        SCActivity activity = targetScope.getInstance(SCActivity.class);
        ApplySuccessIntentFactory intentFactory = targetScope.getInstance(ApplySuccessIntentFactory.class);
        SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
        return new ApplySuccessNavigator(activity, intentFactory, listingModelMapper);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolving from the ApplyScope ancestor means the SCActivity, intent factory and mapper
        // are the ones bound at or above that scope. Bindings made only in a narrower child scope
        // are ignored.
        return scope.getParentScope(ApplyScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
