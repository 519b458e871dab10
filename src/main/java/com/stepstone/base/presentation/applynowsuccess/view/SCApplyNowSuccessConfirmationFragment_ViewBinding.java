/*
 * Binds the views of SCApplyNowSuccessConfirmationFragment with Butter Knife. The constructor
 * finds the icon, message and button in the given view by id, assigns them to the fragment's
 * public fields, and reads the message start-offset dimension from resources.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears the
 * three view fields so the fragment no longer holds the old views. A second unbind throws
 * IllegalStateException.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.R;

public final class SCApplyNowSuccessConfirmationFragment_ViewBinding implements Unbinder {
    private SCApplyNowSuccessConfirmationFragment target;

    public SCApplyNowSuccessConfirmationFragment_ViewBinding(SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment, View view) {
        this.target = sCApplyNowSuccessConfirmationFragment;
        sCApplyNowSuccessConfirmationFragment.successIcon = Utils.findRequiredViewAsType(view, R.id.sc_fragment_apply_now_success_icon, "field 'successIcon'", ImageView.class);
        sCApplyNowSuccessConfirmationFragment.successMessage = Utils.findRequiredViewAsType(view, R.id.sc_fragment_apply_now_success_message, "field 'successMessage'", TextView.class);
        sCApplyNowSuccessConfirmationFragment.successButton = Utils.findRequiredViewAsType(view, R.id.sc_fragment_apply_now_success_button, "field 'successButton'", Button.class);
        // getDimension converts the resource to pixels, so successMessageTranslationYStart is in
        // px when the animation uses it.
        sCApplyNowSuccessConfirmationFragment.successMessageTranslationYStart = view.getContext().getResources().getDimension(R.dimen.sc_apply_now_success_message_translation_y_start);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment = this.target;
        // target is cleared on the first unbind, so a null target here means the bindings were
        // already released.
        if (sCApplyNowSuccessConfirmationFragment != null) {
            this.target = null;
            sCApplyNowSuccessConfirmationFragment.successIcon = null;
            sCApplyNowSuccessConfirmationFragment.successMessage = null;
            sCApplyNowSuccessConfirmationFragment.successButton = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
