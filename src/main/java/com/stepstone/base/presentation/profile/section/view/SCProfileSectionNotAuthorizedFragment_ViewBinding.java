/*
 * Binds and releases the single call-to-action button of the signed-out profile-section fragment.
 * The constructor keeps the target and assigns its profileButton from the root view by resource
 * id. Unbind nulls that field and the stored target.
 */
package com.stepstone.base.presentation.profile.section.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;

public final class SCProfileSectionNotAuthorizedFragment_ViewBinding implements Unbinder {
  private SCProfileSectionNotAuthorizedFragment target;

  public SCProfileSectionNotAuthorizedFragment_ViewBinding(SCProfileSectionNotAuthorizedFragment target,
      View view) {
    this.target = target;
    // onInitialize requires this field; if binding has not run, the fragment throws when it reads
    // profileButton.
    target.profileButton = c_2.c(view, ResourceIds.sc_fragment_profile_section_button_cta, "field 'profileButton'", Button.class);
  }

  @Override
  public void unbind() {
    SCProfileSectionNotAuthorizedFragment target = this.target;
    // Once the target is cleared, any later unbind returns immediately.
    if (target == null) return;
    this.target = null;
    target.profileButton = null;
  }
}
