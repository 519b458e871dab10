/*
 * Binds the splash screen contract and the deep-link resolver contract to their presenters, so the
 * splash feature receives these implementations from Toothpick.
 */
package com.stepstone.feature.splash.di

import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter
import com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter
import splash.DeepLinkResolverContract
import splash.SplashContract
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSplashFeatureModule : Module() {
    init {
        bind<SplashContract>().toClass<SCSplashPresenter>()
        bind<DeepLinkResolverContract>().toClass<SCSingleJobDeepLinkResolverPresenter>()
    }
}
