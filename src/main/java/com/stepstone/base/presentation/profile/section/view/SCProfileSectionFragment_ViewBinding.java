/*
 * Extends the home-fragment binding with one field. The base constructor binds the inherited views
 * first, and then the toolbar is assigned from the same root view by its resource id. No unbind
 * override is shown, so the toolbar is not cleared here.
 */
package com.stepstone.base.presentation.profile.section.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.b.c_2;

import com.stepstone.base.common.fragment.SCHomeFragment_ViewBinding;
import com.stepstone.base.ResourceIds;

public final class SCProfileSectionFragment_ViewBinding extends SCHomeFragment_ViewBinding {
  public SCProfileSectionFragment_ViewBinding(SCProfileSectionFragment target, View view) {
    super(target, view);

    target.toolbar = c_2.c(view, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
