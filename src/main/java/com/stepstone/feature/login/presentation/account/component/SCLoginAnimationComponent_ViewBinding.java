/*
 * The base binding first binds the progress layout and success icon. This one then binds the
 * progress image view from the same source and throws if that id is missing or has another view
 * type.
 */
package com.stepstone.feature.login.presentation.account.component;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCLoginAnimationComponent_ViewBinding extends SCBaseLoginAnimationComponent_ViewBinding {
  public SCLoginAnimationComponent_ViewBinding(SCLoginAnimationComponent target) {
    this(target, target);
  }

  public SCLoginAnimationComponent_ViewBinding(SCLoginAnimationComponent target, View source) {
    super(target, source);

    target.progressImageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_login_progress_icon_part_2, "field 'progressImageView'", ImageView.class);
  }
}
