/*
 * A dialog fragment base class that places its dialog window using a gravity value read from the
 * dialog's theme. The injected SCAttributeObtainer reads the dialogGravity attribute. The result
 * is written into the window's layout parameters before the dialog is returned.
 */
package com.stepstone.base.common.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.stepstone.base.AttrIds;
import com.stepstone.base.core.common.os.SCAttributeObtainer;

import javax.inject.Inject;

public abstract class SCPositionableAppCompatDialogFragment extends BaseDialogFragment {
    @Inject
    SCAttributeObtainer attributeObtainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Context context = dialog.getContext();
        // 17 is Gravity.CENTER, used when the theme does not set dialogGravity.
        int leftBottomVerticalGravity = this.attributeObtainer.getInt(context, AttrIds.dialogGravity, 17);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = leftBottomVerticalGravity;
        // The changed layout parameters take effect only when they are written back through
        // setAttributes.
        window.setAttributes(windowParams);
        return dialog;
    }
}
