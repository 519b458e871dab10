/*
 * Builds SCLoadUserInfoPresenter for Toothpick from four dependencies resolved in the requesting
 * scope: the user info use case, the apply status update use case, the attachment type helper and
 * a feature resolver. The presenter has no scope annotation, so this factory keeps no instance of
 * its own and builds a fresh presenter on each createInstance call.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadUserInfoPresenter__Factory implements Factory<com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // No scope change: dependencies come from the scope that asked for the presenter, which
        // can fall back to its parents for shared ones such as the root-scoped attachment helper.
        return scope;
    }

    @Override
    public com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        com.stepstone.base.domain.interactor.SCGetUserInfoUseCase getSCGetUserInfoUseCaseResult = parentScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoUseCase.class);
        com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase getSCUpdateListingApplyStatusUseCaseResult = parentScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase.class);
        com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator getSCAttachmentsTypeIndicatorResult = parentScope.getInstance(com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator.class);
        background.FeatureResolver getFeatureResolverResult = parentScope.getInstance(background.FeatureResolver.class);
        // Argument order must follow the presenter constructor; the four types differ, so a
        // mismatch fails to compile.
        SCLoadUserInfoPresenter scLoadUserInfoPresenter = new SCLoadUserInfoPresenter(getSCGetUserInfoUseCaseResult, getSCUpdateListingApplyStatusUseCaseResult, getSCAttachmentsTypeIndicatorResult, getFeatureResolverResult);
        return scLoadUserInfoPresenter;
    }

    @Override 
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override 
    public boolean hasScopeAnnotation() {
        // False, so nothing ties the presenter to a particular scope.
        return false;
    }

}
