/*
 * Wires a SCResultListFloatingActionButton to its child views and size values. The constructor
 * looks up four required children in the source view and stores them on the target's fields, then
 * reads four dimension resources as pixel sizes. unbind clears only the view fields and may run
 * only once per binding.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.DimenResources;
import com.stepstone.base.ResourceIds;

public class SCResultListFloatingActionButton_ViewBinding implements Unbinder {
    private SCResultListFloatingActionButton target;

    public SCResultListFloatingActionButton_ViewBinding(SCResultListFloatingActionButton target) {
        // Passes the button itself as the view tree to search, so all four children must sit
        // inside the button's own layout.
        this(target, target);
    }

    public SCResultListFloatingActionButton_ViewBinding(SCResultListFloatingActionButton target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted field name goes into that failure message.
        target.filtersButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_result_list_fab_filters_textView, "field 'filtersButton'", SCSelectedFiltersTextView.class);
        target.filtersContainer = Utils.findRequiredViewAsType(source, ResourceIds.sc_result_list_fab_filters_container, "field 'filtersContainer'", ViewGroup.class);
        target.sortingButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_result_list_fab_sorting_container, "field 'sortingButton'", SCSortingButton.class);
        target.separator = Utils.findRequiredView(source, ResourceIds.sc_result_list_fab_separator, "field 'separator'");

        // Sizes are read from the source view's context. unbind leaves these int fields untouched
        // because only the view fields are cleared.
        final Resources res = source.getContext().getResources();
        target.doubleButtonWidth = res.getDimensionPixelSize(DimenResources.sc_list_search_button_double_width);
        target.singleButtonWidth = res.getDimensionPixelSize(DimenResources.sc_list_search_button_single_width);
        target.sortingButtonLeftPaddingWhenInDoubleMode = res.getDimensionPixelSize(DimenResources.sc_margin_small);
        target.sortingButtonRightPaddingWhenInDoubleMode = res.getDimensionPixelSize(DimenResources.sc_margin_pre_medium);
    }

    @Override
    public void unbind() {
        SCResultListFloatingActionButton target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filtersButton = null;
        target.filtersContainer = null;
        target.sortingButton = null;
        target.separator = null;
    }
}
