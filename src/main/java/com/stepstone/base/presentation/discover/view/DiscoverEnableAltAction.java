/*
 * Same behaviour as DiscoverEnableAction: invoke delegates to run, which enables the controller
 * found through the handler's enclosing fragment, and then returns Unit.
 */
package com.stepstone.base.presentation.discover.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda that sets the fragment's controller flag to true when invoked.
final class DiscoverEnableAltAction extends Lambda implements Function0 {
    final /* synthetic */ SCDiscoverFragment.DiscoverFragmentHandler handler;

    @Override
    public /* bridge */ Object invoke() {
        run();
        // Unit.INSTANCE is returned because Function0.invoke must yield an Object, while run has
        // no result.
        return Unit.INSTANCE;
    }

    public final void run() {
        SCDiscoverFragment.getController(handler.this$0).setEnabled(true);
    }

    DiscoverEnableAltAction(SCDiscoverFragment.DiscoverFragmentHandler discoverFragmentHandler) {
        super(0);
        this.handler = discoverFragmentHandler;
    }
}
