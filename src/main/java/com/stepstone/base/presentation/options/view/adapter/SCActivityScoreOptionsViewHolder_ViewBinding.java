/*
 * Binds the score row's progress bar and score text from the inflated item view, after the base
 * binding has filled the shared row fields.
 */
package com.stepstone.base.presentation.options.view.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;

public final class SCActivityScoreOptionsViewHolder_ViewBinding extends SCOptionsViewHolder_ViewBinding {

    public SCActivityScoreOptionsViewHolder_ViewBinding(SCActivityScoreOptionsViewHolder target, View source) {
        // The parent constructor first fills itemLayout and optionTitle from the same source view.
        super(target, source);
        target.scoreLoader = c_2.c(source, ResourceIds.sc_options_item_progress, "field 'scoreLoader'", ProgressBar.class);
        target.scoreValue = c_2.c(source, ResourceIds.sc_options_item_score, "field 'scoreValue'", TextView.class);
    }

}
