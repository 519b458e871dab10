/*
 * Toothpick module: in scopes that install it, injecting app.filters.view.FilterView, aliased here
 * as ConnectedAccountsPresenterDependency, yields SCConnectedAccountsPresenter.
 */
package com.stepstone.feature.login.di

import com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter
import app.filters.view.FilterView as ConnectedAccountsPresenterDependency
import toothpick.config.Module

class SCLoginFeatureModule : Module() {
    init {
        bind(ConnectedAccountsPresenterDependency::class.java).to(SCConnectedAccountsPresenter::class.java)
    }
}
