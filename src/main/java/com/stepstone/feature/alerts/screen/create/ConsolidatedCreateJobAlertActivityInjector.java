/*
 * One-method contract that fills a ConsolidatedCreateJobAlertActivity;
 * Hilt_ConsolidatedCreateJobAlertActivity casts its component to it.
 */
package com.stepstone.feature.alerts.screen.create;

public interface ConsolidatedCreateJobAlertActivityInjector {
    void injectActivity(ConsolidatedCreateJobAlertActivity consolidatedCreateJobAlertActivity);
}
