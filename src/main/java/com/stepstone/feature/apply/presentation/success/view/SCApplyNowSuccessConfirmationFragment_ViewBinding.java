/*
 * Connects the fragment's public view fields to the inflated layout. The constructor fills
 * successIcon, successMessage and successButton from the source view by id and reads the slide
 * start offset from a dimension resource. unbind nulls the three views and the target reference,
 * so a second unbind throws IllegalStateException. successMessageTranslationYStart is left as it
 * is.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.apply.ViewIds;
import com.stepstone.feature.apply.DimenIds;

public final class SCApplyNowSuccessConfirmationFragment_ViewBinding implements Unbinder {
    private SCApplyNowSuccessConfirmationFragment target;

    public SCApplyNowSuccessConfirmationFragment_ViewBinding(SCApplyNowSuccessConfirmationFragment target, View source) {
        this.target = target;
        target.successIcon = Utils.c(source, ViewIds.sc_fragment_apply_now_success_icon, "field 'successIcon'", ImageView.class);
        target.successMessage = Utils.c(source, ViewIds.sc_fragment_apply_now_success_message, "field 'successMessage'", TextView.class);
        target.successButton = Utils.c(source, ViewIds.sc_fragment_apply_now_success_button, "field 'successButton'", Button.class);
        // getDimension returns pixels as a float, already scaled for the device density.
        target.successMessageTranslationYStart = source.getContext().getResources().getDimension(DimenIds.sc_apply_now_success_message_translation_y_start);
    }

    @Override
    public void unbind() {
        SCApplyNowSuccessConfirmationFragment target = this.target;
        // A null target means unbind already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.successIcon = null;
        target.successMessage = null;
        target.successButton = null;
    }
}
