/*
 * Injects the tablet component by first filling every inherited apply-now field and then its share
 * helper and event-tracking repository.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import app.repository.EventTrackingRepository;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTabletApplyNowComponent__MemberInjector implements MemberInjector<SCTabletApplyNowComponent> {
    /**
     * Created once per injector and reused for each inject call.
     */
    private MemberInjector superMemberInjector = new SCAbstractApplyNowComponent__MemberInjector();

    @Override // toothpick.MemberInjector
    public void inject(SCTabletApplyNowComponent sCTabletApplyNowComponent, Scope scope) {
        // Runs before the tablet fields, so the inherited dependencies are present first.
        this.superMemberInjector.inject(sCTabletApplyNowComponent, scope);
        sCTabletApplyNowComponent.listingShareUtil = scope.getInstance(SCListingShareUtil.class);
        sCTabletApplyNowComponent.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    }
}
