package app.di

import app.config2.AppInfo
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Puts the AppInfo built at start-up into the Koin graph, where the url, user-agent and tracking
 * definitions get it.
 */
fun appInfoModule(appInfo: AppInfo): Module = module {
    single { appInfo }
}
