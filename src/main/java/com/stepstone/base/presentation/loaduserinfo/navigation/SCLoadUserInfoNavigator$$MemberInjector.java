/*
 * Fills the navigator's package-private fields (the Activity, FeatureResolver and SCListingMapper)
 * by looking each one up in the given scope.
 */
package com.stepstone.base.presentation.loaduserinfo.navigation;

import android.app.Activity;

import com.stepstone.base.data.mapper.SCListingMapper;
import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserInfoNavigator$$MemberInjector implements MemberInjector<SCLoadUserInfoNavigator> {
  @Override
  public void inject(SCLoadUserInfoNavigator target, Scope scope) {
    // The Activity comes from the scope, so the navigator starts screens from whichever activity
    // that scope binds.
    target.activity = scope.getInstance(Activity.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.listingMapper = scope.getInstance(SCListingMapper.class);

  }
}
