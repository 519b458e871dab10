/*
 * Fills the two injected fields of an SCRequestPermissionUtil from the given scope, the
 * notification helper first and then the intent helper.
 */
package com.stepstone.base.util;

import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPermissionUtil__MemberInjector implements MemberInjector<SCRequestPermissionUtil> {
  @Override
  public void inject(SCRequestPermissionUtil target, Scope scope) {
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
  }
}
