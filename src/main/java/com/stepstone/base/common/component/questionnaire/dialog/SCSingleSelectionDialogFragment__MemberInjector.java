/*
 * Injects SCSingleSelectionDialogFragment: the SCDialogFragment injector fills inherited fields
 * first, then androidObjectsFactory is fetched from the scope by class, and sendSelectionBroadcast
 * depends on that field.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSingleSelectionDialogFragment__MemberInjector
    implements MemberInjector<SCSingleSelectionDialogFragment> {
  private MemberInjector superMemberInjector = new SCDialogFragment__MemberInjector();

  @Override
  public void inject(SCSingleSelectionDialogFragment target, Scope scope) {
    // Runs before the class's own field is set, so base-class dependencies are present first.
    this.superMemberInjector.inject(target, scope);
    target.androidObjectsFactory = (SCAndroidObjectsFactory) scope
        .getInstance(SCAndroidObjectsFactory.class);
  }
}
