/*
 * Exposes the objects reachable through the ServiceLocator interface as Toothpick bindings. A
 * single ServiceLocator is built by passing the object EventBus.get returns for Application,
 * together with the interface, to ComponentFactory.create, and that binding is a singleton. Every
 * other binding is a provider lambda that, on each injection, calls
 * EventBus.get(ServiceLocator::class.java) and returns the matching getter's result, so nothing is
 * cached on the Toothpick side. Because the lambdas run only when a type is resolved, every lookup
 * happens at injection time rather than when the module is built.
 */
package com.stepstone.installed.di

import android.app.Application
import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase
import com.stepstone.account.signout.usecase.SignOutUseCase
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.base.core.common.coroutines.scope.ApplicationScope
import com.stepstone.base.network.CandidateIdProvider
import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewDependency
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase
import com.stepstone.search.alerts.create.usecase.CreateJobAlertUseCase
import com.stepstone.search.alerts.listing.email.usecase.EmailNotificationsUseCase
import com.stepstone.search.jobad.jobad.usecase.ApplyStartTrackingUseCase
import content.ContentRepository
import magiclink.MagicLinkDependency
import profile.ProfileRepository
import app.repository.ConfigRepository
import tracking.TrackingRepository
import joblink.JobLinkResolver
import toothpick.config.Module
import toothpick.ktp.binding.bind
import alerts.AlertCreationConfig
import eventbus.EventBus
import navigation.Navigator
import component.ComponentFactory
import coroutines.ApplicationCoroutineScope
import account.AccountSession
import preferences.ApplicationPreferences

/**
 * Adds exactly one Toothpick binding per ServiceLocator getter, each keyed by that getter's return
 * type. Only the ApplicationCoroutineScope binding also carries a name.
 */
class HiltAdapterModule : Module() {
    // Accessor for dependencies resolved from the application component.
    interface ServiceLocator {

        fun getAuthenticatedWebViewDependency(): AuthenticatedWebViewDependency

        fun getCreateJobAlertUseCase(): CreateJobAlertUseCase

        fun getAuthorisationProgressState(): AuthorisationProgressState

        fun getApplyFlowTrackingUseCase(): ApplyFlowTrackingUseCase

        /**
         * Returns a GetReportThirdPartyContentUrlUseCase even though the name is shorter; the
         * Toothpick binding is keyed by that return type, not by this name.
         */
        fun getReportThirdPartyContentUrl(): GetReportThirdPartyContentUrlUseCase

        @ApplicationScope
        fun getApplicationCoroutineScope(): ApplicationCoroutineScope

        /**
         * Returns a MagicLinkDependency, and Toothpick injections of that type are served from
         * here through provideSessionStore.
         */
        fun getSessionStore(): MagicLinkDependency

        fun getProfileRepository(): ProfileRepository

        /**
         * Returns AlertCreationConfig, which is what injections of that type receive through
         * provideFeatureFlags.
         */
        fun getFeatureFlags(): AlertCreationConfig

        fun getContentRepository(): ContentRepository

        fun getWebViewNotificationsUseCase(): WebViewNotificationsUseCase

        fun getEmailNotificationsUseCase(): EmailNotificationsUseCase

        fun getCreateJobAlertTrackingUseCase(): CreateJobAlertTrackingUseCase

        fun getNavigator(): Navigator

        fun getSignOutUseCase(): SignOutUseCase

        fun getTrackingRepository(): TrackingRepository

        fun getApplicationPreferences(): ApplicationPreferences

        fun getApplyFlowUseCase(): ApplyFlowUseCase

        fun getMagicLinkLoginNetworkRepository(): MagicLinkLoginNetworkRepository

        fun getJobLinkResolver(): JobLinkResolver

        fun getConfigRepository(): ConfigRepository

        fun getSignInTrackingUseCase(): SignInTrackingUseCase

        fun getCandidateIdProvider(): CandidateIdProvider

        fun getAccountSession(): AccountSession

        fun getApplyStartTrackingUseCase(): ApplyStartTrackingUseCase
    }

    /**
     * Bindings are only registered here, and no lambda runs yet. Constructing the module therefore
     * performs no EventBus or ServiceLocator lookups.
     */
    init {
        // providesSingleton makes Toothpick call createServiceLocator once and reuse the result
        // for this binding. The provide methods below do not inject this instance; each of them
        // fetches ServiceLocator through EventBus.get instead.
        bind<ServiceLocator>().toProviderInstance { createServiceLocator() }.providesSingleton()

        // Like every binding after it, this one has no providesSingleton, so the lambda runs on
        // each injection of Navigator. Whether the same object comes back depends only on what
        // getNavigator returns.
        bind<Navigator>().toProviderInstance { provideNavigator() }

        bind<GetReportThirdPartyContentUrlUseCase>()
            .toProviderInstance { provideGetReportThirdPartyContentUrlUseCase() }

        bind<ApplicationPreferences>().toProviderInstance { provideApplicationPreferences() }

        bind<ContentRepository>().toProviderInstance { provideContentRepository() }

        bind<ApplyFlowUseCase>().toProviderInstance { provideApplyFlowUseCase() }

        bind<AuthenticatedWebViewDependency>().toProviderInstance { provideAuthenticatedWebViewDependency() }

        bind<AccountSession>().toProviderInstance { provideAccountSession() }

        bind<SignOutUseCase>().toProviderInstance { provideSignOutUseCase() }

        bind<AuthorisationProgressState>()
            .toProviderInstance { provideAuthorisationProgressState() }

        bind<WebViewNotificationsUseCase>().toProviderInstance { provideWebViewNotificationsUseCase() }

        bind<ConfigRepository>().toProviderInstance { provideConfigRepository() }

        bind<TrackingRepository>().toProviderInstance { provideTrackingRepository() }

        bind<MagicLinkDependency>().toProviderInstance { provideSessionStore() }

        bind<MagicLinkLoginNetworkRepository>()
            .toProviderInstance { provideMagicLinkLoginNetworkRepository() }

        bind<AlertCreationConfig>().toProviderInstance { provideFeatureFlags() }

        // withName(ApplicationScope::class) makes this a named binding, so only injection points
        // qualified with @ApplicationScope receive this scope.
        bind<ApplicationCoroutineScope>().withName(ApplicationScope::class)
            .toProviderInstance { provideApplicationCoroutineScope() }

        bind<CreateJobAlertUseCase>()
            .toProviderInstance { provideCreateJobAlertUseCase() }

        bind<SignInTrackingUseCase>()
            .toProviderInstance { provideSignInTrackingUseCase() }

        bind<CandidateIdProvider>()
            .toProviderInstance { provideCandidateIdProvider() }

        bind<CreateJobAlertTrackingUseCase>()
            .toProviderInstance { provideCreateJobAlertTrackingUseCase() }

        bind<ApplyFlowTrackingUseCase>()
            .toProviderInstance { provideApplyFlowTrackingUseCase() }

        bind<EmailNotificationsUseCase>()
            .toProviderInstance { provideEmailNotificationsUseCase() }

        bind<ProfileRepository>()
            .toProviderInstance { provideProfileRepository() }

        bind<ApplyStartTrackingUseCase>()
            .toProviderInstance { provideApplyStartTrackingUseCase() }

        bind<JobLinkResolver>()
            .toProviderInstance { provideJobLinkResolver() }
    }

    /**
     * Hands the object EventBus.get returns for Application, plus the ServiceLocator interface, to
     * ComponentFactory.create. This method is reached only through the singleton binding in init.
     */
    private fun createServiceLocator(): ServiceLocator {
        return ComponentFactory.create(EventBus.get(Application::class.java), ServiceLocator::class.java)
    }

    /**
     * Looks up ServiceLocator through EventBus.get rather than through Toothpick, then forwards to
     * the matching getter. Every provide method below follows the same two steps, so adding a
     * dependency means adding a getter to ServiceLocator, a method shaped like this one, and a
     * bind call in init.
     */
    private fun provideNavigator(): Navigator {
        return EventBus.get(ServiceLocator::class.java).getNavigator()
    }

    private fun provideWebViewNotificationsUseCase(): WebViewNotificationsUseCase {
        return EventBus.get(ServiceLocator::class.java).getWebViewNotificationsUseCase()
    }

    private fun provideConfigRepository(): ConfigRepository {
        return EventBus.get(ServiceLocator::class.java).getConfigRepository()
    }

    private fun provideTrackingRepository(): TrackingRepository {
        return EventBus.get(ServiceLocator::class.java).getTrackingRepository()
    }

    /**
     * Named after getSessionStore, but its result is bound under MagicLinkDependency.
     */
    private fun provideSessionStore(): MagicLinkDependency {
        return EventBus.get(ServiceLocator::class.java).getSessionStore()
    }

    private fun provideMagicLinkLoginNetworkRepository(): MagicLinkLoginNetworkRepository {
        return EventBus.get(ServiceLocator::class.java).getMagicLinkLoginNetworkRepository()
    }

    private fun provideFeatureFlags(): AlertCreationConfig {
        return EventBus.get(ServiceLocator::class.java).getFeatureFlags()
    }

    private fun provideApplicationCoroutineScope(): ApplicationCoroutineScope {
        return EventBus.get(ServiceLocator::class.java).getApplicationCoroutineScope()
    }

    private fun provideCreateJobAlertUseCase(): CreateJobAlertUseCase {
        return EventBus.get(ServiceLocator::class.java).getCreateJobAlertUseCase()
    }

    private fun provideSignInTrackingUseCase(): SignInTrackingUseCase {
        return EventBus.get(ServiceLocator::class.java).getSignInTrackingUseCase()
    }

    private fun provideCandidateIdProvider(): CandidateIdProvider {
        return EventBus.get(ServiceLocator::class.java).getCandidateIdProvider()
    }

    /**
     * Forwards getReportThirdPartyContentUrl, whose result is bound under
     * GetReportThirdPartyContentUrlUseCase.
     */
    private fun provideGetReportThirdPartyContentUrlUseCase(): GetReportThirdPartyContentUrlUseCase {
        return EventBus.get(ServiceLocator::class.java).getReportThirdPartyContentUrl()
    }

    private fun provideCreateJobAlertTrackingUseCase(): CreateJobAlertTrackingUseCase {
        return EventBus.get(ServiceLocator::class.java).getCreateJobAlertTrackingUseCase()
    }

    private fun provideApplyFlowTrackingUseCase(): ApplyFlowTrackingUseCase {
        return EventBus.get(ServiceLocator::class.java).getApplyFlowTrackingUseCase()
    }

    private fun provideEmailNotificationsUseCase(): EmailNotificationsUseCase {
        return EventBus.get(ServiceLocator::class.java).getEmailNotificationsUseCase()
    }

    private fun provideProfileRepository(): ProfileRepository {
        return EventBus.get(ServiceLocator::class.java).getProfileRepository()
    }

    private fun provideApplyStartTrackingUseCase(): ApplyStartTrackingUseCase {
        return EventBus.get(ServiceLocator::class.java).getApplyStartTrackingUseCase()
    }

    private fun provideJobLinkResolver(): JobLinkResolver {
        return EventBus.get(ServiceLocator::class.java).getJobLinkResolver()
    }

    private fun provideApplicationPreferences(): ApplicationPreferences {
        return EventBus.get(ServiceLocator::class.java).getApplicationPreferences()
    }

    private fun provideContentRepository(): ContentRepository {
        return EventBus.get(ServiceLocator::class.java).getContentRepository()
    }

    private fun provideApplyFlowUseCase(): ApplyFlowUseCase {
        return EventBus.get(ServiceLocator::class.java).getApplyFlowUseCase()
    }

    private fun provideAuthenticatedWebViewDependency(): AuthenticatedWebViewDependency {
        return EventBus.get(ServiceLocator::class.java).getAuthenticatedWebViewDependency()
    }

    private fun provideAccountSession(): AccountSession {
        return EventBus.get(ServiceLocator::class.java).getAccountSession()
    }

    private fun provideSignOutUseCase(): SignOutUseCase {
        return EventBus.get(ServiceLocator::class.java).getSignOutUseCase()
    }

    /**
     * Like the other provide methods, this repeats the EventBus.get lookup on every call, and this
     * module keeps no copy of the result.
     */
    private fun provideAuthorisationProgressState(): AuthorisationProgressState {
        return EventBus.get(ServiceLocator::class.java).getAuthorisationProgressState()
    }

}
