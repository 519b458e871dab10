/*
 * Holds one public, non-final static String used as the view-model key.
 */
package com.stepstone.feature.alerts.screen.create;

public final class CreateJobAlertViewModelKeys {
    public static String viewModelKey = "com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel";
}
