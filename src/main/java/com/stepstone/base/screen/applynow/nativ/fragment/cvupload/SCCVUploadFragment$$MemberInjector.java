/*
 * Injects an SCCVUploadFragment. The SCFragment member injector runs first and fills the inherited
 * fields. Then the notification helper, view helper and event bus provider are each read from the
 * same scope through its c method.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment$$MemberInjector;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCVUploadFragment$$MemberInjector implements MemberInjector<SCCVUploadFragment> {
  private MemberInjector superMemberInjector = new SCFragment$$MemberInjector();

  @Override
  public void inject(SCCVUploadFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.notificationUtil = scope.c(SCNotificationUtil.class);
    target.viewUtil = scope.c(SCViewUtil.class);
    target.eventBusProvider = scope.c(SCEventBusProvider.class);
  }
}
