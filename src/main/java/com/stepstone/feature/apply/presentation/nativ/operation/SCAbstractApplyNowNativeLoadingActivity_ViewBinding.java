/*
 * Looks up the loading dialog's container, progress bar and message text by id and assigns them to
 * the activity's fields. The single-argument constructor searches the window's decor view.
 */
package com.stepstone.feature.apply.presentation.nativ.operation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import generated.resources.feature.apply.ViewIds;

public class SCAbstractApplyNowNativeLoadingActivity_ViewBinding implements Unbinder {
    public SCAbstractApplyNowNativeLoadingActivity_ViewBinding(SCAbstractApplyNowNativeLoadingActivity target) {
        // Using the decor view means the lookups can succeed only after the activity's layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing. The progress bar and text lookups also throw if the
     * view is not of the expected type.
     */
    public SCAbstractApplyNowNativeLoadingActivity_ViewBinding(SCAbstractApplyNowNativeLoadingActivity target, View source) {
        target.dialogContainer = Utils.findRequiredView(source, ViewIds.sc_activity_apply_now_native_loading_view_dialog_container, "field 'dialogContainer'");
        target.dialogProgressbar = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_apply_now_native_loading_view_progressbar, "field 'dialogProgressbar'", ProgressBar.class);
        target.dialogText = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_apply_now_native_loading_dialog_text, "field 'dialogText'", TextView.class);
    }

    /**
     * This does nothing, so the bound views stay referenced from the activity after unbinding.
     */
    @Override
    public void unbind() {
    }
}
