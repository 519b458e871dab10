/*
 * Inflates the native-apply user disclaimer layout into a container the caller passes in; the
 * class holds no state, so one injected instance can serve any number of containers.
 */
package com.stepstone.base.presentation.applynownative.view.configurator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;

import javax.inject.Inject;

public final class SCNativeApplyViewConfigurator {

    @Inject
    public SCNativeApplyViewConfigurator() {
    }

    public final void addDisclaimer(ViewGroup contentParent) {
        Intrinsics.checkParameterIsNotNull(contentParent, "contentParent");

        // Passing contentParent as the root attaches the inflated view to it at once, so each call
        // appends one more disclaimer child.
        LayoutInflater
                .from(contentParent.getContext())
                .inflate(R.layout.sc_component_native_apply_now_user_disclaimer, contentParent);
    }

}
