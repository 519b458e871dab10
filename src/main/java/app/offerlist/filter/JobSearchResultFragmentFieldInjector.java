/*
 * Ten static setters each assign one dependency directly to a field of a JobSearchResultFragment.
 * No setter reads other fields, checks for null or depends on order, so callers may set any subset
 * in any order, and a repeated call replaces the earlier value. The fields are written from
 * another package, so they must be public and not final. Only references are stored, so the
 * fragment and the caller share the same objects.
 */
package app.offerlist.filter;

import app.repository.FlagsProvider;

import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment;
import com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator;

import obvania.SortingOptionsProvider;

import intentfactory.FiltersIntentFactory;

/**
 * The class is final and has only static members, so it keeps no state between calls.
 */
public final class JobSearchResultFragmentFieldInjector {
    public static void setAppRatingInstructor(JobSearchResultFragment instance, AppRatingInstructor appRatingInstructor) {
        instance.appRatingInstructor = appRatingInstructor;
    }

    public static void setContextualHintsUtil(JobSearchResultFragment instance, SCContextualHintsUtil contextualHintsUtil) {
        instance.contextualHintsUtil = contextualHintsUtil;
    }

    /**
     * A FlagsProvider goes into the field named deviceConfigurationRepository, so that field's
     * declared type must accept a FlagsProvider.
     */
    public static void setDeviceConfigurationRepository(JobSearchResultFragment instance, FlagsProvider deviceConfigurationRepository) {
        instance.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    public static void setEasyApplyAnimationExperimentConfigProvider(JobSearchResultFragment instance, EasyApplyAnimationExperimentConfigProvider easyApplyAnimationExperimentConfigProvider) {
        instance.easyApplyAnimationExperimentConfigProvider = easyApplyAnimationExperimentConfigProvider;
    }

    public static void setFiltersIntentFactory(JobSearchResultFragment instance, FiltersIntentFactory filtersIntentFactory) {
        instance.filtersIntentFactory = filtersIntentFactory;
    }

    public static void setJobSearchResultNavigator(JobSearchResultFragment instance, JobSearchResultNavigator jobSearchResultNavigator) {
        instance.jobSearchResultNavigator = jobSearchResultNavigator;
    }

    /**
     * The fragment keeps a reference to this same adapter object, so changes made to it elsewhere
     * are visible through the fragment.
     */
    public static void setListItemAdapter(JobSearchResultFragment instance, ListItemAdapter listItemAdapter) {
        instance.listItemAdapter = listItemAdapter;
    }

    public static void setListingModelMapper(JobSearchResultFragment instance, SCListingModelMapper listingModelMapper) {
        instance.listingModelMapper = listingModelMapper;
    }

    public static void setNotificationUtil(JobSearchResultFragment instance, SCNotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    public static void setSortingOptionsProvider(JobSearchResultFragment instance, SortingOptionsProvider sortingOptionsProvider) {
        instance.sortingOptionsProvider = sortingOptionsProvider;
    }
}
