/*
 * Adds the toolbar binding for SCMagicLinkSentActivity on top of the shared magic-link binding,
 * reusing the parent's view lookups.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCMagicLinkSentActivity_ViewBinding extends SCAbstractMagicLinkActivity_ViewBinding {
  public SCMagicLinkSentActivity_ViewBinding(SCMagicLinkSentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCMagicLinkSentActivity_ViewBinding(SCMagicLinkSentActivity target, View source) {
    // The parent constructor binds the six shared views from the same source before the toolbar is
    // looked up.
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
