/*
 * Linear layout that builds a search where component and a radius view and adds both as children.
 * Before building them it injects its radius factory through the hosting activity's scope. The
 * radius view is also registered with the where component as the view to show when the where field
 * is not empty. In the layout editor setup is skipped, so both getters return null there.
 */
package com.stepstone.feature.onboarding.screen.onboarding.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.component.SCSearchWhereComponent;
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;
import com.stepstone.base.screen.search.component.radius.view.RadiusView;
import com.stepstone.base.util.scope.ScopeInjector;

import javax.inject.Inject;

public class SCOnBoardingWhereContainer<T extends RadiusView> extends LinearLayout {
    SCSearchWhereComponent<T> whereComponent;
    T radiusComponent;
    SCActivity activity;

    @Inject
    SCSearchRadiusComponentFactory searchRadiusComponentFactory;

    public SCOnBoardingWhereContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public SCOnBoardingWhereContainer(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        if (!isInEditMode()) {
            // The context must be an SCActivity; any other context fails this cast.
            activity = (SCActivity) context;
            // Injection has to come before the factory is used two lines below.
            ScopeInjector.inject(this, activity);
            whereComponent = new SCSearchWhereComponent<>(context);
            radiusComponent = (T) searchRadiusComponentFactory.createRadiusComponent(activity);

            whereComponent.setAdditionalViewWhenWhereNotEmpty(radiusComponent);
            addView(whereComponent);
            addView(radiusComponent);
        }
    }

    public T getRadiusComponent() {
        return radiusComponent;
    }

    public SCSearchWhereComponent<T> getWhereComponent() {
        return whereComponent;
    }
}
