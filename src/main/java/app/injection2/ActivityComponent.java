/*
 * Defines the single dependency-injection component that lives for one Android activity, under
 * Hilt's activity scope. It gathers the activity- and view-level injector interfaces of the app's
 * screens, search widgets, listing and settings flows into one type, so the same component object
 * can be handed to whichever of those interfaces a caller expects. It sits between
 * ActivityRetainedComponent, whose ActivityComponentBuilderEntryPoint builds it, and
 * FragmentComponent, which it builds through FragmentComponentBuilderEntryPoint. Bindings scoped
 * here are therefore shared by the activity and its fragments, while a new activity gets a fresh
 * set.
 */
package app.injection2;

import com.stepstone.base.common.activity.GoogleTagsConsentActivityInjector;
import com.stepstone.base.common.activity.SCActivityInjector;
import com.stepstone.base.common.activity.web.ExternalLinkActivityInjector;
import com.stepstone.base.common.component.LayoutConfigurationProvider;
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivityInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivityInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationNotificationResolverActivityInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverActivityInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverForwardingActivityInjector;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyInjector;
import com.stepstone.base.screen.search.SearchActivityComponent;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.view.CriteriaDialogView;
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivityInjector;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertInjector;
import com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertActivityInjector;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivityInjector;
import com.stepstone.feature.filters.presentation.MainFiltersActivityInjector;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivityInjector;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivityInjector;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivityInjector;
import com.stepstone.feature.login.presentation.connectedaccounts.view.ConnectedAccountsActivityInjector;
import com.stepstone.feature.login.presentation.magiclinkloader.view.MagicLinkLoaderActivityInjector;
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivityInjector;
import com.stepstone.feature.settings.changepassword.ChangePasswordActivityInjector;
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivityInjector;
import com.stepstone.feature.settings.presentation.options.view.OptionsActivityInjector;
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivityInjector;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivityInjector;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverForwardingActivityInjector;
import com.stepstone.feature.splash.presentation.view.splash.SplashActivityInjector;

import dagger.hilt.internal.GeneratedComponent;
import app.listing.config.ListingDetailsProvider;
import app.listing.config.ListingHeaderProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import searchradius.HiddenSearchRadiusView;
import searchradius.SearchRadiusSliderView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.scopes.ActivityScoped;

@ActivityScoped
public abstract class ActivityComponent implements GoogleTagsConsentActivityInjector, SCActivityInjector,
        ExternalLinkActivityInjector, LayoutConfigurationProvider, SCAutoCompleteActivityInjector,
        BottomNavigationActivityInjector, SCBottomNavigationDeepLinkResolverActivityInjector,
        SCBottomNavigationDeepLinkResolverForwardingActivityInjector, BottomNavigationNotificationResolverActivityInjector,
        HarmonisedApplyInjector, ListingHeaderProvider, ListingDetailsProvider, SearchActivityComponent,
        SCCriteriaComponent.EntryPoint, SCSearchFormComponent.EntryPoint, CriteriaDialogView.CriteriaEntryPoint, HiddenSearchRadiusView.PresenterFactoryProvider,
        SearchRadiusSliderView.PresenterFactoryProvider, SCJobSearchResultActivityInjector, JobSearchResultFromAlertInjector,
        ConsolidatedCreateJobAlertActivityInjector, NotificationSettingsActivityInjector, MainFiltersActivityInjector, FirstVisitActivityInjector, HarmonisedJobAdActivityInjector,
        AuthenticationActivityInjector, ConnectedAccountsActivityInjector,
        MagicLinkLoaderActivityInjector, AccountDeletionActivityInjector, ChangePasswordActivityInjector, ForgottenPasswordActivityInjector,
        OptionsActivityInjector, ApplicationSettingsActivityInjector,
        SCSingleJobDeepLinkResolverActivityInjector, SCSingleJobDeepLinkResolverForwardingActivityInjector, SplashActivityInjector,
        dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
