/*
 * Binds the archetype general description component's title, description text and button to its
 * fields by id. Every lookup is required, so a layout without one of these ids, or with a view of
 * another type under it, fails while the binding is being constructed.
 */
package com.stepstone.feature.goodco.presentation.view.component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.common.base.R;

public final class SCGoodCoArchetypeGeneralDescriptionView_ViewBinding implements Unbinder {

    /**
     * Uses the component itself as the search root, which suits a custom view that inflates its
     * own children.
     */
    public SCGoodCoArchetypeGeneralDescriptionView_ViewBinding(SCGoodCoArchetypeGeneralDescriptionView sCGoodCoArchetypeGeneralDescriptionView) {
        this(sCGoodCoArchetypeGeneralDescriptionView, sCGoodCoArchetypeGeneralDescriptionView);
    }

    public SCGoodCoArchetypeGeneralDescriptionView_ViewBinding(SCGoodCoArchetypeGeneralDescriptionView sCGoodCoArchetypeGeneralDescriptionView, View view) {
        sCGoodCoArchetypeGeneralDescriptionView.title = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_general_description_title, "field 'title'", TextView.class);
        sCGoodCoArchetypeGeneralDescriptionView.description = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_overview_general_description, "field 'description'", TextView.class);
        sCGoodCoArchetypeGeneralDescriptionView.button = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
