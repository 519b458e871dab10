/*
 * ButterKnife binding that finds the toolbar view in the home fragment's view and stores it in the
 * fragment's toolbar field.
 */
package com.stepstone.base.common.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCHomeFragment_ViewBinding implements Unbinder {
    private SCHomeFragment target;

    public SCHomeFragment_ViewBinding(SCHomeFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SCHomeFragment target = this.target;
        // A repeated unbind returns quietly here, while the share button binding throws.
        if (target == null) return;
        this.target = null;
        target.toolbar = null;
    }
}
