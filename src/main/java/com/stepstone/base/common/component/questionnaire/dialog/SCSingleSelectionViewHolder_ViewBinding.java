/*
 * Attaches the title TextView and the RadioButton of an SCSingleSelectionViewHolder, each taken
 * from Utils.c with the item's source view and its resource id, and releases both in unbind.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;

public final class SCSingleSelectionViewHolder_ViewBinding implements Unbinder {
    private SCSingleSelectionViewHolder target;

    public SCSingleSelectionViewHolder_ViewBinding(SCSingleSelectionViewHolder target, View source) {
        this.target = target;
        target.title = (TextView) Utils.c(source, ResourceIds.sc_single_choice_item_title, "field 'title'", TextView.class);
        target.radio = (RadioButton) Utils.c(source, ResourceIds.sc_single_choice_item_radio_control, "field 'radio'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // Both fields and the target are cleared, so later calls to unbind do nothing.
        if (target != null) {
            target.title = null;
            target.radio = null;
            target = null;
        }
    }
}
