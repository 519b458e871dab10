/*
 * Binds the six shared views of a magic-link screen to the fields of an
 * SCAbstractMagicLinkActivity by looking each one up by its ResourceIds entry under a root view.
 * The one-argument constructor uses the activity window's decor view as that root and passes it to
 * the two-argument constructor, which does every lookup.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCAbstractMagicLinkActivity_ViewBinding implements Unbinder {
  public SCAbstractMagicLinkActivity_ViewBinding(SCAbstractMagicLinkActivity target) {
    // The decor view holds the whole window, so the activity's layout must already be set when
    // this runs or the lookups below will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  public SCAbstractMagicLinkActivity_ViewBinding(SCAbstractMagicLinkActivity target, View source) {
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_magic_link_image, "field 'image'", AppCompatImageView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_magic_link_message_title, "field 'messageTitle'", TextView.class);
    target.messageDetails = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_magic_link_message_details, "field 'messageDetails'", TextView.class);
    target.chooserLabel = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_magic_link_chooser_label, "field 'chooserLabel'", LinearLayout.class);
    target.mailBoxButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_magic_link_mailbox_button, "field 'mailBoxButton'", AppCompatButton.class);
    target.typePasswordButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_magic_link_type_passwordl_button, "field 'typePasswordButton'", AppCompatButton.class);
  }

  @Override public void unbind() {
  }
}
