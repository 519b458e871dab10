/*
 * ButterKnife Unbinder that assigns the view's contentListView from the sc_content_recycler_view
 * id when constructed and sets it back to null on unbind.
 */
package com.stepstone.base.screen.settings.fragment.country.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.AppResources;

public final class SCCountryDialogCustomView_ViewBinding implements Unbinder {

    private SCCountryDialogCustomView target;

    /**
     * Uses the target view itself as the source to search for the RecyclerView.
     */
    public SCCountryDialogCustomView_ViewBinding(SCCountryDialogCustomView target) {
        this(target, target);
    }

    public SCCountryDialogCustomView_ViewBinding(SCCountryDialogCustomView target, View source) {
        this.target = target;
        target.contentListView = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_content_recycler_view, "field \'contentListView\'", RecyclerView.class);
    }

    public void unbind() {
        SCCountryDialogCustomView view = this.target;

        // After this, getContentListView on the view throws UninitializedPropertyAccessException.
        view.contentListView = null;
    }

}
