/*
 * Fills the login activity's injected fields from a Toothpick scope. The parent activity's
 * injector runs first, then each of the nine fields is assigned scope.c with its own class, in
 * declaration order.
 */
package com.stepstone.base.screen.account;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginActivity$$MemberInjector implements MemberInjector<SCLoginActivity> {

    /**
     * Created with this injector and reused by every inject call.
     */
    private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity$$MemberInjector();

    @Override
    public void inject(SCLoginActivity target, Scope scope) {
        // Parent fields are filled first, so the base activity's dependencies are set before this
        // class's own fields.
        superMemberInjector.inject(target, scope);

        target.sessionUtil = scope.c(com.stepstone.base.util.SCSessionUtil.class);

        target.requestManager = scope.c(com.stepstone.base.network.manager.SCNetworkRequestManager.class);

        target.urlBuilder = scope.c(com.stepstone.base.util.SCUrlBuilder.class);

        target.googleApiAvailability = scope.c(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);

        target.googleApiClientFactory = scope.c(com.stepstone.base.util.googleplay.SCGoogleApiClientFactory.class);

        target.credentialsApiWrapper = scope.c(com.stepstone.base.util.googleplay.SCCredentialsApiWrapper.class);

        target.accountCreatedEvent = scope.c(com.stepstone.base.util.analytics.command.event.SCAccountCreatedEvent.class);

        target.eventTrackingRepository = scope.c(com.stepstone.base.domain.b.EventTrackingRepository.class);

        target.pageViewTrackingRepository = scope.c(com.stepstone.base.domain.b.PageViewTrackingRepository.class);

    }
}
