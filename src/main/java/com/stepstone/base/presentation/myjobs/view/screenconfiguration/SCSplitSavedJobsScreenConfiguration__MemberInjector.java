/*
 * Fills the injected fields of SCSplitSavedJobsScreenConfiguration from a Toothpick scope. It
 * first runs the abstract configuration's injector to set listingMapper, then sets a date
 * provider, an application-state provider and a fragment utility from the same scope.
 */
package com.stepstone.base.presentation.myjobs.view.screenconfiguration;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSplitSavedJobsScreenConfiguration__MemberInjector implements MemberInjector<SCSplitSavedJobsScreenConfiguration> {
  /**
   * This holds the parent injector for the inherited listingMapper field.
   */
  private MemberInjector superMemberInjector = new SCAbstractSavedJobsScreenConfiguration__MemberInjector();

  @Override
  public void inject(SCSplitSavedJobsScreenConfiguration target, Scope scope) {
    // Running the parent injector first means the inherited field is set before the three subclass
    // fields.
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);
    target.fragmentUtil = scope.getInstance(SCFragmentUtil.class);
  }
}
