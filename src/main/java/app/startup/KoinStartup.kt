/*
 * Starts Koin dependency injection with the app-info, app, and tracking modules, after applying
 * the app's brand to the theme.
 */
package app.startup

import app.config2.AppInfo
import app.di.appInfoModule
import app.di4.getAppModule
import app.di6.appModule
import tracking.core.FeatureResolver
import app.daltetia.ThemeController
import app.tracking.di.module as trackingModule
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

internal object KoinStartup {
    private fun KoinApplication.configureKoinModules(
        appInfo: AppInfo,
        trackingConfiguration: FeatureResolver,
    ) {
        modules(
            appInfoModule(appInfo),
            getAppModule(),
            appModule(appInfo, trackingConfiguration),
            trackingModule,
        )
    }

    fun startKoin(appInfo: AppInfo, trackingConfiguration: FeatureResolver) {
        // The brand is set before Koin starts, so it is already in place when the modules load.
        ThemeController.applyBrand(appInfo.appBrand)

        // With only a lambda argument, this resolves to Koin's global startKoin, not to this
        // method.
        startKoin {
            configureKoinModules(appInfo, trackingConfiguration)
        }
    }
}
