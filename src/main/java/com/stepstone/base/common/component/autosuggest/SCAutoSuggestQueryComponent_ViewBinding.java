/*
 * Finds the query component's three views by resource id under source and assigns them to its
 * package-visible fields. It also routes clear icon clicks to clearIconClicked. The one-argument
 * constructor uses the component itself as the lookup root. Each required lookup throws if its
 * view is missing or has the wrong type, naming the field in the message. unbind is empty, so the
 * fields and the click listener stay in place after it is called.
 */
package com.stepstone.base.common.component.autosuggest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCEditText;

public class SCAutoSuggestQueryComponent_ViewBinding implements Unbinder {
    public SCAutoSuggestQueryComponent_ViewBinding(SCAutoSuggestQueryComponent scAutoSuggestQueryComponent) {
        this(scAutoSuggestQueryComponent, scAutoSuggestQueryComponent);
    }

    public SCAutoSuggestQueryComponent_ViewBinding(final SCAutoSuggestQueryComponent target, View source) {
        target.editText = butterknife.internal.Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_query_edit_text, "field 'editText'", SCEditText.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, ResourceIds.sc_auto_suggest_query_close_icon_imageview, "field 'clearIcon' and method 'clearIconClicked'");
        target.clearIcon = butterknife.internal.Utils.castView(view, ResourceIds.sc_auto_suggest_query_close_icon_imageview, "field 'clearIcon'", ImageView.class);
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearIconClicked(p0);
            }
        });
        target.actionIconLayout = butterknife.internal.Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_query_action_icon_layout, "field 'actionIconLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {

    }
}
