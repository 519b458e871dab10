/*
 * Binds the splash activity's greeting text view after the base activity's bindings, finding it by
 * resource id under the given root view.
 */
package com.stepstone.base.presentation.splash.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCSplashActivity_ViewBinding extends com.stepstone.base.common.activity.SCActivity_ViewBinding {

    public SCSplashActivity_ViewBinding(SCSplashActivity target) {
        // With no explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SCSplashActivity_ViewBinding(SCSplashActivity target, View source) {
        super(target, source);

        // Throws if the id is absent or the view is not a TextView, so the layout must contain it.
        target.greetingsTextView = Utils.findRequiredViewAsType(source, ResourceIds.st_tv_greetings, "field 'greetingsTextView'", TextView.class);
    }
}
