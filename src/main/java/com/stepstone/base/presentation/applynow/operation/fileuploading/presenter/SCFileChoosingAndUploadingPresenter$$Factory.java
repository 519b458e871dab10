/*
 * Builds an SCFileChoosingAndUploadingPresenter for a toothpick scope by resolving its validate,
 * resolver, delete and save dependencies from the target scope. These are passed to the
 * constructor in that order.
 */
package com.stepstone.base.presentation.applynow.operation.fileuploading.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileChoosingAndUploadingPresenter$$Factory implements Factory<com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter> {
  @Override
  public com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter createInstance(Scope scope) {
    // The target scope is simply the scope passed in, so every dependency is looked up from the
    // caller's own scope.
    Scope scope2 = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase param1 = scope2.c(com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase.class);
    com.stepstone.base.util.SCAttachmentTypeResolver param2 = scope2.c(com.stepstone.base.util.SCAttachmentTypeResolver.class);
    com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase param3 = scope2.c(com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase.class);
    com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase param4 = scope2.c(com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase.class);
    return new com.stepstone.base.presentation.applynow.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter(param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This factory reports neither a singleton nor a scope annotation, so it does not tie the
   * presenter it creates to any scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
