/*
 * Toothpick module for the apply feature. It maps each presenter and repository interface to its
 * implementation class, so a request for an interface is served by the listed class. Four
 * presenters and four repositories are bound with toClass, and no instance or provider bindings
 * are used.
 */
package com.stepstone.feature.apply.di

import com.stepstone.feature.apply.data.repository.ApplyEventTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyNativeRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyPageViewTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter
import np.ApplyEventTrackingRepository
import np.ApplyNativeRepository
import np.ApplyPageViewTrackingRepository
import np.SendApplicationTraceRepository
import op.ApplyEmbeddedPresenter
import op.ApplyNativePresenter
import op.ApplyPresenter
import toothpick.config.Module
import toothpick.ktp.binding.bind
import xp.OneClickApplyConfirmationPresenter

class ApplyFeatureModule : Module() {

    init {
        // Presenter bindings come first; swapping an implementation only needs a change to the
        // class named in the matching line.
        bind<ApplyPresenter>().toClass<ApplyPresenterImpl>()
        bind<ApplyEmbeddedPresenter>().toClass<ApplyEmbeddedPresenterImpl>()
        bind<ApplyNativePresenter>().toClass<ApplyNativePresenterImpl>()
        bind<OneClickApplyConfirmationPresenter>().toClass<SCOneClickApplyConfirmationPresenter>()

        // The data-layer bindings connect the apply, tracing and tracking interfaces to the
        // implementations. Those implementations supply the network calls, analytics events, page
        // views and performance traces.
        bind<ApplyNativeRepository>().toClass<ApplyNativeRepositoryImpl>()
        bind<SendApplicationTraceRepository>().toClass<SendApplicationTraceRepositoryImpl>()
        bind<ApplyPageViewTrackingRepository>().toClass<ApplyPageViewTrackingRepositoryImpl>()
        bind<ApplyEventTrackingRepository>().toClass<ApplyEventTrackingRepositoryImpl>()

    }
}
