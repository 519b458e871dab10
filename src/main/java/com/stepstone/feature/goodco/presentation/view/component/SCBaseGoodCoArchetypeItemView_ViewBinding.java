/*
 * Binds the six text views of an archetype item, a title, a description and four numbered fields,
 * to the item view's fields by their ids in app.common.base.R. Each lookup is required and fails
 * on a missing id or a wrong view type, with the quoted field name in the message.
 */
package com.stepstone.feature.goodco.presentation.view.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.common.base.R;

/**
 * The class is not final, so the language allows other classes to extend it, unlike the other
 * bindings here.
 */
public class SCBaseGoodCoArchetypeItemView_ViewBinding implements Unbinder {

    /**
     * Passes the item view as both target and root, so all six ids must lie within that view's own
     * hierarchy.
     */
    public SCBaseGoodCoArchetypeItemView_ViewBinding(SCBaseGoodCoArchetypeItemView sCBaseGoodCoArchetypeItemView) {
        this(sCBaseGoodCoArchetypeItemView, sCBaseGoodCoArchetypeItemView);
    }

    public SCBaseGoodCoArchetypeItemView_ViewBinding(SCBaseGoodCoArchetypeItemView sCBaseGoodCoArchetypeItemView, View view) {
        sCBaseGoodCoArchetypeItemView.title = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_item_title, "field 'title'", TextView.class);
        sCBaseGoodCoArchetypeItemView.description = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_item_description, "field 'description'", TextView.class);
        sCBaseGoodCoArchetypeItemView.field1 = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_item_field_1, "field 'field1'", TextView.class);
        sCBaseGoodCoArchetypeItemView.field2 = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_item_field_2, "field 'field2'", TextView.class);
        sCBaseGoodCoArchetypeItemView.field3 = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_item_field_3, "field 'field3'", TextView.class);
        sCBaseGoodCoArchetypeItemView.field4 = Utils.findRequiredViewAsType(view, R.id.sc_component_good_co_archetype_item_field_4, "field 'field4'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
