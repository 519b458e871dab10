/*
 * Butter Knife binding that locates the separator TextView by id in the source view and assigns it
 * to the holder. unbind clears it so the holder drops the view.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.R;

public final class SCSeparatorSearchResultsItemViewHolder_ViewBinding implements Unbinder {
  private SCSeparatorSearchResultsItemViewHolder target;

  public SCSeparatorSearchResultsItemViewHolder_ViewBinding(
      SCSeparatorSearchResultsItemViewHolder target, View source) {
    this.target = target;

    target.separatorTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_view_new_offers_separator, "field 'separatorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCSeparatorSearchResultsItemViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separatorTextView = null;
  }
}
