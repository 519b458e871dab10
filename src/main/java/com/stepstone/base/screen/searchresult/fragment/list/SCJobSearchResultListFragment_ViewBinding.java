/*
 * Binds the search-result list fragment's view fields to views found under a root view, reads one
 * pixel dimension, and clears the view fields again on unbind. The constructor looks up each
 * required view by resource id and expected type, so a missing or wrong-typed view fails at
 * construction. The error message carries the quoted field name. unbind may run only once per
 * binding object, since it nulls the stored target.
 */
package com.stepstone.base.screen.searchresult.fragment.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.DimenResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;

public class SCJobSearchResultListFragment_ViewBinding implements Unbinder {
    /**
     * Reference kept so unbind can reach the fragment; null means the bindings were already
     * cleared.
     */
    private SCJobSearchResultListFragment target;

    public SCJobSearchResultListFragment_ViewBinding(SCJobSearchResultListFragment fragment, View root) {
        this.target = fragment;
        fragment.refreshLayout = Utils.findRequiredViewAsType(root, ResourceIds.st_swipe_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(root, ResourceIds.sc_fragment_job_search_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
        fragment.emptyListViewContainer = Utils.findRequiredViewAsType(root, ResourceIds.emptyListViewContainer, "field 'emptyListViewContainer'", FrameLayout.class);
        fragment.resultListFloatingActionButton = Utils.findRequiredViewAsType(root,
                ResourceIds.sc_fragment_job_search_result_filters_button,
                "field 'resultListFloatingActionButton'",
                SCResultListFloatingActionButton.class);
        fragment.actionBannerLayoutComponent = Utils.findRequiredViewAsType(root,
                ResourceIds.st_component_search_result_action_banner_layout,
                "field 'actionBannerLayoutComponent'",
                SCActionBannerLayoutComponent.class);
        // A plain int pixel size rather than a view reference, so unbind leaves it in place.
        fragment.stickyHeaderMinusTopPadding =
                root.getContext().getResources().getDimensionPixelSize(DimenResources.sc_search_result_list_sticky_header_top_margin);

    }

    @Override
    public void unbind() {
        SCJobSearchResultListFragment target = this.target;
        // A second unbind call on the same binding object ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyListViewContainer = null;
        target.resultListFloatingActionButton = null;
        target.actionBannerLayoutComponent = null;
    }
}
