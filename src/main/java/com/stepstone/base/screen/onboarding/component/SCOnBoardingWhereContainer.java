/*
 * On construction it casts the context to SCActivity and injects the radius factory through that
 * activity. It then creates the where component and a radius component, links them, and adds both
 * as children, the where component first. In the layout editor it skips all of this.
 */
package com.stepstone.base.screen.onboarding.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.component.SCSearchWhereComponent;
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;
import com.stepstone.base.screen.search.component.radius.view.BaseRadiusComponent;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

/**
 * Container for SCSearchWhereComponent with a radius component, which is set as
 * the where component's additional view shown when the where component is not empty.
 */
public class SCOnBoardingWhereContainer<T extends BaseRadiusComponent> extends LinearLayout {

    SCActivity activity;

    SCSearchWhereComponent<T> whereComponent;

    T radiusComponent;

    @Inject
    SCSearchRadiusComponentFactory searchRadiusComponentFactory;

    public SCOnBoardingWhereContainer(Context context) {
        super(context);
        setup(context);
    }

    public SCOnBoardingWhereContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    @SuppressWarnings("unchecked")
    private void setup(Context context) {
        // In edit mode every field stays null, so both getters return null there.
        if (isInEditMode()) {
            return;
        }
        // The context must be an SCActivity; any other context fails this cast.
        activity = (SCActivity) context;
        // Must run before the factory call below, which would otherwise read a null field.
        DependencyInjector.injectWithActivity(this, activity);

        whereComponent = new SCSearchWhereComponent<>(context);

        radiusComponent = (T) searchRadiusComponentFactory.createRadiusComponent(activity);
        whereComponent.setAdditionalViewWhenWhereNotEmpty(radiusComponent);

        addView(whereComponent);
        addView(radiusComponent);
    }

    public T getRadiusComponent() {
        return radiusComponent;
    }

    public SCSearchWhereComponent<T> getWhereComponent() {
        return whereComponent;
    }
}
