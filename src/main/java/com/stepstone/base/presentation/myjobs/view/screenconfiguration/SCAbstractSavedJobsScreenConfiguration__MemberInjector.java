/*
 * Sets the listingMapper field of an SCAbstractSavedJobsScreenConfiguration from a Toothpick
 * scope; the subclass injector for the split configuration calls this before setting its own
 * fields.
 */
package com.stepstone.base.presentation.myjobs.view.screenconfiguration;

import com.stepstone.base.data.mapper.SCListingMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractSavedJobsScreenConfiguration__MemberInjector implements MemberInjector<SCAbstractSavedJobsScreenConfiguration> {
  @Override
  public void inject(SCAbstractSavedJobsScreenConfiguration target, Scope scope) {
    target.listingMapper = scope.getInstance(SCListingMapper.class);
  }
}
