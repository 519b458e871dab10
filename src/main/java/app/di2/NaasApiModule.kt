/*
 * Hilt module that builds the NAAS API interfaces from the ApiServiceFactory bound under the
 * NaasApiClient qualifier. Each provider is @Singleton, so one instance of each interface is
 * shared for the app's lifetime.
 */
package app.di2

import alerts.api.EmailNotificationsApi
import alerts.api.SubscriptionApi
import api.CreateEmailNotificationApi
import app.network8.ApiServiceFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The NAAS subscription APIs (job alert e-mail subscriptions), created from the NAAS client.
 */
@Module
@InstallIn(SingletonComponent::class)
object NaasApiModule {
    /**
     * The qualifier selects the NAAS-configured factory; an unqualified ApiServiceFactory binding
     * would not satisfy this parameter.
     */
    @Provides
    @Singleton
    fun provideSubscriptionApi(@NetworkModule.NaasApiClient apiServiceFactory: ApiServiceFactory): SubscriptionApi =
        apiServiceFactory.create(SubscriptionApi::class)

    @Provides
    @Singleton
    fun provideEmailNotificationsApi(@NetworkModule.NaasApiClient apiServiceFactory: ApiServiceFactory): EmailNotificationsApi =
        apiServiceFactory.create(EmailNotificationsApi::class)

    @Provides
    @Singleton
    fun provideCreateEmailNotificationApi(@NetworkModule.NaasApiClient apiServiceFactory: ApiServiceFactory): CreateEmailNotificationApi =
        apiServiceFactory.create(CreateEmailNotificationApi::class)
}
