/*
 * ButterKnife binding for SCShareButton. It finds the share image inside the button and sends
 * clicks on the whole button to onStarButtonClick.
 */
package com.stepstone.base.common.component.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCShareButton_ViewBinding implements Unbinder {
    private SCShareButton target;

    public SCShareButton_ViewBinding(SCShareButton target) {
        this(target, target);
    }

    public SCShareButton_ViewBinding(final SCShareButton target, View source) {
        this.target = target;
        // Fails at bind time if the layout has no st_share_image view or if that view is not an
        // ImageView.
        target.shareImage = Utils.findRequiredViewAsType(source, ResourceIds.st_share_image, "field 'shareImage'", ImageView.class);
        View view = source;
        // The listener is set on the root source view, so a tap anywhere on the button counts; the
        // debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStarButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SCShareButton target = this.target;
        // A second unbind throws here instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareImage = null;
    }
}
