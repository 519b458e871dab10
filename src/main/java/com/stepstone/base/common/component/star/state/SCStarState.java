/*
 * Base class for star states, bound to an SCStar through ComponentState. In attach, once the base
 * attach has run, it fills starViewUtil from the host activity's scope. Subclasses use the helpers
 * to turn string resources into content descriptions. By default onClick does nothing.
 */
package com.stepstone.base.common.component.star.state;

import android.view.View;

import com.stepstone.base.common.component.star.SCStar;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.callbacks.ComponentState;
import com.stepstone.base.util.view.SCStarViewUtil;

import javax.inject.Inject;

public abstract class SCStarState extends ComponentState<SCStar> implements View.OnClickListener {
    @Inject
    SCStarViewUtil starViewUtil;

    protected void setContentDescriptionRes(int resId) {
        this.component.setContentDescription(getLabel(resId));
    }

    protected String getLabel(int id) {
        return this.component.getContext().getString(id);
    }

    @Override
    public void attach(SCStar component) {
        // this.component is read only after super.attach has run, which gives the injector the
        // star's host activity.
        super.attach(component);
        DependencyInjector.inject(this, this.component.getHostActivity());
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
