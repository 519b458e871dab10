/*
 * Binds three views of SCGoodCoExtendedPersonaFragment, the avatar image, the descriptions
 * container and the app link text, from a root view into the fragment's fields. unbind nulls those
 * fields again.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.goodco.ResourceId;

public final class SCGoodCoExtendedPersonaFragment_ViewBinding implements Unbinder {
  private SCGoodCoExtendedPersonaFragment target;


  public SCGoodCoExtendedPersonaFragment_ViewBinding(SCGoodCoExtendedPersonaFragment target, View source) {
    this.target = target;
    // ButterKnife's findRequiredViewAsType throws if a view id is absent from the layout or has
    // the wrong type, so the layout must contain all three views.
    target.avatarImage = Utils.findRequiredViewAsType(source, ResourceId.sc_fragment_good_co_extended_persona_avatar_image, "field 'avatarImage'", ImageView.class);
    target.descriptionsContainer = Utils.findRequiredViewAsType(source, ResourceId.sc_fragment_good_co_extended_persona_descriptions_container, "field 'descriptionsContainer'", ViewGroup.class);
    target.appLink = Utils.findRequiredViewAsType(source, ResourceId.sc_fragment_good_co_extended_persona_app_link, "field 'appLink'", TextView.class);
  }

  @Override
  public void unbind() {
    SCGoodCoExtendedPersonaFragment target = this.target;
    // A second unbind throws IllegalStateException, because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.avatarImage = null;
    target.descriptionsContainer = null;
    target.appLink = null;
  }
}
