/*
 * Static setters that place the autocomplete and filters intent factories and the notification
 * helper into an AlertsRootFragment. Each setter writes exactly one field, and the calls can run
 * in any order.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.util.message.SCNotificationUtil;

import intentfactory.AutoCompleteIntentFactory;
import intentfactory.FiltersIntentFactory;

public final class AlertsRootFragmentFieldInjector {
    /**
     * Assigns the fragment's field directly, so that field must be visible in this package. A null
     * argument is stored as is.
     */
    public static void setAutocompleteIntentFactory(
        final AlertsRootFragment injectee,
        AutoCompleteIntentFactory autocompleteIntentFactory
    ) {
        injectee.autocompleteIntentFactory = autocompleteIntentFactory;
    }

    public static void setFiltersIntentFactory(
        final AlertsRootFragment injectee,
        FiltersIntentFactory filtersIntentFactory
    ) {
        injectee.filtersIntentFactory = filtersIntentFactory;
    }

    public static void setNotificationUtil(
        final AlertsRootFragment injectee,
        SCNotificationUtil notificationUtil
    ) {
        injectee.notificationUtil = notificationUtil;
    }
}
