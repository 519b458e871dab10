/*
 * Injects an SCJobApplicationSummaryFragment from a Toothpick scope: first the fields SCFragment
 * declares, through that class's own member injector, then the notification utility, date provider
 * and event bus provider this fragment uses.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.summary;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment$$MemberInjector;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.Scope;
import toothpick.MemberInjector;

public final class SCJobApplicationSummaryFragment$$MemberInjector implements MemberInjector<SCJobApplicationSummaryFragment> {

  private MemberInjector superMemberInjector = new SCFragment$$MemberInjector();

  @Override
  public void inject(SCJobApplicationSummaryFragment target, Scope scope) {
    // The parent injector runs first so that the fields declared on SCFragment are set as well.
    superMemberInjector.inject(target, scope);
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }

}
