/*
 * Builds a GenerateCoverLetterViewModel for Toothpick from ten collaborators. They are use cases
 * for the selected attachment files and the generated cover letter, the MarkCLGAsSeenUseCase, a
 * network connectivity provider, file and preferences repositories, local and remote cover letter
 * sources, a clickable legal text provider and a CoverLetterGeneratorExperiment. All are resolved
 * from the scope the request arrives on, because no scope annotation is reported. A new view model
 * is made on every call.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.domain.interactor.MarkCLGAsSeenUseCase;
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;

import common.NetworkConnectivityProvider;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

import coverletter.CoverLetterLocalSource;
import coverletter.CoverLetterRemoteSource;

@SuppressWarnings("ALL")
public final class GenerateCoverLetterViewModel__Factory implements Factory<GenerateCoverLetterViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public GenerateCoverLetterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetSelectedAttachmentFilesUseCase getSelectedAttachmentFilesUseCase = targetScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
    GetGeneratedCoverLetterUseCase getGeneratedCoverLetterUseCase = targetScope.getInstance(GetGeneratedCoverLetterUseCase.class);
    NetworkConnectivityProvider connectivityManager = targetScope.getInstance(NetworkConnectivityProvider.class);
    SCFileRepository fileRepository = targetScope.getInstance(SCFileRepository.class);
    CoverLetterLocalSource coverLetterLocalSource = targetScope.getInstance(CoverLetterLocalSource.class);
    CoverLetterRemoteSource coverLetterRemoteSource = targetScope.getInstance(CoverLetterRemoteSource.class);
    SCClickableLegalTextProvider clickableLegalTextProvider = targetScope.getInstance(SCClickableLegalTextProvider.class);
    CoverLetterGeneratorExperiment cgExperiment = targetScope.getInstance(CoverLetterGeneratorExperiment.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    MarkCLGAsSeenUseCase markCLGAsSeenUseCase = targetScope.getInstance(MarkCLGAsSeenUseCase.class);
    // The arguments keep the constructor's parameter order. All ten types differ, so a misplaced
    // argument would not compile.
    GenerateCoverLetterViewModel generateCoverLetterViewModel = new GenerateCoverLetterViewModel(getSelectedAttachmentFilesUseCase, getGeneratedCoverLetterUseCase, connectivityManager, fileRepository, coverLetterLocalSource, coverLetterRemoteSource, clickableLegalTextProvider, cgExperiment, preferencesRepository, markCLGAsSeenUseCase);
    return generateCoverLetterViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With the singleton flag false and no scope flag, Toothpick caches nothing, so each injection
    // gets its own instance.
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned, so each of the ten lookups above searches that scope first
    // and then its parents.
    return scope;
}
}
