/*
 * Binds the magic-link activity's six views by resource ID from a root view, after the superclass
 * constructor binds the SCActivity views. Each lookup casts to the field's type and throws, naming
 * the field, if the ID is absent or the view has another type.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

public class SCAbstractMagicLinkActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCAbstractMagicLinkActivity target;

  public SCAbstractMagicLinkActivity_ViewBinding(SCAbstractMagicLinkActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SCAbstractMagicLinkActivity_ViewBinding(SCAbstractMagicLinkActivity target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_magic_link_image, "field 'image'", AppCompatImageView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_magic_link_message_title, "field 'messageTitle'", TextView.class);
    target.messageDetails = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_magic_link_message_details, "field 'messageDetails'", TextView.class);
    target.chooserLabel = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_magic_link_chooser_label, "field 'chooserLabel'", LinearLayout.class);
    target.mailBoxButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_magic_link_mailbox_button, "field 'mailBoxButton'", AppCompatButton.class);
    // The ID here must match both the layout and the @BindView on the activity field; the quoted
    // field name appears only in the error message.
    target.typePasswordButton = Utils.findRequiredViewAsType(source, AppResources.ResourceIds.sc_activity_magic_link_type_passwordl_button, "field 'typePasswordButton'", AppCompatButton.class);
  }
}
