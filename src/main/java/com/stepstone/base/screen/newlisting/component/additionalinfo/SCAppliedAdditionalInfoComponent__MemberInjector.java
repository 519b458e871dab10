/*
 * Gives the applied additional-info component its listing-view-details configurator from a
 * Toothpick scope.
 */
package com.stepstone.base.screen.newlisting.component.additionalinfo;

import com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppliedAdditionalInfoComponent__MemberInjector implements MemberInjector<SCAppliedAdditionalInfoComponent> {
    @Override // toothpick.MemberInjector
    public void inject(SCAppliedAdditionalInfoComponent sCAppliedAdditionalInfoComponent, Scope scope) {
        // Assigns the field directly, so it must stay non-private. The configurator comes from
        // this scope or one of its parents.
        sCAppliedAdditionalInfoComponent.listingViewDetailsConfigurator = scope.getInstance(SCListingViewDetailsConfigurator.class);
    }
}
