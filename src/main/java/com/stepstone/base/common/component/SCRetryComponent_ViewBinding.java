/*
 * Binds the retry component's icon, message text and retry button found in its own view tree, and
 * clears the three fields on unbind.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCRetryComponent_ViewBinding implements Unbinder {
    @SuppressWarnings("unused")
    private SCRetryComponent target;

    public SCRetryComponent_ViewBinding(SCRetryComponent target) {
        // The component is passed as both target and source, so its child views are searched.
        this(target, target);
    }

    public SCRetryComponent_ViewBinding(SCRetryComponent target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the quoted field.
        target.iconImageView = Utils.findRequiredViewAsType(source, ResourceIds.component_error_imageView, "field 'iconImageView'", ImageView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, ResourceIds.component_error_message, "field 'messageTextView'", TextView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, ResourceIds.component_error_retry_button, "field 'retryButton'", Button.class);
    }

    @Override
    public void unbind() {
        SCRetryComponent target = this.target;
        // The target is nulled before the fields are cleared, so only the first unbind succeeds
        // and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.messageTextView = null;
        target.retryButton = null;
    }
}
