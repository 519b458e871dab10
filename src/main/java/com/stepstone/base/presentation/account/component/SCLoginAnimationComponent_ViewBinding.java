/*
 * Binds and unbinds the three @BindView fields of SCLoginAnimationComponent. The constructor
 * assigns the progress icon, progress layout and success icon from a source view by their resource
 * ids. unbind sets them back to null so the component no longer holds those views.
 */
package com.stepstone.base.presentation.account.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.AppResources;

public class SCLoginAnimationComponent_ViewBinding implements Unbinder {
    private SCLoginAnimationComponent target;

    public SCLoginAnimationComponent_ViewBinding(SCLoginAnimationComponent target) {
        // With only a target given, the component itself is the view searched for its children.
        this(target, target);
    }

    public SCLoginAnimationComponent_ViewBinding(SCLoginAnimationComponent target, View source) {
        this.target = target;

        target.progressImageView = Utils.b(source, AppResources.ResourceIds.sc_login_progress_icon_part_2, "field 'progressImageView'", ImageView.class);
        target.progressRelativeLayout = Utils.b(source, AppResources.ResourceIds.sc_progress_layout, "field 'progressRelativeLayout'", LinearLayout.class);
        target.successIcon = Utils.b(source, AppResources.ResourceIds.sc_login_success_icon, "field 'successIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SCLoginAnimationComponent target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressImageView = null;
        target.progressRelativeLayout = null;
        target.successIcon = null;
    }
}
