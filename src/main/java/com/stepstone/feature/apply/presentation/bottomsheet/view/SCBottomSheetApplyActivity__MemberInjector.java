/*
 * Fills the bottom-sheet activity's injected fields from a scope. The parent SCActivity injector
 * runs first, so inherited fields are set before this class's own. Next come the presenter, looked
 * up by its contract interface, then the navigator, the animator factory, the permission helper
 * and the attachments provider.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view;

import com.stepstone.apply.ui.bottomsheet.contract.BottomSheetApplyPresenterContract;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.feature.apply.presentation.bottomsheet.animator.SCBottomSheetAnimatorFactory;
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.SCBottomSheetNavigator;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBottomSheetApplyActivity__MemberInjector implements MemberInjector<SCBottomSheetApplyActivity> {
  @Override
  public void inject(SCBottomSheetApplyActivity target, Scope scope) {
    superMemberInjector.inject(target , scope);
    // The presenter is requested by its contract type, so the class created depends on how the
    // scope binds that interface.
    target.presenter = scope.getInstance(BottomSheetApplyPresenterContract.class);
    target.navigator = scope.getInstance(SCBottomSheetNavigator.class);
    target.bottomSheetAnimatorFactory = scope.getInstance(SCBottomSheetAnimatorFactory.class);
    target.requestPermissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
    target.attachmentsProvider = scope.getInstance(SCAttachmentsProvider.class);
  }

  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();
}
