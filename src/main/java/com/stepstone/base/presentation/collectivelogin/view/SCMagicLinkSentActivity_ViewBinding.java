/*
 * ButterKnife view binding for SCMagicLinkSentActivity. The parent binding binds the shared
 * magic-link views first, then the required toolbar is looked up in the source view and assigned.
 * The one-argument constructor uses the window's decor view as the source.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources;

public final class SCMagicLinkSentActivity_ViewBinding extends SCAbstractMagicLinkActivity_ViewBinding {
  private SCMagicLinkSentActivity target;

  public SCMagicLinkSentActivity_ViewBinding(SCMagicLinkSentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCMagicLinkSentActivity_ViewBinding(SCMagicLinkSentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
