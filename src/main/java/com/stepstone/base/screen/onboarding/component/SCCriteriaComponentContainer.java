/*
 * Wraps a location criteria component in a LinearLayout so it can be placed from XML. Every call
 * is forwarded to that one child.
 */
package com.stepstone.base.screen.onboarding.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.db.model.CriterionGroup;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;

/**
 * Specialized LinearLayout container for the SCCriteriaComponent.
 */
public class SCCriteriaComponentContainer extends LinearLayout {

    /**
     * Assigned once during construction, so the forwarding methods below reach the child created
     * there.
     */
    SCCriteriaComponent criteriaComponent;

    /**
     * Only the XML inflation constructor exists, so creating one requires an AttributeSet
     * argument.
     */
    public SCCriteriaComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        // The group is fixed to LOCATIONS; this container shows no other criterion group.
        criteriaComponent = new SCCriteriaComponent(context, CriterionGroup.LOCATIONS);
        addView(criteriaComponent);
    }

    public void setCriteria(SearchCriteriaModel model) {
        criteriaComponent.setCriteria(model);
    }

    public void clearCriteria(SearchCriteriaModel model) {
        criteriaComponent.clearCriteria(model);
    }

    public SCInputFieldComponent getInputFieldComponent() {
        return criteriaComponent.getFirstTextView();
    }

    public void reset() {
        criteriaComponent.reset();
    }
}
