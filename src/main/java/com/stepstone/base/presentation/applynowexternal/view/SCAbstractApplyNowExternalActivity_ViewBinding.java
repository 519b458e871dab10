/*
 * Binds actionModalViewComponent after the SCActivity binding runs. ButterKnife's
 * findRequiredViewAsType throws if the layout has no view with that id or the view is not an
 * SCActionModalViewComponent, so the layout and the field type must match.
 */
package com.stepstone.base.presentation.applynowexternal.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCActionModalViewComponent;
import com.stepstone.borowf01.R;

public class SCAbstractApplyNowExternalActivity_ViewBinding<T extends SCAbstractApplyNowExternalActivity> extends SCActivity_ViewBinding<T> {
    @UiThread
    public SCAbstractApplyNowExternalActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.actionModalViewComponent = Utils.findRequiredViewAsType(source, R.id.st_component_apply_now_external_action_modal_view, "field 'actionModalViewComponent'", SCActionModalViewComponent.class);
    }
}
