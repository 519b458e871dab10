/*
 * Adds the user disclaimer layout to a container the caller supplies. It keeps no state and is
 * created through injection with an empty constructor.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.configurator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import generated.resources.feature.apply.LayoutIds;

import javax.inject.Inject;

public final class SCNativeApplyViewConfigurator {

    @Inject
    public SCNativeApplyViewConfigurator() {
    }

    /**
     * Because the container is passed as the root, the inflated layout is attached as its last
     * child, so each call adds another copy.
     */
    public final void addUserDisclaimer(ViewGroup contentParent) {
        LayoutInflater.from(contentParent.getContext())
                .inflate(LayoutIds.sc_component_native_apply_now_user_disclaimer, contentParent);
    }
}
