/*
 * Fills the injected fields of SCMyJobsFragment from a Toothpick scope. It first runs the
 * SCHomeFragment injector for the fields the fragment inherits, then sets six fields of its own by
 * looking each type up in the same scope.
 */
package com.stepstone.base.presentation.myjobs.view;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.fragment.SCHomeFragment__MemberInjector;
import com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator;
import com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;
import com.stepstone.base.presentation.viewmodel.MyJobsViewModel;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMyJobsFragment__MemberInjector implements MemberInjector<SCMyJobsFragment> {
  /**
   * This injector handles the inherited fields, and it is built once for each instance of this
   * class.
   */
  private MemberInjector superMemberInjector = new SCHomeFragment__MemberInjector();

  @Override
  public void inject(SCMyJobsFragment target, Scope scope) {
    // Running the parent injector first means inherited fields are in place before the subclass
    // fields, and both use the same scope.
    this.superMemberInjector.inject(target, scope);
    // The field named presenter is filled with the scope's MyJobsViewModel binding.
    target.presenter = scope.getInstance(MyJobsViewModel.class);
    target.navigator = scope.getInstance(SCSavedJobsNavigator.class);
    target.layoutConfigurationUtil = scope.getInstance(SCLayoutConfigurationUtil.class);
    target.savedJobsScreenConfigurationFactory = scope.getInstance(SCSavedJobsScreenConfigurationFactory.class);
    target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
  }
}
