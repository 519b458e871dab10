/*
 * Binds the alert result-list fragment's views for ButterKnife: the constructor looks up seven
 * views in the inflated layout by resource id and writes them straight into the fragment's fields,
 * and unbind clears the same fields again. The binding keeps the fragment as its target until
 * unbind, so one binding instance serves one view lifetime.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.ResourceIds;

public final class SCJobSearchResultListFromAlertFragment_ViewBinding implements Unbinder {
    private SCJobSearchResultListFromAlertFragment target;

    public SCJobSearchResultListFromAlertFragment_ViewBinding(SCJobSearchResultListFromAlertFragment target, View view) {
        this.target = target;
        // Each lookup is required: a view missing from the layout, or of another type, fails
        // binding with an error naming the quoted field, so a layout used with this fragment must
        // contain all seven ids.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, ResourceIds.fragment_search_result_list_from_alert_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, ResourceIds.fragment_search_result_list_from_alert_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The toolbar and its progress bar use shared ids rather than fragment-specific ones, and
        // are still looked up inside the same view passed in.
        target.toolbar = Utils.findRequiredViewAsType(view, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(view, ResourceIds.toolbar_progress_bar, "field 'progressBar'", SCDelayedProgressBar.class);
        target.errorRetryView = Utils.findRequiredViewAsType(view, ResourceIds.fragment_search_result_list_from_alert_retry_component, "field 'errorRetryView'", SCRetryComponent.class);
        target.emptyListViewComponent = Utils.findRequiredViewAsType(view, ResourceIds.fragment_search_result_list_from_alert_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
        target.actionBannerLayoutComponent = Utils.findRequiredViewAsType(view, ResourceIds.fragment_search_result_list_action_banner_layout, "field 'actionBannerLayoutComponent'", SCActionBannerLayoutComponent.class);
    }

    /**
     * Clears the bound view references on unbind, so the fragment does not keep them after its view
     * is gone.
     */
    @Override
    public void unbind() {
        SCJobSearchResultListFromAlertFragment target = this.target;
        if (target == null) {
            return;
        }
        // Target is nulled before the fields, so a second unbind sees null and returns at once.
        this.target = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.progressBar = null;
        target.errorRetryView = null;
        target.emptyListViewComponent = null;
        target.actionBannerLayoutComponent = null;
    }
}
