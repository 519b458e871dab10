/*
 * Implements AnalyticsTracker with no overrides, so the interface's own default bodies run.
 */
package analytics.noop

class NoOpTracker : AnalyticsTracker
