/*
 * Creates SCApplyNowComponentApplicationHelper for the Toothpick injector by fetching each of the
 * eight constructor dependencies from a scope. They are fetched in the order the constructor
 * declares them. Lookups happen in the scope that is passed in, and the factory reports neither a
 * scope annotation nor a singleton annotation. createInstance itself constructs a new helper on
 * each call.
 */
package com.stepstone.base.screen.listing.component.applynow.helper;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.screen.listing.component.applynow.handler.SCApplyNowTypeHandlerFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.event.SCSendListingEvent;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowComponentApplicationHelper$$Factory implements Factory<SCApplyNowComponentApplicationHelper> {
    @Override
    public SCApplyNowComponentApplicationHelper createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The argument order must match the constructor parameters exactly; the handler factory
        // comes third, before the event bus provider, and swapping types here would not compile.
        return new SCApplyNowComponentApplicationHelper(
                targetScope.getInstance(SCIntentUtil.class),
                targetScope.getInstance(SCSessionUtil.class),
                targetScope.getInstance(SCApplyNowTypeHandlerFactory.class),
                targetScope.getInstance(SCEventBusProvider.class),
                targetScope.getInstance(SCEventFactory.class),
                targetScope.getInstance(SCSendListingEvent.class),
                targetScope.getInstance(SCLoginScreenIntentFactory.class),
                targetScope.getInstance(SCUpdateListingApplyStatusUseCase.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies are resolved in the requesting scope itself rather than in some other
        // scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
