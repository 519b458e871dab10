/*
 * Dagger bindings that supply a singleton EventDispatcher and a background coroutine scope. The
 * dispatcher is an EnvironmentEnricher wrapping the injected TealiumSourceHolder.
 */
package app.brand.di

import app.tracking6.EventDispatcher
import kotlinx.coroutines.Dispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import tealium.TealiumSourceHolder
import tracking.enrich.EnvironmentEnricher

/**
 * Dependency Injection module.
 */
@Module
internal class BrandModule {
    @Provides
    @Singleton
    fun provideBrandRepository(
        brandResolver: TealiumSourceHolder
    ): EventDispatcher {
        return EnvironmentEnricher(brandResolver)
    }

    /**
     * Unscoped, so each injection gets a new scope. SupervisorJob keeps one failing child from
     * cancelling its siblings.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
