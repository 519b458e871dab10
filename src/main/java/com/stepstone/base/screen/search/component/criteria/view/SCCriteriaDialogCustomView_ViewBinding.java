/*
 * Binds the list view of an SCCriteriaDialogCustomView for ButterKnife, with the view itself as
 * the lookup root unless another source view is given.
 */
package com.stepstone.base.screen.search.component.criteria.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

 public class SCCriteriaDialogCustomView_ViewBinding implements Unbinder {
  public SCCriteriaDialogCustomView_ViewBinding(SCCriteriaDialogCustomView target) {
    this(target, target);
  }

   public SCCriteriaDialogCustomView_ViewBinding(SCCriteriaDialogCustomView target, View source) {
    // Fails with an exception if the source has no view with this id or that view is not a
    // ListView.
    target.listView = Utils.findRequiredViewAsType(source, ResourceIds.sc_content_list_view, "field 'listView'", ListView.class);
  }

  @Override public void unbind() {
  }
}
