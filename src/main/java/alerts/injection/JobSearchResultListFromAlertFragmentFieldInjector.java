/*
 * Static setters each assign one dependency straight to a field of a
 * JobSearchResultListFromAlertFragment. The setters are independent of each other. None reads
 * other fields, checks for null or depends on call order, so each can be called alone, and a later
 * call overwrites an earlier value. The assignments reach the fragment's fields from another
 * package, so those fields must be public and not final for this to compile.
 */
package alerts.injection;

import app.repository.FlagsProvider;

import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment;

/**
 * The class is final and has only static members, so it holds no state of its own.
 */
public final class JobSearchResultListFromAlertFragmentFieldInjector {
    public static void setAdapterFactory(JobSearchResultListFromAlertFragment instance, SCContentItemAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void setAppRatingInstructor(JobSearchResultListFromAlertFragment instance, AppRatingInstructor appRatingInstructor) {
        instance.appRatingInstructor = appRatingInstructor;
    }

    public static void setCriteriaLabelUtil(JobSearchResultListFromAlertFragment instance, SCCriteriaLabelUtil criteriaLabelUtil) {
        instance.criteriaLabelUtil = criteriaLabelUtil;
    }

    /**
     * A FlagsProvider is stored in the field named deviceConfigurationRepository, so that field's
     * declared type must accept a FlagsProvider.
     */
    public static void setDeviceConfigurationRepository(JobSearchResultListFromAlertFragment instance, FlagsProvider deviceConfigurationRepository) {
        instance.deviceConfigurationRepository = deviceConfigurationRepository;
    }

    public static void setEmptyListViewComponentTextProvider(JobSearchResultListFromAlertFragment instance, SCEmptyResultListViewComponentTextProvider emptyListViewComponentTextProvider) {
        instance.emptyListViewComponentTextProvider = emptyListViewComponentTextProvider;
    }

    public static void setJobSearchResultListFromAlertNavigator(JobSearchResultListFromAlertFragment instance, SCJobSearchResultListFromAlertNavigator jobSearchResultListFromAlertNavigator) {
        instance.jobSearchResultListFromAlertNavigator = jobSearchResultListFromAlertNavigator;
    }
}
