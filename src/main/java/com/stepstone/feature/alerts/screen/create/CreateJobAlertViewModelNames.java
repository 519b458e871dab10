/*
 * Holds the same class-name String as CreateJobAlertViewModelKeys, in a public, non-final static
 * field.
 */
package com.stepstone.feature.alerts.screen.create;

public final class CreateJobAlertViewModelNames {
    public static String viewModelClassName = "com.stepstone.feature.alerts.screen.create.ConsolidatedCreateJobAlertViewModel";
}
