/*
 * Resolves the create-alert button height and the small margin into pixel sizes and writes them
 * into the target's height and defaultMarginInPx fields. This is the binding that ButterKnife.bind
 * applies to the button component.
 */
package com.stepstone.base.common.component.alerts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.R;

public class SCCreateAlertListButtonComponent_ViewBinding implements Unbinder {

    public SCCreateAlertListButtonComponent_ViewBinding(SCCreateAlertListButtonComponent target) {
        // The View and Context constructors both pass into the Context one, because only the
        // resources are needed.
        this(target, target.getContext());
    }

    @Deprecated
    public SCCreateAlertListButtonComponent_ViewBinding(SCCreateAlertListButtonComponent target, View source) {
        this(target, source.getContext());
    }

    public SCCreateAlertListButtonComponent_ViewBinding(SCCreateAlertListButtonComponent target, Context context) {
        Resources res = context.getResources();
        // getDimensionPixelSize rounds to the nearest pixel and returns at least 1 for a non-zero
        // dimension.
        target.height = res.getDimensionPixelSize(R.dimen.sc_btn_create_alert_height);
        target.defaultMarginInPx = res.getDimensionPixelSize(R.dimen.sc_margin_small);
    }

    @Override
    public void unbind() {
        // Only resources are bound, nothing to release.
    }

}
