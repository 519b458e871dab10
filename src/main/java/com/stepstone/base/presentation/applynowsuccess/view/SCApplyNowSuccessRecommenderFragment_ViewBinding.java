/*
 * Binds and releases the fragment's recycler view. The constructor finds the view by id under
 * source and assigns it, and Utils.findRequiredViewAsType fails if the view is missing or has
 * another type. unbind clears both the field and the stored target.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.R;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

public final class SCApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder
{
    private SCApplyNowSuccessRecommenderFragment target;

    public SCApplyNowSuccessRecommenderFragment_ViewBinding(SCApplyNowSuccessRecommenderFragment target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
    }

    @Override
    public void unbind()
    {
        SCApplyNowSuccessRecommenderFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
