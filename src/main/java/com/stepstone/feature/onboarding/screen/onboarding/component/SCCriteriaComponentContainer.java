/*
 * Wraps one criteria component, built for the locations criteria type, inside a linear layout so
 * it can be inflated from XML, and passes add, remove and clear calls straight to it. The inner
 * component is created in the constructor and added as the only child, so every method can use it
 * as soon as the layout is inflated.
 */
package com.stepstone.feature.onboarding.screen.onboarding.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.screen.search.component.criteria.model.CriteriaType;

public class SCCriteriaComponentContainer extends LinearLayout {

    SCCriteriaComponent criteriaComponent;

    public SCCriteriaComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        criteriaComponent = new SCCriteriaComponent(context, CriteriaType.LOCATIONS);
        addView(criteriaComponent);
    }

    public void addCriteria(SearchCriteria searchCriteria) {
        criteriaComponent.addCriteria(searchCriteria);
    }

    public void removeCriteria(SearchCriteria searchCriteria) {
        criteriaComponent.removeCriteria(searchCriteria);
    }

    /**
     * Returns the inner component's first text view, typed as an input field component.
     */
    public SCInputFieldComponent getInputFieldComponent() {
        return criteriaComponent.getFirstTextView();
    }

    public void clearCriteria() {
        criteriaComponent.clearCriteria();
    }
}
