/*
 * Links SCOtherOffersSeparatorViewHolder's label field to the text view in its inflated row and
 * clears it again on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;

public class SCOtherOffersSeparatorViewHolder_ViewBinding implements Unbinder {
  private SCOtherOffersSeparatorViewHolder target;

  public SCOtherOffersSeparatorViewHolder_ViewBinding(SCOtherOffersSeparatorViewHolder target,
      View source) {
    this.target = target;
    // Needs a TextView with this id in the row that SCOtherOffersSeparatorViewHolder.create
    // inflates.
    target.separatorTextView = Utils.c(source, ResourceIds.st_tv_view_new_offers_separator, "field 'separatorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCOtherOffersSeparatorViewHolder target = this.target;
    // A second call throws IllegalStateException because target is already null. After unbind the
    // holder's label field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separatorTextView = null;
  }
}
