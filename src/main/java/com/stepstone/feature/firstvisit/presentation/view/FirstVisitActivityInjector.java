/*
 * One-method contract the activity's component is cast to for filling FirstVisitActivity's fields.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitActivityInjector {
    void injectActivity(FirstVisitActivity firstVisitActivity);
}
