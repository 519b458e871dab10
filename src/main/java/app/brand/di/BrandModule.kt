package app.brand.di

import app.tracking6.EventDispatcher
import b50.h1_2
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
     * Unscoped, so each injection gets a new scope. SupervisorJob keeps one failed child from
     * cancelling its siblings.
     */
    @Provides
    fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + h1_2.b())
}
