/*
 * A search-screen state that runs application initialization with an InitializerConfig of true and
 * advances once it finishes. enter passes the activity to the superclass, injects the initializer
 * proxy and registers itself as the listener. When the proxy calls onInitialized, the state
 * switches the activity to NextSearchState.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.initializer.InitializerConfig;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.listener.AppInitializerListener;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCInitializeAppWithSectorsState extends SearchActivityState implements AppInitializerListener {

    @Inject
    SCApplicationInitializerProxy applicationInitializerProxy;

    /**
     * Casts the inherited stateContext field, so that field must hold the activity by the time the
     * proxy calls back.
     */
    @Override
    public void onInitialized() {
        ((SCJobSearchActivity) stateContext).changeState(new NextSearchState());
    }

    /**
     * Nothing is released on exit, and the proxy is not told to stop.
     */
    @Override
    public void onExit() {

    }

    @Override
    public void enter(SCJobSearchActivity stateContext) {
        super.enter(stateContext);
        DependencyInjector.inject(this, stateContext);
        InitializerConfig config = new InitializerConfig(true);

        applicationInitializerProxy.initialize(this, config);
    }

}
