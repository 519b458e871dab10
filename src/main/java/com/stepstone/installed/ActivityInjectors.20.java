package com.stepstone.installed;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.injection2.ActivityComponent;
import app.injection2.ActivityRetainedComponent;
import app.injection2.FragmentComponent;
import app.injection2.ServiceComponent;
import app.injection2.ViewModelComponent;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.autocomplete.presentation.view.MapWithRadiusFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.MyJobsRootFragment;
import com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.search.fragment.state.ChangeCountryDialogState;
import com.stepstone.base.screen.search.fragment.state.CheckDeepLinkState;
import com.stepstone.base.screen.search.fragment.state.CheckIntentState;
import com.stepstone.base.screen.search.fragment.state.LoadLocationCriteriaState;
import com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState;
import com.stepstone.base.screen.search.fragment.state.PerformSearchFromDeepLinkState;
import com.stepstone.base.screen.search.fragment.state.PerformSearchFromVoiceSearchState;
import com.stepstone.base.screen.search.fragment.state.SCAwaitingCountryDecisionState;
import com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState;
import com.stepstone.base.screen.search.fragment.state.SCFindExistingRecentSearchState;
import com.stepstone.base.screen.search.fragment.state.SCIdleState;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState;
import com.stepstone.base.screen.search.fragment.state.SaveSearchState;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitJobAlertFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitObligatoryWhatFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitSummaryWhereFragment;
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitWhereFragment;
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment;
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory;
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator;
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator;
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment;
import dagger.hilt.android.ViewModelLifecycle;
import com.stepstone.installed.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import com.stepstone.installed.FragmentComponentBuilder;
import com.stepstone.installed.ServiceComponentBuilder;
import com.stepstone.installed.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.List;

// Hilt component graph: the fragment component with its search state factories,
// and the builders for the service, view model, fragment, activity and retained components.
public final class ActivityInjectors {

    /**
     * Fragment-level component. Its search state factories are held in Provider fields that are
     * not final. The factories look these fields up only when a state is created, so every field
     * must be set before the first create call.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        /**
         * Each state below receives this Provider itself rather than an instance. The idle state
         * is therefore built only when a state actually asks for it.
         */
        Provider<SCIdleState> sCIdleStateProvider;

        Provider<SaveSearchState.Factory> saveSearchStateFactoryProvider;

        Provider<PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory> performSearchFromVoiceSearchStateFactoryProvider;

        Provider<ChangeCountryDialogState.Factory> changeCountryDialogStateFactoryProvider;

        Provider<PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory> performSearchFromDeepLinkStateFactoryProvider;

        Provider<LoadLocationCriteriaState.LoadLocationCriteriaStateFactory> loadLocationCriteriaStateFactoryProvider;

        Provider<CheckDeepLinkState.CheckDeepLinkStateFactory> checkDeepLinkStateFactoryProvider;

        Provider<CheckIntentState.CheckIntentStateFactory> checkIntentStateFactoryProvider;

        Provider<LoadRecentSearchesState.LoadRecentSearchesStateFactory> loadRecentSearchesStateFactoryProvider;

        /**
         * Self reference handed to SwitchingProvider, so the factories it builds can reach back
         * into this component's providers and state methods.
         */
        private final FragmentComponentImpl fragmentComponent = this;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * A new instance is made on every call, and nothing here caches it. Each
         * ChangeCountryDialogState therefore gets its own awaiting state.
         */
        SCAwaitingCountryDecisionState awaitingCountryDecisionState() {
            return new SCAwaitingCountryDecisionState(singletonComponent.provideConnectionCheckerProvider.get());
        }

        /**
         * Each inject override only forwards to its members method. A new injectable fragment type
         * needs both the override and the members method.
         */
        @Override
        public void injectHarmonisedResultListFragment(
                HarmonisedResultListFragment harmonisedResultListFragment) {
            injectHarmonisedResultListFragmentMembers(harmonisedResultListFragment);
        }

        /**
         * Built fresh on each call. It takes the deep link search factory from the provider at
         * that moment, which is one more reason that provider must be set before deep link
         * handling starts.
         */
        SCCheckIfNeedToLoadLocationsState scCheckIfNeedToLoadLocationsState() {
            return new SCCheckIfNeedToLoadLocationsState(performSearchFromDeepLinkStateFactoryProvider.get(), singletonComponent.provideConnectionCheckerProvider.get());
        }

        @Override
        public void injectFirstVisitSummaryWhereFragment(
                FirstVisitSummaryWhereFragment firstVisitSummaryWhereFragment) {
            injectFirstVisitSummaryWhereFragmentMembers(firstVisitSummaryWhereFragment);
        }

        /**
         * A new confirmation fragment factory is created for every navigator rather than shared.
         */
        SCCountrySettingsNavigator scCountrySettingsNavigator() {
            return new SCCountrySettingsNavigator(new SCCountryConfirmationFragmentFactory(), singletonComponent.countrySettingsFactory());
        }

        @Override
        public void injectJobSearchResultFragment(JobSearchResultFragment jobSearchResultFragment) {
            injectJobSearchResultFragmentMembers(jobSearchResultFragment);
        }

        /**
         * Every call builds a new state with a fresh SaveSearchState factory taken from the
         * provider.
         */
        SCFindExistingRecentSearchState scFindExistingRecentSearchState() {
            return new SCFindExistingRecentSearchState(singletonComponent.provideConnectionCheckerProvider.get(), singletonComponent.provideDatabaseTaskFactoryProvider.get(), singletonComponent.nonFatalExceptionEventFactoryProvider.get(), singletonComponent.provideTrackerManagerProvider.get(), saveSearchStateFactoryProvider.get());
        }

        @Override
        public void injectSCCriteriaDialogFragment(SCCriteriaDialogFragment scCriteriaDialogFragment) {
            injectSCCriteriaDialogFragmentMembers(scCriteriaDialogFragment);
        }

        /**
         * The nested find-existing state is built inline, so two prepare states never share one.
         */
        SCPrepareSearchState scPrepareSearchState() {
            return new SCPrepareSearchState(singletonComponent.providePreferencesRepositoryProvider.get(), singletonComponent.provideSoftKeyboardUtilProvider.get(), singletonComponent.searchCriteriaMapperProvider.get(), scFindExistingRecentSearchState(), singletonComponent.provideConnectionCheckerProvider.get());
        }

        @Override
        public void injectSCFragment(SCFragment scFragment) {
            injectSCFragmentMembers(scFragment);
        }

        /**
         * This navigator is tied to this component's activity through activityProvider. Keep it
         * inside the fragment component and do not move it to a wider scope.
         */
        SCSettingsNavigator scSettingsNavigator() {
            return new SCSettingsNavigator(activityComponent.activityProvider.get(), singletonComponent.provideIntentUtilProvider.get(), singletonComponent.localeUtilProvider.get(), singletonComponent.getLoadContentPageUseCase(), singletonComponent.providePreferencesRepositoryProvider.get(), singletonComponent.providesCredentialsConnectionStatusProvider.get(), singletonComponent.provideConsentHelperProvider.get());
        }

        @Override
        public void injectSCCountrySettingsFragment(
                SCCountrySettingsFragment scCountrySettingsFragment) {
            injectSCCountrySettingsFragmentMembers(scCountrySettingsFragment);
        }

        @Override
        public void injectSCDialogFragment(SCDialogFragment scDialogFragment) {
            injectSCDialogFragmentMembers(scDialogFragment);
        }

        @Override
        public void injectSCMyJobsFragment(SCMyJobsFragment scMyJobsFragment) {
            injectSCMyJobsFragmentMembers(scMyJobsFragment);
        }

        @Override
        public void injectFirstVisitWhereFragment(FirstVisitWhereFragment firstVisitWhereFragment) {
            injectFirstVisitWhereFragmentMembers(firstVisitWhereFragment);
        }

        @Override
        public void injectFirstVisitObligatoryWhatFragment(
                FirstVisitObligatoryWhatFragment firstVisitObligatoryWhatFragment) {
            injectFirstVisitObligatoryWhatFragmentMembers(firstVisitObligatoryWhatFragment);
        }

        @Override
        public void injectMyJobsRootFragment(MyJobsRootFragment myJobsRootFragment) {
            injectMyJobsRootFragmentMembers(myJobsRootFragment);
        }

        @Override
        public void injectMapWithRadiusFragment(MapWithRadiusFragment mapWithRadiusFragment) {
            injectMapWithRadiusFragmentMembers(mapWithRadiusFragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
            injectSearchFragmentMembers(searchFragment);
        }

        @Override
        public void injectFirstVisitJobAlertFragment(FirstVisitJobAlertFragment firstVisitJobAlertFragment) {
            injectFirstVisitJobAlertFragmentMembers(firstVisitJobAlertFragment);
        }

        @Override
        public void injectProfileRootFragment(ProfileRootFragment profileRootFragment) {
            injectProfileRootFragmentMembers(profileRootFragment);
        }

        /**
         * A single Provider class serves every binding in this component, picking what to build by
         * id. The id given at construction must match the type the caller expects.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonComponentImpl singletonComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponent;

            private final FragmentComponentImpl fragmentComponent;

            /**
             * Valid ids are 0 to 8, one per case in get(). Any other value fails on the first
             * get().
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponent,
                                          ActivityRetainedComponentImpl activityRetainedComponent,
                                          ActivityComponentImpl activityComponent,
                                          FragmentComponentImpl fragmentComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            /**
             * The casts to T are unchecked and erased. If an id is paired with the wrong provider
             * field, nothing fails here. Instead a ClassCastException is thrown where the caller
             * first uses the value.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // This builds a new object on every get(), because no result is stored in this
                // class.
                switch (id) {
                    case 0: // SaveSearchState.Factory
                    // In each factory below, the caller supplies the per-use arguments and the
                    // component supplies the rest. Dependencies are fetched with get() on each
                    // create, not once when the factory is made.
                    return (T) new SaveSearchState.Factory() {
                  @Override
                  public SaveSearchState create(RecentSearch recentSearch, String inputSearchTerm) {
                  // The date provider and the set-search-source use case are resolved per create.
                  // Two saves can therefore get different instances unless those providers cache.
                  return new SaveSearchState(recentSearch, inputSearchTerm, singletonComponent.provideDateProvider.get(), activityComponent.createSetSearchSourceUseCase(), singletonComponent.provideRecentSearchRepositoryProvider.get(), fragmentComponent.sCIdleStateProvider, singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 1: // SCIdleState
                    return (T) new SCIdleState(singletonComponent.provideConnectionCheckerProvider.get());

                    case 2: // LoadRecentSearchesState.LoadRecentSearchesStateFactory
                    return (T) new LoadRecentSearchesState.LoadRecentSearchesStateFactory() {
                  @Override
                  public LoadRecentSearchesState create(Bundle searchIntentBundle, boolean isHomeRequired) {
                  // searchBarConfig() is called on every create, so the config is not shared
                  // between states unless that method shares it.
                  return new LoadRecentSearchesState(searchIntentBundle, isHomeRequired, singletonComponent.providePreferencesRepositoryProvider.get(), singletonComponent.searchCriteriaMapperProvider.get(), fragmentComponent.searchBarConfig(), singletonComponent.searchParamsRepositoryProvider.get(), fragmentComponent.sCIdleStateProvider, fragmentComponent.checkIntentStateFactoryProvider.get(), singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 3: // CheckIntentState.CheckIntentStateFactory
                    return (T) new CheckIntentState.CheckIntentStateFactory() {
                  @Override
                  public CheckIntentState create(Bundle savedViewState) {
                  // The voice search and deep link factories are fetched here at create time. A
                  // CheckIntentState holds the factory instances, while the idle state stays
                  // behind its Provider.
                  return new CheckIntentState(savedViewState, fragmentComponent.sCIdleStateProvider, fragmentComponent.performSearchFromVoiceSearchStateFactoryProvider.get(), fragmentComponent.checkDeepLinkStateFactoryProvider.get(), singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 4: // PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory
                    return (T) new PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory() {
                  @Override
                  public PerformSearchFromVoiceSearchState create(String voiceQuery) {
                  return new PerformSearchFromVoiceSearchState(voiceQuery, singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 5: // CheckDeepLinkState.CheckDeepLinkStateFactory
                    return (T) new CheckDeepLinkState.CheckDeepLinkStateFactory() {
                  @Override
                  public CheckDeepLinkState create(Intent searchIntent) {
                  // The deep link state receives the country change factory and the location
                  // criteria factory together. Both providers must be set before an intent reaches
                  // this point.
                  return new CheckDeepLinkState(searchIntent, singletonComponent.localeUtilProvider.get(), singletonComponent.deepLinkingServiceProvider.get(), fragmentComponent.changeCountryDialogStateFactoryProvider.get(), fragmentComponent.loadLocationCriteriaStateFactoryProvider.get(), fragmentComponent.sCIdleStateProvider, singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 6: // ChangeCountryDialogState.Factory
                    return (T) new ChangeCountryDialogState.Factory() {
                  @Override
                  public ChangeCountryDialogState create(Uri uri) {
                  // awaitingCountryDecisionState() runs once per create, so each dialog state is
                  // paired with its own awaiting state.
                  return new ChangeCountryDialogState(uri, activityComponent.createFactoryScShowChangeCountryDialog(), singletonComponent.deepLinkingServiceProvider.get(), singletonComponent.localeUtilProvider.get(), fragmentComponent.awaitingCountryDecisionState(), singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 7: // LoadLocationCriteriaState.LoadLocationCriteriaStateFactory
                    return (T) new LoadLocationCriteriaState.LoadLocationCriteriaStateFactory() {
                  @Override
                  public LoadLocationCriteriaState create(Uri uri) {
                  // Each create builds a new SCCheckIfNeedToLoadLocationsState, and that state in
                  // turn pulls the deep link search factory.
                  return new LoadLocationCriteriaState(uri, singletonComponent.provideDatabaseTaskFactoryProvider.get(), fragmentComponent.scCheckIfNeedToLoadLocationsState(), singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    case 8: // PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory
                    return (T) new PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory() {
                  @Override
                  public PerformSearchFromDeepLinkState create(Uri searchUrl, List<? extends Criterion> criteria) {
                  // The criteria list is passed on as the caller gave it. An empty list reaches
                  // the state unchanged, because nothing here checks it.
                  return new PerformSearchFromDeepLinkState(searchUrl, criteria, singletonComponent.provideEventTrackingRepositoryProvider.get(), singletonComponent.provideConnectionCheckerProvider.get());
              }
            };

                    // The id travels into the AssertionError message, which shows which unknown id
                    // was used.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder for the service component. A Service must be supplied before build().
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private Service service;

        private final SingletonComponentImpl singletonComponent;

        private ServiceCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponent build() {
            // This fails if service() was never called. Calling build() twice yields two
            // components that share the same Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null is rejected here when it is set, not later in build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are required. The setters may be called
     * in any order, since both values are checked only in build().
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ViewModelCBuilder(SingletonComponentImpl singletonComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponent build() {
            // The handle is checked first, so if both values are missing the failure names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // A null is rejected at once, which keeps build() from ever seeing a null it cannot
            // tell apart from "not set".
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Builder for the fragment component. It carries the singleton, retained and activity
     * components, so the fragment graph can reach all three.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private FragmentCBuilder(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The stored fragment is passed through as is. Reusing one builder gives components
            // bound to the same fragment.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for the activity component. The activity is stored by activity() and becomes
     * required in build().
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityCBuilder(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // This fails if activity() was not called first.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builder for the retained component. It needs a SavedStateHandleHolder and has no other input
     * besides the singleton component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;

        private final SingletonComponentImpl singletonComponent;

        private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // This fails unless savedStateHandleHolder() was called. Null was already rejected by
            // that setter.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
