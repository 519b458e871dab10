/*
 * Builds SCApplyNowNativePresenter instances for Toothpick. createInstance pulls each of the
 * presenter's twelve constructor dependencies from the scope returned by getTargetScope, which is
 * the scope passed in. It then hands them to the constructor in the order the constructor
 * declares. Both annotation queries answer false, so nothing here asks Toothpick to cache the
 * presenter or tie it to a particular scope.
 */
package com.stepstone.base.presentation.applynownative.presenter;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.data.mapper.SCAttachmentMapper;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.presentation.applynownative.navigator.SCApplyNowNativeNavigator;
import com.stepstone.base.presentation.applynownative.viewmodel.SCAttachmentsProvider;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;

import toothpick.Scope;
import toothpick.Factory;

public final class SCApplyNowNativePresenter$$Factory implements Factory<SCApplyNowNativePresenter> {
    
    @Override
    public SCApplyNowNativePresenter createInstance(Scope scope) {
        // Every lookup below goes through this scope, and getTargetScope returns its argument
        // unchanged. So the dependencies come from whatever scope the caller is injecting from,
        // and each type must be bound there or be reachable from it.
        Scope parentScope = getTargetScope(scope);
        SCApplyNowNativeNavigator navigator = parentScope.getInstance(SCApplyNowNativeNavigator.class);
        PageViewTrackingRepository pageViewTrackingRepository = parentScope.getInstance(PageViewTrackingRepository.class);
        EventTrackingRepository eventTrackingRepository = parentScope.getInstance(EventTrackingRepository.class);
        ConfigRepository configRepository = parentScope.getInstance(ConfigRepository.class);
        SCAttachmentMapper attachmentMapper = parentScope.getInstance(SCAttachmentMapper.class);
        SCAttachmentsProvider attachmentsProvider = parentScope.getInstance(SCAttachmentsProvider.class);
        SCFileFormatStringProvider fileFormatStringProvider = parentScope.getInstance(SCFileFormatStringProvider.class);
        SCDownloadAndSaveUserAttachmentUseCase downloadAndSaveUserAttachmentUseCase = parentScope.getInstance(SCDownloadAndSaveUserAttachmentUseCase.class);
        SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase = parentScope.getInstance(SCRemoveListingApplyStatusUseCase.class);
        SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreListingRecommendationsUseCase = parentScope.getInstance(SCFetchAndStoreListingRecommendationsUseCase.class);
        SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase = parentScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
        SCFileRepository fileRepository = parentScope.getInstance(SCFileRepository.class);
        // Each argument has its own type, so reordering the constructor breaks compilation here
        // rather than wiring values into the wrong parameters. Adding a constructor parameter
        // needs one more lookup above and one more argument here.
        return new SCApplyNowNativePresenter(navigator, pageViewTrackingRepository, eventTrackingRepository, configRepository, attachmentMapper, attachmentsProvider, fileFormatStringProvider, downloadAndSaveUserAttachmentUseCase, removeListingApplyStatusUseCase, fetchAndStoreListingRecommendationsUseCase, updateListingApplyStatusUseCase, fileRepository);
    }
    
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // False means the factory does not ask for the created presenter to be kept as a scope
        // singleton.
        return false;
    }
    
    @Override
    public boolean hasScopeAnnotation() {
        // Together with the false above, this leaves the presenter unscoped, so each injection
        // runs createInstance and gets a newly built presenter rather than a shared one.
        return false;
    }
    
    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the argument means dependencies are resolved in the injecting scope itself,
        // not in some ancestor picked by the factory.
        return scope;
    }
    
}
