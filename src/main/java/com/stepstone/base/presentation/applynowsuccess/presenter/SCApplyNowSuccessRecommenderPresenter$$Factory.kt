/*
 * Builds SCApplyNowSuccessRecommenderPresenter instances for Toothpick by resolving its five
 * dependencies from the scope and passing them to the constructor. Both scope flags return false,
 * so the presenter is not bound to a dedicated scope and is not kept as a singleton. Each
 * createInstance call therefore constructs a new presenter.
 */
package com.stepstone.base.presentation.applynowsuccess.presenter

import app.repository.EventTrackingRepository
import com.stepstone.base.domain.interactor.SCFavouriteFromListChangedListenerUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import toothpick.Factory
import toothpick.Scope

class `SCApplyNowSuccessRecommenderPresenter$$Factory` : Factory<SCApplyNowSuccessRecommenderPresenter> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The caller's scope is returned unchanged, so every dependency below is looked up wherever
     * the presenter is requested.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): SCApplyNowSuccessRecommenderPresenter {
        val targetScope = getTargetScope(scope)
        val mGetPersistedInfoForOffersUseCase : SCGetPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase::class.java)
        val mUnsaveOfferUseCase : SCUnsaveOfferUseCase = targetScope.getInstance(SCUnsaveOfferUseCase::class.java)
        val mSaveOfferUseCase : SCSaveOfferUseCase = targetScope.getInstance(SCSaveOfferUseCase::class.java)
        val mFavouriteFromListChangedUseCase : SCFavouriteFromListChangedListenerUseCase = targetScope.getInstance(SCFavouriteFromListChangedListenerUseCase::class.java)
        val mEventTrackingRepository : EventTrackingRepository= targetScope.getInstance(EventTrackingRepository::class.java)
        // The argument order must match the presenter's constructor: the persisted-info, unsave,
        // save and favourite-listener use cases, then the tracking repository.
        return SCApplyNowSuccessRecommenderPresenter(
                mGetPersistedInfoForOffersUseCase
                , mUnsaveOfferUseCase
                , mSaveOfferUseCase
                , mFavouriteFromListChangedUseCase
                , mEventTrackingRepository)
    }
}
