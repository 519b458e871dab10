/*
 * Looks up the five child views of an SCBottomSheetNativeApplyRow by id and stores them on the
 * row: the tick icon, title, subtitle, description and progress bar. It nulls them again on
 * unbind. Binding happens in the constructor, so the row's layout must already contain these ids
 * when the binding is built.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.feature.apply.base.ViewIds;

public final class SCBottomSheetNativeApplyRow_ViewBinding implements Unbinder {
  private SCBottomSheetNativeApplyRow target;

  public SCBottomSheetNativeApplyRow_ViewBinding(SCBottomSheetNativeApplyRow target) {
    // The row is both the target and the source, so the ids are searched within the row's own view
    // tree.
    this(target, target);
  }

  public SCBottomSheetNativeApplyRow_ViewBinding(SCBottomSheetNativeApplyRow target, View source) {
    this.target = target;
    target.tickIcon = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_row_tick_icon, "field 'tickIcon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_row_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_row_subtitle, "field 'subtitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_row_description, "field 'descriptionTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.sc_bottom_sheet_native_apply_row_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SCBottomSheetNativeApplyRow target = this.target;
    // A null target means unbind already ran. Throwing here flags a double unbind instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tickIcon = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.descriptionTextView = null;
    target.progressBar = null;
  }
}
