/*
 * Binds the shared apply-now button into any apply-now component by resource id.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

/**
 * Left non-final so subclass bindings can run this lookup first through super and then bind their
 * own extra views.
 */
public class SCAbstractApplyNowComponent_ViewBinding implements Unbinder {
    public SCAbstractApplyNowComponent_ViewBinding(SCAbstractApplyNowComponent sCAbstractApplyNowComponent) {
        this(sCAbstractApplyNowComponent, sCAbstractApplyNowComponent);
    }

    public SCAbstractApplyNowComponent_ViewBinding(SCAbstractApplyNowComponent sCAbstractApplyNowComponent, View view) {
        sCAbstractApplyNowComponent.applyNowButton = (Button) Utils.findRequiredViewAsType(view, ResourceIds.st_btn_listing_apply_now, "field 'applyNowButton'", Button.class);
    }

    /**
     * Leaves applyNowButton set; unbinding releases nothing.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
