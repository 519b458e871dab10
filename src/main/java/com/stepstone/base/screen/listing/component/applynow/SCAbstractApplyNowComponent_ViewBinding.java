/*
 * Copies the apply and save buttons out of an inflated view hierarchy into the component's fields
 * on the UI thread. On unbind it drops the component reference, so the binding no longer holds it.
 */
package com.stepstone.base.screen.listing.component.applynow;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.starbutton.SCStarButton;
import com.stepstone.borowf01.R;

public class SCAbstractApplyNowComponent_ViewBinding<T extends SCAbstractApplyNowComponent> implements Unbinder {
    protected T target;

    @UiThread
    public SCAbstractApplyNowComponent_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.applyNowButton = Utils.findRequiredViewAsType(source, R.id.st_btn_listing_apply_now, "field 'applyNowButton'", Button.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.st_btn_listing_save, "field 'saveButton'", SCStarButton.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
