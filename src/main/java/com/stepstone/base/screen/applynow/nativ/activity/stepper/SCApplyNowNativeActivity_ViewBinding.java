/*
 * Binds the three views that SCApplyNowNativeActivity marks with BindView, after the SCActivity
 * binding has run for the parent's views. Each lookup is required, so a layout missing an id fails
 * binding with an exception naming the field. A stepper or toolbar view of the wrong type also
 * fails.
 */
package com.stepstone.base.screen.applynow.nativ.activity.stepper;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.borowf01.R;
import com.stepstone.stepper.StepperLayout;

public class SCApplyNowNativeActivity_ViewBinding<T extends SCApplyNowNativeActivity> extends SCActivity_ViewBinding<T> {
	@UiThread
	public SCApplyNowNativeActivity_ViewBinding(T target, View source) {
		super(target, source);
		// container is bound as a plain View, so its type is not checked.
		target.container = Utils.findRequiredView(source, R.id.sc_activity_native_apply_container, "field 'container'");
		target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.sc_activity_native_apply_stepper_layout, "field 'stepperLayout'", StepperLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}
}
