/*
 * Constructs an SCOneClickApplyConfirmationPresenter for Toothpick from five collaborators
 * resolved in the requesting scope. They cover page view tracking, listing apply status updates,
 * listing fetch and persistence, dates and personalized text. Every annotation flag is false and
 * getTargetScope returns its argument. Each request therefore gets a fresh presenter, which is
 * tied to no particular scope and cached nowhere.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase;

import applytracking.ApplyPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationPresenter__Factory implements Factory<SCOneClickApplyConfirmationPresenter> {
    @Override
    public boolean hasSingletonAnnotation() {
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public SCOneClickApplyConfirmationPresenter createInstance(Scope scope) {
        // Each lookup may build its value on the spot through that type's own factory. Creating
        // one presenter can therefore create a chain of other objects first. A new constructor
        // parameter on the presenter needs a matching lookup added here.
        Scope targetScope = this.getTargetScope(scope);
        ApplyPageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(ApplyPageViewTrackingRepository.class);
        UpdateListingApplyStatusUseCase updateListingApplyStatusUseCase = targetScope.getInstance(UpdateListingApplyStatusUseCase.class);
        FetchAndPersistListingUseCase fetchAndPersistListingUseCase = targetScope.getInstance(FetchAndPersistListingUseCase.class);
        SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
        SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
        return new SCOneClickApplyConfirmationPresenter(pageViewTrackingRepository, updateListingApplyStatusUseCase, fetchAndPersistListingUseCase, dateProvider, personalizedTextProvider);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
