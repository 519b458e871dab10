/*
 * Binds the options fragment's RecyclerView field to the view with the options recycler id in the
 * inflated layout, after the base home-fragment binding has run.
 */
package com.stepstone.base.presentation.options.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.c_2;

import com.stepstone.base.R;
import com.stepstone.base.common.fragment.SCHomeFragment_ViewBinding;

public final class SCOptionsFragment_ViewBinding extends SCHomeFragment_ViewBinding {
  public SCOptionsFragment_ViewBinding(SCOptionsFragment fragment, View source) {
    // The superclass binding runs first, so the inherited fields are bound before this subclass
    // field.
    super(fragment, source);

    fragment.optionsRecycleView = c_2.c(source, R.id.sc_options_recycler_view, "field 'optionsRecycleView'", RecyclerView.class);
  }
}
