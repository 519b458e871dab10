/*
 * Finds the dialog's RecyclerView by resource id and stores it in contentListView, failing if it
 * is absent or has another type. The one-argument constructor searches the target view itself,
 * since the dialog view is its own root. Unbinding nulls the field and throws on a second call.
 */
package com.stepstone.base.presentation.settings.view.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCCountryDialogCustomView_ViewBinding implements Unbinder {
    private SCCountryDialogCustomView target;

    public SCCountryDialogCustomView_ViewBinding(SCCountryDialogCustomView target) {
        this(target, target);
    }

    public SCCountryDialogCustomView_ViewBinding(SCCountryDialogCustomView target, View view) {
        this.target = target;
        target.contentListView = Utils.findRequiredViewAsType(view, ResourceIds.sc_content_recycler_view, "field 'contentListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SCCountryDialogCustomView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentListView = null;
    }
}
