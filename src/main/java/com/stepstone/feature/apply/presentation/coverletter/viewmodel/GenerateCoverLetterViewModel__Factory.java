/*
 * Builds the GenerateCoverLetterViewModel for Toothpick from a cover letter generation use case, a
 * selected attachment files use case and a ConfigRepository. Unlike the unscoped factories, it
 * marks the class as scoped and singleton with the root scope as target, so Toothpick creates it
 * once and hands the same instance to every scope beneath the root.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel;

import com.stepstone.base.domain.interactor.GenerateCoverLetterUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.repository.ConfigRepository;

import domain.GetSelectedAttachmentFilesUseCase;

public final class GenerateCoverLetterViewModel__Factory implements Factory<GenerateCoverLetterViewModel> {
  @Override
  public GenerateCoverLetterViewModel createInstance(Scope scope) {
    // Dependencies come from the root scope, not the caller's, so bindings installed only in a
    // child scope are not visible to this view model.
    Scope targetScope = getTargetScope(scope);
    GenerateCoverLetterUseCase generateCoverLetterUseCase = targetScope.getInstance(GenerateCoverLetterUseCase.class);
    GetSelectedAttachmentFilesUseCase getSelectedAttachmentFilesUseCase = targetScope.getInstance(GetSelectedAttachmentFilesUseCase.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    GenerateCoverLetterViewModel generateCoverLetterViewModel = new GenerateCoverLetterViewModel(generateCoverLetterUseCase, getSelectedAttachmentFilesUseCase, configRepository);
    return generateCoverLetterViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
