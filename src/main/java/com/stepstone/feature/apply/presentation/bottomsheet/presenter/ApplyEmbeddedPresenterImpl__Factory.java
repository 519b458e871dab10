/*
 * Produces an ApplyEmbeddedPresenterImpl by looking up an ApplyStatusChanger and an
 * ApplyEventTrackingRepository in the caller's scope and handing them to the constructor in that
 * order. Every flag is false, so the presenter is unscoped and each getInstance call for it yields
 * a new presenter.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import tracking.ApplyEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApplyEmbeddedPresenterImpl__Factory implements Factory<ApplyEmbeddedPresenterImpl> {
    @Override
    public ApplyEmbeddedPresenterImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // ApplyStatusChanger has no import because it is in this same presenter package.
        Object parentImpl0 = targetScope.getInstance(ApplyStatusChanger.class);
        Object parentImpl1 = targetScope.getInstance(ApplyEventTrackingRepository.class);
        return new ApplyEmbeddedPresenterImpl((ApplyStatusChanger) parentImpl0, (ApplyEventTrackingRepository) parentImpl1);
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
