package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;

/**
 * The text view id has an st_ prefix rather than sc_. It must exist in
 * sc_view_new_offers_separator.
 */
public class SCOtherOffersSeparatorViewHolder_ViewBinding implements Unbinder {
  public SCOtherOffersSeparatorViewHolder_ViewBinding(SCOtherOffersSeparatorViewHolder target,
      View source) {
    target.separatorTextView = Utils.c(source, ResourceIds.st_tv_view_new_offers_separator, "field 'separatorTextView'", TextView.class);
  }
}
