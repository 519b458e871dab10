/*
 * A search-screen state that runs application initialization with an InitializerConfig of false
 * and then advances. enter passes the activity to the superclass, injects the initializer proxy
 * and hands itself over as the listener. onInitialized then moves the activity to NextSearchState.
 * Its only difference from the true-config state is that flag.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.initializer.InitializerConfig;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.listener.AppInitializerListener;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCInitializeAppWithoutSectorsState extends SearchActivityState implements AppInitializerListener {

    @Inject
    SCApplicationInitializerProxy applicationInitializerProxy;

    /**
     * Reads the inherited stateContext field, which must already refer to the activity when the
     * proxy reports completion.
     */
    @Override
    public void onInitialized() {
        ((SCJobSearchActivity) stateContext).changeState(new NextSearchState());
    }

    @Override
    public void onExit() {

    }

    @Override
    public void enter(SCJobSearchActivity stateContext) {
        super.enter(stateContext);
        DependencyInjector.inject(this, stateContext);
        InitializerConfig config = new InitializerConfig(false);
        applicationInitializerProxy.initialize(this, config);
    }

}
