/*
 * Lets Toothpick build SCOfferAdapterFactory in the nearest ActivityScope, taking the Activity for
 * its constructor from that same scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.factory;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOfferAdapterFactory__Factory implements Factory<SCOfferAdapterFactory> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolves against the parent scope annotated with ActivityScope rather than the scope
        // that asked, so a child scope gets the activity-level instance.
        return scope.getParentScope(ActivityScope.class);
    }
    
    @Override
    public SCOfferAdapterFactory createInstance(Scope scope) {
        Activity targetInstance = getTargetScope(scope).getInstance(Activity.class);
        return new SCOfferAdapterFactory(targetInstance);
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    /**
     * Returning true tells Toothpick that the class carries a scope annotation, so the built
     * instance is tied to the scope from getTargetScope.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
