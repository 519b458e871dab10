/*
 * Toothpick factory that builds SCGoodCoMapper with its no-argument constructor in whatever scope
 * asks for it. It sets no scope annotation or singleton flag, and each createInstance call returns
 * a new mapper.
 */
package com.stepstone.feature.goodco.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoMapper__Factory implements Factory<SCGoodCoMapper> {

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public SCGoodCoMapper createInstance(Scope scope) {
        return new SCGoodCoMapper();
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
