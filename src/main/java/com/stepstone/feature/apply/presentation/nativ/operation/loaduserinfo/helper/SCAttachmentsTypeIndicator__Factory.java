/*
 * Tells the Toothpick injector how to build SCAttachmentsTypeIndicator and where it lives.
 * Instances go to the root scope and are made with the no-argument constructor, because the class
 * needs no dependencies.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsTypeIndicator__Factory implements Factory<com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the root scope whatever scope the request came from, so the instance sits at the
        // top of the scope tree.
        return scope.getRootScope();
    }

    @Override
    public com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator createInstance(Scope scope) {
        SCAttachmentsTypeIndicator scAttachmentsTypeIndicator = new SCAttachmentsTypeIndicator();
        return scAttachmentsTypeIndicator;
    }

    @Override 
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override 
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
