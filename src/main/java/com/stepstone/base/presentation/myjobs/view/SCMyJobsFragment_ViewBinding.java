/*
 * Binds the views of the My Jobs fragment layout to fields of SCMyJobsFragment with ButterKnife,
 * after the parent binding has bound the fields it owns, and then reads one pixel dimension from
 * resources. Each view lookup fails if its id is missing from the layout or names a view of a
 * different class, so the layout must contain all five ids.
 */
package com.stepstone.base.presentation.myjobs.view;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.stepstone.base.DimenResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.fragment.SCHomeFragment_ViewBinding;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.presentation.myjobs.view.component.SCMyJobsTabLayout;

public final class SCMyJobsFragment_ViewBinding extends SCHomeFragment_ViewBinding {

  public SCMyJobsFragment_ViewBinding(SCMyJobsFragment target, View source) {
    // The parent binding runs first, so inherited fields are set before the ones below.
    super(target, source);

    // The quoted field name appears in the error ButterKnife raises when this view is missing or
    // has the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.sc_fragment_my_jobs_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_srl_my_jobs_swipe_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyListViewComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_my_jobs_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
    target.actionBannerLayoutComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_component_my_jobs_action_banner_layout, "field 'actionBannerLayoutComponent'", SCActionBannerLayoutComponent.class);
    target.myJobsTabs = Utils.findRequiredViewAsType(source, ResourceIds.sc_fragment_my_jobs_tab_layout, "field 'myJobsTabs'", SCMyJobsTabLayout.class);
    Context context = source.getContext();
    // getDimensionPixelSize turns the dimension resource into whole pixels for the current
    // display.
    target.bottomPaddingHeight = context.getResources().getDimensionPixelSize(DimenResources.sc_search_result_list_bottom_padding_on_end_of_list_when_fab_disabled);
  }
}
