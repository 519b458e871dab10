/*
 * Binds six views of the discover fragment to its fields by resource id and releases them on
 * unbind. The constructor needs both the fragment and its inflated root view, because only the
 * view contains the children. The lookups run in field order and stop at the first missing or
 * wrongly typed view. Unlike the alert view binding, this unbind returns quietly when called
 * twice.
 */
package com.stepstone.base.presentation.discover.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

public final class SCDiscoverFragment_ViewBinding implements Unbinder {
    private SCDiscoverFragment target;

    /**
     * The source must be the fragment's inflated layout. Any other view makes the required lookups
     * fail.
     */
    public SCDiscoverFragment_ViewBinding(SCDiscoverFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.fragment_discover_user_recommendations_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar_progress_bar, "field 'progressBar'", SCDelayedProgressBar.class);
        target.errorRetryView = Utils.findRequiredViewAsType(source, ResourceIds.fragment_discover_user_recommendations_retry_component, "field 'errorRetryView'", SCRetryComponent.class);
        target.emptyDiscoverTabComponent = Utils.findRequiredViewAsType(source, ResourceIds.fragment_discover_user_recommendations_empty_list_view, "field 'emptyDiscoverTabComponent'", SCEmptyListViewComponent.class);
        target.ourSuggestionsTextView = Utils.findRequiredViewAsType(source, ResourceIds.fragment_discover_user_recommendations_our_suggestions_text_view, "field 'ourSuggestionsTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SCDiscoverFragment target = this.target;
        // A repeated unbind is a no-op, so it may run from more than one teardown path without
        // throwing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.progressBar = null;
        target.errorRetryView = null;
        target.emptyDiscoverTabComponent = null;
        target.ourSuggestionsTextView = null;
    }
}
