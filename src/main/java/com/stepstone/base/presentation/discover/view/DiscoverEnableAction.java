/*
 * Kotlin zero-argument function object bound to a fragment handler; invoking it runs run, which
 * fetches the controller of the handler's enclosing fragment and enables it.
 */
package com.stepstone.base.presentation.discover.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda that sets the fragment's controller flag to true when invoked.
final class DiscoverEnableAction extends Lambda implements Function0 {
    final /* synthetic */ SCDiscoverFragment.DiscoverFragmentHandler handler;

    @Override
    public /* bridge */ Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        SCDiscoverFragment.getController(handler.this$0).setEnabled(true);
    }

    DiscoverEnableAction(SCDiscoverFragment.DiscoverFragmentHandler discoverFragmentHandler) {
        // Passing 0 sets the lambda's arity to zero, matching the no-argument Function0 contract.
        super(0);
        this.handler = discoverFragmentHandler;
    }
}
