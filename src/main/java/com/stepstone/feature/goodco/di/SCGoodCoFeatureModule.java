/*
 * Toothpick module that maps the feature's interfaces to concrete classes: the three presenter
 * contracts to their SC presenters, and GoodCoRepository to SCGoodCoRepositoryImpl. Once the
 * module is installed in a scope, any request for one of these interfaces resolves to the bound
 * class. That class's own factory then builds it, so the repository still lands in the root scope.
 */
package com.stepstone.feature.goodco.di;

import com.stepstone.feature.goodco.data.repository.SCGoodCoRepositoryImpl;
import com.stepstone.feature.goodco.presentation.presenter.SCGoodCoExtendedPersonaPresenter;
import com.stepstone.feature.goodco.presentation.presenter.SCGoodCoSplashPresenter;
import com.stepstone.feature.goodco.presentation.presenter.SCGoodCoStrengthCardPresenter;

import com.stepstone.goodco.core.domain.repository.GoodCoRepository;
import com.stepstone.goodco.core.presentation.ExtendedPersonaPresenterContract;
import com.stepstone.goodco.core.presentation.SplashPresenterContract;
import com.stepstone.goodco.core.presentation.StrengthCardPresenterContract;

public final class SCGoodCoFeatureModule extends toothpick.config.Module {

    public SCGoodCoFeatureModule() {
        bind(SplashPresenterContract.class).to(SCGoodCoSplashPresenter.class);
        bind(StrengthCardPresenterContract.class).to(SCGoodCoStrengthCardPresenter.class);
        bind(ExtendedPersonaPresenterContract.class).to(SCGoodCoExtendedPersonaPresenter.class);
        bind(GoodCoRepository.class).to(SCGoodCoRepositoryImpl.class);
    }

}
