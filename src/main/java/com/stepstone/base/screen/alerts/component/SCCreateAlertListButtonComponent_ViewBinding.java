/*
 * Binder that copies two dimension resources into the height and margin fields of
 * SCCreateAlertListButtonComponent. Every constructor funnels into the Context one, taking the
 * context either from the target or from the given view.
 */
package com.stepstone.base.screen.alerts.component;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.DimenResources;

public class SCCreateAlertListButtonComponent_ViewBinding implements Unbinder {

    public SCCreateAlertListButtonComponent_ViewBinding(SCCreateAlertListButtonComponent target) {
        this(target, target.getContext());
    }

    @Deprecated
    public SCCreateAlertListButtonComponent_ViewBinding(SCCreateAlertListButtonComponent target, View source) {
        this(target, source.getContext());
    }

    public SCCreateAlertListButtonComponent_ViewBinding(SCCreateAlertListButtonComponent target, Context ctx) {
        Resources res = ctx.getResources();
        // getDimensionPixelSize rounds the value and keeps any non-zero value at least 1 px, so
        // 47.6 px becomes 48.
        target.height = res.getDimensionPixelSize(DimenResources.sc_btn_create_alert_height);
        target.defaultMarginInPx = res.getDimensionPixelSize(DimenResources.sc_margin_small);
    }

    // Only resource values are bound, so there is nothing to release
    @Override
    public void unbind() {
    }
}
