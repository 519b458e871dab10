/*
 * Toothpick factory for SCLoadUserInfoPresenter. It resolves the get-user-info use case, the
 * apply-status update use case and the attachment type indicator from the requesting scope, then
 * passes them to the presenter's constructor. It reports neither a scope nor a singleton
 * annotation, so each lookup creates a new presenter.
 */
package com.stepstone.base.presentation.loaduserinfo.presenter;

import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.presentation.loaduserinfo.helper.SCAttachmentsTypeIndicator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadUserInfoPresenter$$Factory implements Factory<SCLoadUserInfoPresenter> {
  @Override
  public SCLoadUserInfoPresenter createInstance(Scope scope) {
    // The presenter is unscoped, so its dependencies are resolved from whichever scope asks for
    // it.
    Scope targetScope = scope;
    SCGetUserInfoUseCase sCGetUserInfoUseCase = targetScope.getInstance(SCGetUserInfoUseCase.class);
    SCUpdateListingApplyStatusUseCase sCUpdateListingApplyStatusUseCase = targetScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
    SCAttachmentsTypeIndicator sCAttachmentsTypeIndicator = targetScope.getInstance(SCAttachmentsTypeIndicator.class);
    // The argument order must match the presenter constructor's parameter order.
    return new SCLoadUserInfoPresenter(sCGetUserInfoUseCase, sCUpdateListingApplyStatusUseCase, sCAttachmentsTypeIndicator);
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
