/*
 * Links the loading row holder's progress bar and container to views in its inflated layout, and
 * clears them on unbind. SCLastResultListViewHolder's constructor reaches this class through
 * ButterKnife.bind before it first touches progressBar.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCLastResultListViewHolder_ViewBinding implements Unbinder {
    private SCLastResultListViewHolder target;

    /**
     * Both ids must exist in the sc_view_offers_loading row that SCLastResultListViewHolder.create
     * inflates.
     */
    public SCLastResultListViewHolder_ViewBinding(SCLastResultListViewHolder target,
                                                  View source) {
        this.target = target;
        target.progressBar = Utils.c(source, ResourceIds.sc_offers_loading_progressbar, "field 'progressBar'", MaterialProgressBar.class);
        target.container = Utils.c(source, ResourceIds.sc_offers_loading_container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SCLastResultListViewHolder target = this.target;
        // After unbind, the holder's show and hide methods would touch null fields. Calling unbind
        // twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.container = null;
    }
}
