/*
 * Binds the confirmation fragment's email text view and mailbox click handler to its layout and
 * clears both on unbind.
 */
package com.stepstone.base.presentation.magiclink.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.borowf01.R;

public final class SCMagicLinkSentConfirmationFragment_ViewBinding implements Unbinder {
  private SCMagicLinkSentConfirmationFragment target;

  private View mailboxView;

  @UiThread
  public SCMagicLinkSentConfirmationFragment_ViewBinding(
      final SCMagicLinkSentConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.sc_fragment_magic_link_sent_confirmation_email, "field 'email'", TextView.class);
    // The mailbox view has no field on the fragment, so it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.sc_fragment_magic_link_sent_confirmation_mailbox, "method 'onOpenMailboxClick'");
    mailboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenMailboxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCMagicLinkSentConfirmationFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;

    mailboxView.setOnClickListener(null);
    mailboxView = null;
  }
}
