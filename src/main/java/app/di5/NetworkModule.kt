/*
 * Singleton Hilt module that supplies one shared Jackson ObjectMapper and one SupportedCountries
 * instance.
 */
package app.di5

import app.model.SupportedCountries
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import legal.LegalLinksProvider

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideObjectMapper(): ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @Provides
    @Singleton
    fun provideApiClient(): SupportedCountries = LegalLinksProvider().get()
}
