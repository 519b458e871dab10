/*
 * Finds the strength card fragment's views under a root view it is given and stores them in the
 * fragment's fields: the content and archetype containers, the title and psyche texts, and the
 * strength image. The ids come from app.common.base.R.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.common.base.R;

public final class SCGoodCoStrengthCardFragment_ViewBinding implements Unbinder {

    /**
     * The root is passed in separately because a fragment is not itself a view. Each required
     * lookup fails when its id is absent or the view has a different type, and the quoted field
     * name appears in the message. The first failure stops the remaining lookups.
     */
    public SCGoodCoStrengthCardFragment_ViewBinding(SCGoodCoStrengthCardFragment sCGoodCoStrengthCardFragment, View view) {
        sCGoodCoStrengthCardFragment.content = Utils.findRequiredViewAsType(view, R.id.sc_fragment_good_co_strength_card_content, "field 'content'", ViewGroup.class);
        sCGoodCoStrengthCardFragment.title = Utils.findRequiredViewAsType(view, R.id.sc_fragment_good_co_strength_card_title, "field 'title'", TextView.class);
        sCGoodCoStrengthCardFragment.strengthCardImage = Utils.findRequiredViewAsType(view, R.id.sc_fragment_good_co_strength_image, "field 'strengthCardImage'", SCGoodCoStrengthCardImageView.class);
        sCGoodCoStrengthCardFragment.psycheDescription = Utils.findRequiredViewAsType(view, R.id.sc_fragment_good_co_strength_card_psyche, "field 'psycheDescription'", TextView.class);
        sCGoodCoStrengthCardFragment.archetypesContainer = Utils.findRequiredViewAsType(view, R.id.sc_fragment_good_co_strength_card_archetypes_container, "field 'archetypesContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
