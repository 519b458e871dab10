/*
 * Static setter that assigns the debug view intent factory to a ToolbarFragment's field, for any
 * state holder type.
 */
package com.stepstone.base.common.fragment;

import app.state.StateHolder;
import intentfactory.DebugViewIntentFactory;

public final class ToolbarFragmentInjectors<STATE extends StateHolder<?>> {
    public ToolbarFragmentInjectors() {
    }

    public static <STATE extends StateHolder<?>> void injectDebugViewIntentFactory(ToolbarFragment<STATE> instance, DebugViewIntentFactory debugViewIntentFactory) {
        instance.debugViewIntentFactory = debugViewIntentFactory;
    }
}
