/*
 * Tells Toothpick which concrete classes to build when the settings feature asks for its browser
 * delegate or for any of its four screen contracts. These bindings name no scope or provider, so
 * whether instances are shared is left to the target classes themselves.
 */
package com.stepstone.feature.settings.di

import com.stepstone.feature.settings.presentation.options.presenter.OptionsPresenter
import com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl
import com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter
import com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter
import options.OptionsContract
import weblinks.WebLinksBrowserDelegate
import settings.CountrySettingsContract
import settings.SettingsContract
import settingslanguage.SettingsLanguageContract
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSettingsFeatureModule : Module() {

    init {
        // toClass leaves construction to Toothpick, so each target class needs a constructor that
        // Toothpick can inject.
        bind<WebLinksBrowserDelegate>().toClass<SCWebLinksAndroidXBrowserDelegateImpl>()

        bind<OptionsContract>().toClass<OptionsPresenter>()
        bind<SettingsContract>().toClass<SCSettingsPresenter>()
        bind<CountrySettingsContract>().toClass<SCCountrySettingsPresenter>()
        bind<SettingsLanguageContract>().toClass<SCSettingsLanguagePresenter>()
    }
}
