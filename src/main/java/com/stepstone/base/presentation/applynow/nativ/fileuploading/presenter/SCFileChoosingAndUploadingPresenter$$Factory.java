/*
 * Builds SCFileChoosingAndUploadingPresenter by resolving its two constructor dependencies from
 * the target scope. The target scope is the scope passed in, and no scope annotation is reported.
 * A new presenter is therefore created for each request.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.presenter;

import com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase;
import com.stepstone.base.util.SCAttachmentTypeResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileChoosingAndUploadingPresenter$$Factory implements Factory<SCFileChoosingAndUploadingPresenter> {
  public SCFileChoosingAndUploadingPresenter createInstance(Scope scope) {
    // Both dependencies are looked up in the same target scope, so they must be resolvable there.
    Scope targetScope = getTargetScope(scope);
    SCValidateAndSendFileUseCase validateAndSendFileUseCase = targetScope.c(SCValidateAndSendFileUseCase.class);
    SCAttachmentTypeResolver attachmentTypeResolver = targetScope.c(SCAttachmentTypeResolver.class);
    return new SCFileChoosingAndUploadingPresenter(validateAndSendFileUseCase, attachmentTypeResolver);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
