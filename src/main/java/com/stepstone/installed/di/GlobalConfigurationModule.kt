/*
 * Registers one app-level binding, so every injection of ApplicationApkRelatedNamingProvider gets
 * ApplicationApkRelatedNamingProviderImpl from Toothpick.
 */
package com.stepstone.installed.di

import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind
import naming.ApplicationApkRelatedNamingProvider

class GlobalConfigurationModule : Module() {

    init {
        bind<ApplicationApkRelatedNamingProvider>().toClass<ApplicationApkRelatedNamingProviderImpl>()
    }

}
