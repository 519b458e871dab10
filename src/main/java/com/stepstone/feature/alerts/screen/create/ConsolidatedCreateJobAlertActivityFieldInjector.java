/*
 * Static setters that write the two intent factories and the notification helper straight into
 * ConsolidatedCreateJobAlertActivity fields, which must therefore stay visible within this
 * package.
 */
package com.stepstone.feature.alerts.screen.create;

import com.stepstone.base.util.message.SCNotificationUtil;

import intentfactory.AutoCompleteIntentFactory;
import intentfactory.FiltersIntentFactory;

public final class ConsolidatedCreateJobAlertActivityFieldInjector {
    /**
     * Each setter overwrites whatever the field already holds and makes no null check, so passing
     * null clears that dependency.
     */
    public static void setAutocompleteIntentFactory(ConsolidatedCreateJobAlertActivity instance, AutoCompleteIntentFactory autocompleteIntentFactory) {
        instance.autocompleteIntentFactory = autocompleteIntentFactory;
    }

    public static void setFiltersIntentFactory(ConsolidatedCreateJobAlertActivity instance, FiltersIntentFactory filtersIntentFactory) {
        instance.filtersIntentFactory = filtersIntentFactory;
    }

    public static void setNotificationUtil(ConsolidatedCreateJobAlertActivity instance, SCNotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }
}
