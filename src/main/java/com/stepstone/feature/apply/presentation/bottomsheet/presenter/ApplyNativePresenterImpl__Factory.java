/*
 * Assembles an ApplyNativePresenterImpl from nineteen dependencies, each fetched from the caller's
 * scope and passed to the constructor in the order it is fetched. The dependencies cover status
 * changes, the application sender, event and page-view tracking, attachment listing and
 * validation, file validation and sending, user-info and profile use cases, token refresh,
 * screening questions and their field mapper, and the form context. No flag is set, so every
 * request yields a new presenter that is not cached and runs its own full set of lookups.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase;
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase;
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider;
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase;
import com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper;

import validation.ApplyAttachmentsValidator;

import tracking.ApplyEventTrackingRepository;
import tracking.ApplyPageViewTrackingRepository;

import context.ApplyFormContext;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApplyNativePresenterImpl__Factory implements Factory<ApplyNativePresenterImpl> {
    @Override
    public ApplyNativePresenterImpl createInstance(Scope scope) {
        // getTargetScope returns the given scope, and every lookup below goes through targetScope,
        // so changing that one method would move all nineteen lookups to a different scope.
        Scope targetScope = getTargetScope(scope);
        // Lookups run top to bottom before construction, so a missing binding for any of the
        // nineteen types stops the build at that line and no presenter is created.
        Object parentImpl0 = targetScope.getInstance(ApplyStatusChanger.class);
        Object parentImpl1 = targetScope.getInstance(JobApplicationSender.class);
        Object parentImpl2 = targetScope.getInstance(ApplyEventTrackingRepository.class);
        Object parentImpl3 = targetScope.getInstance(SCFileFormatStringProvider.class);
        Object parentImpl4 = targetScope.getInstance(ApplyAttachmentsProvider.class);
        Object parentImpl5 = targetScope.getInstance(ApplyAttachmentsValidator.class);
        // When ApplyNativeConfiguration has no explicit binding, Toothpick builds it through
        // ApplyNativeConfiguration__Factory, which pulls a FeatureResolver from this same scope
        // chain.
        Object parentImpl6 = targetScope.getInstance(ApplyNativeConfiguration.class);
        Object parentImpl7 = targetScope.getInstance(SCResourcesRepository.class);
        Object parentImpl8 = targetScope.getInstance(SCValidateFileUseCase.class);
        Object parentImpl9 = targetScope.getInstance(ApplyPageViewTrackingRepository.class);
        Object parentImpl10 = targetScope.getInstance(SCSendFileUseCase.class);
        Object parentImpl11 = targetScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
        Object parentImpl12 = targetScope.getInstance(SCGetUserInfoSyncUseCase.class);
        Object parentImpl13 = targetScope.getInstance(SCGetUpdatedProfileUseCase.class);
        Object parentImpl14 = targetScope.getInstance(GetScreeningQuestionsUseCase.class);
        Object parentImpl15 = targetScope.getInstance(RefreshOAuthTokensIfExpiredUseCase.class);
        Object parentImpl16 = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
        Object parentImpl17 = targetScope.getInstance(ScreeningQuestionsFieldMapper.class);
        // ApplyFormContext is also requested by the animator provider and navigator factories, and
        // none of these factories caches it, so whether they receive the same object depends on
        // how it is bound.
        Object parentImpl18 = targetScope.getInstance(ApplyFormContext.class);
        // Each parentImplN goes to the constructor parameter of the type it was requested as, so
        // adding or removing a dependency means changing the lookup, the cast and the argument
        // position together.
        return new ApplyNativePresenterImpl((ApplyStatusChanger) parentImpl0, (JobApplicationSender) parentImpl1, (ApplyEventTrackingRepository) parentImpl2, (SCFileFormatStringProvider) parentImpl3, (ApplyAttachmentsProvider) parentImpl4, (ApplyAttachmentsValidator) parentImpl5, (ApplyNativeConfiguration) parentImpl6, (SCResourcesRepository) parentImpl7, (SCValidateFileUseCase) parentImpl8, (ApplyPageViewTrackingRepository) parentImpl9, (SCSendFileUseCase) parentImpl10, (SCGetSelectedAttachmentFilesUseCase) parentImpl11, (SCGetUserInfoSyncUseCase) parentImpl12, (SCGetUpdatedProfileUseCase) parentImpl13, (GetScreeningQuestionsUseCase) parentImpl14, (RefreshOAuthTokensIfExpiredUseCase) parentImpl15, (SCRefreshUserInfoUseCase) parentImpl16, (ScreeningQuestionsFieldMapper) parentImpl17, (ApplyFormContext) parentImpl18);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
