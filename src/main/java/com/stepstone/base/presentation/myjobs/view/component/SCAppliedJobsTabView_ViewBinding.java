/*
 * Binds the title text and badge image of the applied-jobs tab view to fields on that view with
 * ButterKnife.
 */
package com.stepstone.base.presentation.myjobs.view.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCAppliedJobsTabView_ViewBinding implements Unbinder {
  public SCAppliedJobsTabView_ViewBinding(SCAppliedJobsTabView target) {
    // Using the view itself as the search root means both children are looked up inside the tab.
    this(target, target);
  }

  public SCAppliedJobsTabView_ViewBinding(SCAppliedJobsTabView target, View source) {
    // The title is found by the platform id android.R.id.text1, so the tab's layout must give its
    // text view that id.
    target.titleTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'titleTextView'", TextView.class);
    target.badgeImageView = Utils.findRequiredViewAsType(source, ResourceIds.badge_tab_imageView, "field 'badgeImageView'", ImageView.class);
  }

  /**
   * Unbinding does nothing here, so the bound fields keep their view references.
   */
  @Override
  public void unbind() {
  }
}
