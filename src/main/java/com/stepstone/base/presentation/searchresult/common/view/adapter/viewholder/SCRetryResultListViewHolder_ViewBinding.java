/*
 * Butter Knife binding that finds the retry button by id in the source view and assigns it to
 * SCRetryResultListViewHolder, clearing it again in unbind.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.R;

public final class SCRetryResultListViewHolder_ViewBinding implements Unbinder {
  private SCRetryResultListViewHolder target;

  public SCRetryResultListViewHolder_ViewBinding(SCRetryResultListViewHolder target, View source) {
    this.target = target;

    target.retryButton = Utils.findRequiredViewAsType(source, R.id.sc_view_offers_retry_button, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    SCRetryResultListViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryButton = null;
  }
}
