/*
 * Assembles a CoverLetterSharedViewModel for Toothpick from seventeen collaborators pulled from
 * the injection scope. They are the remote and local cover letter sources, an id generator,
 * helpers for file icons, file intents and intents, the feature flag repository, and use cases
 * that upload, store, rename, fetch, update and remove cover letter files and attachments. Every
 * dependency is resolved from one target scope. Because no scope annotation is reported, that
 * target scope is the requesting scope itself. A fresh view model is built on each call, since no
 * flag asks Toothpick to keep it.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase;
import com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase;
import com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase;
import com.stepstone.feature.coverletter.domain.interactor.StoreCoverLetterFileUseCase;
import com.stepstone.feature.coverletter.domain.interactor.UpdateUploadedCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.UploadAndSaveCoverLetterUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase;
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider;

import featureflag.FeatureFlagRepository;

import toothpick.Factory;
import toothpick.Scope;

import coverletter.CoverLetterLocalSource;
import coverletter.CoverLetterRemoteSource;

@SuppressWarnings("ALL")
public final class CoverLetterSharedViewModel__Factory implements Factory<CoverLetterSharedViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public CoverLetterSharedViewModel createInstance(Scope scope) {
    // All seventeen lookups go through this one scope, so changing the scope the view model is
    // injected from changes every collaborator at once.
    Scope targetScope = getTargetScope(scope);
    CoverLetterRemoteSource remoteSource = targetScope.getInstance(CoverLetterRemoteSource.class);
    CoverLetterLocalSource localSource = targetScope.getInstance(CoverLetterLocalSource.class);
    SCIdGenerator idGenerator = targetScope.getInstance(SCIdGenerator.class);
    UploadAndSaveCoverLetterUseCase uploadAndSaveCoverLetterUseCase = targetScope.getInstance(UploadAndSaveCoverLetterUseCase.class);
    SCFileIconProvider fileIconProvider = targetScope.getInstance(SCFileIconProvider.class);
    SCFileIntentFactory fileIntentFactory = targetScope.getInstance(SCFileIntentFactory.class);
    StoreCoverLetterFileUseCase storeCoverLetterFileUseCase = targetScope.getInstance(StoreCoverLetterFileUseCase.class);
    SCRemoveAttachmentUseCase removeAttachmentUseCase = targetScope.getInstance(SCRemoveAttachmentUseCase.class);
    RenameLocalCoverLetterUseCase renameLocalCoverLetterUseCase = targetScope.getInstance(RenameLocalCoverLetterUseCase.class);
    GetGeneratedCoverLettersUseCase getGeneratedCoverLettersUseCase = targetScope.getInstance(GetGeneratedCoverLettersUseCase.class);
    GetOrDownloadCoverLetterUseCase getOrDownloadCoverLetterUseCase = targetScope.getInstance(GetOrDownloadCoverLetterUseCase.class);
    SaveOrUpdateCoverLetterLocallyUseCase saveOrUpdateCoverLetterLocallyUseCase = targetScope.getInstance(SaveOrUpdateCoverLetterLocallyUseCase.class);
    RemoveLocalFileUseCase removeLocalFileUseCase = targetScope.getInstance(RemoveLocalFileUseCase.class);
    UpdateUploadedCoverLetterUseCase updateUploadedCoverLetterUseCase = targetScope.getInstance(UpdateUploadedCoverLetterUseCase.class);
    RenameUploadedCoverLetterUseCase renameUploadedCoverLetterUseCase = targetScope.getInstance(RenameUploadedCoverLetterUseCase.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    FeatureFlagRepository featureFlagRepository = targetScope.getInstance(FeatureFlagRepository.class);
    // The arguments follow the constructor's parameter order. Each has a distinct type, so a value
    // put in the wrong position would fail to compile rather than silently swap two collaborators.
    CoverLetterSharedViewModel coverLetterSharedViewModel = new CoverLetterSharedViewModel(remoteSource, localSource, idGenerator, uploadAndSaveCoverLetterUseCase, fileIconProvider, fileIntentFactory, storeCoverLetterFileUseCase, removeAttachmentUseCase, renameLocalCoverLetterUseCase, getGeneratedCoverLettersUseCase, getOrDownloadCoverLetterUseCase, saveOrUpdateCoverLetterLocallyUseCase, removeLocalFileUseCase, updateUploadedCoverLetterUseCase, renameUploadedCoverLetterUseCase, intentUtil, featureFlagRepository);
    return coverLetterSharedViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means Toothpick keeps no instance, so two injections in the same scope produce two
    // separate view models.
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
    // With this false, getTargetScope does not climb to an annotated parent scope.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned, so this factory can serve any scope that binds all seventeen
    // dependencies itself or through its parents.
    return scope;
}
}
