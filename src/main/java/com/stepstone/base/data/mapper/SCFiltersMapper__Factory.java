/*
 * Toothpick factory that builds a new SCFiltersMapper on each request, because the mapper takes no
 * constructor dependencies. The instance is bound to the requesting scope, and every annotation
 * flag returns false, so nothing is treated as a singleton or as releasable.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersMapper__Factory implements Factory<SCFiltersMapper> {
    @Override
    public SCFiltersMapper createInstance(Scope scope) {
        return new SCFiltersMapper();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
