/*
 * Builds a Toothpick module that, as soon as it is constructed, maps navigation contracts to the
 * concrete classes the app supplies: screen intent factories, a dialog factory, an auto-complete
 * fragment factory and the fragment providers. Any consumer that injects one of the bound types
 * receives the class named beside it here. Several keys are imported under an alias, so the real
 * key is the aliased import rather than a class with that name; for example, ActivityNavigator is
 * intentfactory.LoginScreenIntentFactory. No key appears twice across the two helper methods, so
 * the order in which they run does not decide which implementation is bound.
 */
package com.stepstone.installed.di

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSearchFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl
import com.stepstone.installed.presentation.DebugViewIntentFactoryImpl
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl
import com.stepstone.installed.presentation.SCExternalBrowserIntentFactoryImpl
import com.stepstone.installed.presentation.SCFiltersIntentFactoryImpl
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl
import com.stepstone.installed.presentation.SCListingScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCLoginScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCSearchResultScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl
import com.stepstone.installed.presentation.SCSplashIntentFactoryImpl
import com.stepstone.installed.presentation.SearchIntentFactoryImpl

import app.fragments.factory.StringFragmentFactory as AlertsFragmentProvider
import app.fragments.factory.ListingFragmentFactory as DeepLinkRouter
import app.fragments.factory.SearchResultsFragmentFactory as JobSearchResultListFragmentProvider
import app.fragments.factory.NoArgFragmentFactory as MyJobsFragmentProvider
import app.fragments.factory.EmptyFragmentFactory as ProfileFragmentProvider
import app.fragments.factory.TitledFragmentFactory as SearchFragmentProvider
import app.fragments.factory.ArgumentFragmentFactory as SearchResultListFragmentProvider

import intentfactory.LoginScreenIntentFactory as ActivityNavigator
import intentfactory.AlertIntentFactory
import intentfactory.AlertLimitDialogFactory
import intentfactory.AlertResultsIntentFactory
import intentfactory.AutoCompleteIntentFactory
import intentfactory.DebugViewIntentFactory
import intentfactory.ListingScreenIntentFactory as DeepLinkNavigator
import intentfactory.ExternalBrowserIntentFactory
import intentfactory.SearchResultScreenIntentFactory as FilterOption
import intentfactory.SettingsIntentFactory as FilterSection
import intentfactory.FiltersIntentFactory
import intentfactory.HomeIntentFactory as NavigationRouter
import intentfactory.SearchIntentFactory
import splash.SplashIntentFactory
import intentfactory.FirstVisitIntentFactory as SplashRouter

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Takes no constructor arguments. Every binding below goes from one class to another, with no
 * provider instance and no providesSingleton, so each instance comes from Toothpick constructing
 * the named implementation class.
 */
class SCNavigationModule : Module() {

     /**
      * The bindings are registered during construction, so they already exist before the module is
      * installed into a scope.
      */
     init {
         bindIntentFactories()
         bindFragmentProviders()
     }

    /**
     * Binds 16 keys. Most are screen intent factories, but the keys also include
     * AlertLimitDialogFactory and the fragment-level AutoCompleteFragmentFactory.
     */
    private fun bindIntentFactories() {
        bind<AlertResultsIntentFactory>().to<AlertResultsIntentFactoryImpl>()
        bind<AlertIntentFactory>().to<SCAlertIntentFactoryImpl>()
        bind<FiltersIntentFactory>().to<SCFiltersIntentFactoryImpl>()
        bind<AlertLimitDialogFactory>().to<SCAlertLimitDialogFactoryImpl>()
        // ActivityNavigator is the alias of intentfactory.LoginScreenIntentFactory, which is why
        // the login-screen implementation is bound to it.
        bind<ActivityNavigator>().to<SCLoginScreenIntentFactoryImpl>()
        // FilterSection is the alias of SettingsIntentFactory, and SplashRouter on the next line
        // is the alias of FirstVisitIntentFactory. The keys follow the imported types, not the
        // alias names.
        bind<FilterSection>().to<SCSettingsIntentFactoryImpl>()
        bind<SplashRouter>().to<FirstVisitIntentFactoryImpl>()
        bind<AutoCompleteIntentFactory>().to<SCAutoCompleteIntentFactoryImpl>()
        bind<AutoCompleteFragmentFactory>().to<SCAutoCompleteFragmentFactoryImpl>()
        // DeepLinkNavigator is the alias of ListingScreenIntentFactory, and FilterOption on the
        // next line is the alias of SearchResultScreenIntentFactory.
        bind<DeepLinkNavigator>().to<SCListingScreenIntentFactoryImpl>()
        bind<FilterOption>().to<SCSearchResultScreenIntentFactoryImpl>()
        // SplashIntentFactory is imported from the splash package, unlike the intentfactory keys
        // around it.
        bind<SplashIntentFactory>().to<SCSplashIntentFactoryImpl>()
        // NavigationRouter is the alias of HomeIntentFactory.
        bind<NavigationRouter>().to<SCHomeIntentFactoryImpl>()
        bind<DebugViewIntentFactory>().to<DebugViewIntentFactoryImpl>()
        bind<SearchIntentFactory>().to<SearchIntentFactoryImpl>()
        bind<ExternalBrowserIntentFactory>().to<SCExternalBrowserIntentFactoryImpl>()
    }

    /**
     * Binds seven fragment providers. Each key here is an alias of an app.fragments.factory type;
     * for example, AlertsFragmentProvider is StringFragmentFactory, ProfileFragmentProvider is
     * EmptyFragmentFactory and MyJobsFragmentProvider is NoArgFragmentFactory.
     */
    private fun bindFragmentProviders() {
        // DeepLinkRouter is the alias of ListingFragmentFactory, and the settings fragment
        // provider is bound to it.
        bind<DeepLinkRouter>().to<SCSettingsFragmentProviderImpl>()
        bind<AlertsFragmentProvider>().to<SCAlertsFragmentProviderImpl>()
        bind<ProfileFragmentProvider>().to<SCProfileFragmentProviderImpl>()
        bind<MyJobsFragmentProvider>().to<SCMyJobsFragmentProviderImpl>()
        bind<SearchFragmentProvider>().to<SCSearchFragmentProviderImpl>()
        bind<JobSearchResultListFragmentProvider>().to<JobSearchResultListFragmentProviderImpl>()
        bind<SearchResultListFragmentProvider>().to<SearchResultListFragmentProviderImpl>()
    }
}
