/*
 * One-method contract the activity's component is cast to when filling MainFiltersActivity's
 * fields.
 */
package com.stepstone.feature.filters.presentation;

public interface MainFiltersActivityInjector {
    void injectActivity(MainFiltersActivity mainFiltersActivity);
}
