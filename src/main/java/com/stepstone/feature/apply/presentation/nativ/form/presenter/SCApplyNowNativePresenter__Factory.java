/*
 * Builds an SCApplyNowNativePresenter for Toothpick by pulling each of its twelve constructor
 * dependencies from the scope passed in and calling the constructor with them. The dependencies
 * cover navigation, page view and event tracking, configuration, attachment mapping and supply,
 * file format strings, attachment download, listing apply status updates and removal,
 * recommendation fetching and file storage. The factory keeps no instance and reports neither a
 * scope nor a singleton annotation, so every call yields a new presenter.
 */
package com.stepstone.feature.apply.presentation.nativ.form.presenter;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase;
import com.stepstone.feature.apply.presentation.nativ.form.navigator.SCApplyNowNativeNavigator;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowNativePresenter__Factory implements Factory<SCApplyNowNativePresenter> {

  public SCApplyNowNativePresenter createInstance(Scope scope) {
    Scope toothpickRegistryTargetScope = getTargetScope(scope);
    // The navigator's own factory resolves its dependencies from the enclosing ActivityScope
    // scope, so this lookup needs such a scope above the given one.
    SCApplyNowNativeNavigator sCApplyNowNativeNavigator = toothpickRegistryTargetScope.getInstance(SCApplyNowNativeNavigator.class);
    PageViewTrackingRepository pageViewTrackingRepository = toothpickRegistryTargetScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = toothpickRegistryTargetScope.getInstance(EventTrackingRepository.class);
    ConfigRepository configRepository = toothpickRegistryTargetScope.getInstance(ConfigRepository.class);
    SCAttachmentMapper sCAttachmentMapper = toothpickRegistryTargetScope.getInstance(SCAttachmentMapper.class);
    // Attachment mapping and the attachments provider are separate dependencies; the presenter
    // receives both from the same requesting scope.
    SCAttachmentsProvider sCAttachmentsProvider = toothpickRegistryTargetScope.getInstance(SCAttachmentsProvider.class);
    SCFileFormatStringProvider sCFileFormatStringProvider = toothpickRegistryTargetScope.getInstance(SCFileFormatStringProvider.class);
    SCDownloadAndSaveUserAttachmentUseCase sCDownloadAndSaveUserAttachmentUseCase = toothpickRegistryTargetScope.getInstance(SCDownloadAndSaveUserAttachmentUseCase.class);
    SCRemoveListingApplyStatusUseCase sCRemoveListingApplyStatusUseCase = toothpickRegistryTargetScope.getInstance(SCRemoveListingApplyStatusUseCase.class);
    SCFetchAndStoreListingRecommendationsUseCase sCFetchAndStoreListingRecommendationsUseCase = toothpickRegistryTargetScope.getInstance(SCFetchAndStoreListingRecommendationsUseCase.class);
    SCUpdateListingApplyStatusUseCase sCUpdateListingApplyStatusUseCase = toothpickRegistryTargetScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
    SCFileRepository sCFileRepository = toothpickRegistryTargetScope.getInstance(SCFileRepository.class);
    // The arguments follow the presenter constructor's parameter order, so any change to that
    // constructor needs the same change here.
    return new SCApplyNowNativePresenter(sCApplyNowNativeNavigator, pageViewTrackingRepository, eventTrackingRepository, configRepository, sCAttachmentMapper, sCAttachmentsProvider, sCFileFormatStringProvider, sCDownloadAndSaveUserAttachmentUseCase, sCRemoveListingApplyStatusUseCase, sCFetchAndStoreListingRecommendationsUseCase, sCUpdateListingApplyStatusUseCase, sCFileRepository);
  }

  public Scope getTargetScope(Scope scope) {
    // Dependencies come straight from the requesting scope, unlike the navigator factory, which
    // climbs to the activity scope.
    return scope;
  }

  public boolean hasScopeAnnotation() {
    // False, so Toothpick treats the presenter as unscoped and may create it in whichever scope
    // asks.
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
