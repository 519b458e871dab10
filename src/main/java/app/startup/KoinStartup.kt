package app.startup

import app.config2.AppInfo
import app.di.appInfoModule
import app.di4.appModule
import app.di6.ConfigModules
import app.featureconfig.FeatureResolver
import app.daltetia.ThemeController
import app.tracking.di.TrackingModule
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

internal object KoinStartup {
    private fun KoinApplication.configureKoinModules(
        appInfo: AppInfo,
        trackingConfiguration: FeatureResolver,
    ) {
        // All four modules load in one call; appInfo and trackingConfiguration enter the graph
        // only through these module factories.
        modules(
            appInfoModule(appInfo),
            appModule,
            ConfigModules.appModule(appInfo, trackingConfiguration),
            TrackingModule.getModule(),
        )
    }

    fun startKoin(appInfo: AppInfo, trackingConfiguration: FeatureResolver) {
        // The brand is applied before Koin starts, so theming cannot depend on any Koin
        // definition.
        ThemeController.applyBrand(appInfo.getAppBrand())

        startKoin {
            configureKoinModules(appInfo, trackingConfiguration)
        }
    }
}
