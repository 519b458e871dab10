/*
 * Connects SCConnectedAccountsActivity's six widget fields to views in its layout, using Butter
 * Knife's helper. Each field is looked up by resource id and cast to its declared type. A missing
 * view or a mismatched type throws, and the error names the field. Unbinding does nothing, so the
 * fields keep their references.
 */
package com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCConnectedAccountsActivity_ViewBinding implements Unbinder {
  public SCConnectedAccountsActivity_ViewBinding(SCConnectedAccountsActivity target) {
    // With no root given, the window's decor view is used, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SCConnectedAccountsActivity_ViewBinding(SCConnectedAccountsActivity target, View source) {
    // findRequiredViewAsType fails loudly instead of returning null. The quoted string names the
    // field in that error.
    target.facebookDisconnectButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_connected_accounts_facebook_disconnect_button, "field 'facebookDisconnectButton'", AppCompatTextView.class);
    target.googleDisconnectButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_connected_accounts_google_disconnect_button, "field 'googleDisconnectButton'", AppCompatTextView.class);
    target.facebookEmail = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_connected_accounts_facebook_email, "field 'facebookEmail'", AppCompatTextView.class);
    target.googleEmail = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_connected_accounts_google_email, "field 'googleEmail'", AppCompatTextView.class);
    target.facebookLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_connected_accounts_facebook_layout, "field 'facebookLayout'", ConstraintLayout.class);
    target.googleLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_connected_accounts_google_layout, "field 'googleLayout'", ConstraintLayout.class);
  }

  /**
   * The fields are not cleared, so the activity keeps its widget references after unbind.
   */
  @Override
  public void unbind() {
  }
}
