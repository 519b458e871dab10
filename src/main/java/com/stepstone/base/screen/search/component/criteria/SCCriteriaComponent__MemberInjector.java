/*
 * Fills the notification, event bus provider and Android objects factory fields of an existing
 * SCCriteriaComponent from a Toothpick scope. Each field is filled by asking the scope for an
 * instance of that field's type, in the order written.
 */
package com.stepstone.base.screen.search.component.criteria;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCriteriaComponent__MemberInjector
    implements MemberInjector<SCCriteriaComponent> {
  @Override public void inject(SCCriteriaComponent target, Scope scope) {
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
