/*
 * Fills the activity's injected fields from a Toothpick scope. inject runs the SCActivity member
 * injector on the same target and scope first, then resolves each of the five @Inject fields of
 * SCBottomSheetApplyActivity and assigns it. It only assigns fields, so the target must already
 * exist, as when the Factory builds it and then calls inject.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.view

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.activity.`SCActivity$$MemberInjector`
import com.stepstone.base.presentation.applynow.bottomsheet.ApplyNowContract
import com.stepstone.base.presentation.applynow.bottomsheet.animator.SCBottomSheetAnimatorFactory
import com.stepstone.base.presentation.applynow.bottomsheet.navigator.SCBottomSheetNavigator
import com.stepstone.base.util.SCDateFormatter
import com.stepstone.base.util.SCRequestPermissionUtil

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST", "ReplaceSafeCallChainWithRun", "MagicNumber")
public class `SCBottomSheetApplyActivity$$MemberInjector` : MemberInjector<SCBottomSheetApplyActivity> {
  private val superMemberInjector: MemberInjector<SCActivity>

  init {
    superMemberInjector = `SCActivity$$MemberInjector`()
  }

  override fun inject(target: SCBottomSheetApplyActivity, scope: Scope): Unit {
    // Base class fields are set before the subclass fields, and every lookup below uses the same
    // scope that was passed in.
    superMemberInjector.inject(target, scope)
    target.presenter = scope.getInstance(ApplyNowContract.ApplyNowPresenter::class.java)
    target.navigator = scope.getInstance(SCBottomSheetNavigator::class.java)
    target.dateFormatter = scope.getInstance(SCDateFormatter::class.java)
    target.bottomSheetAnimatorFactory = scope.getInstance(SCBottomSheetAnimatorFactory::class.java)
    target.requestPermissionUtil = scope.getInstance(SCRequestPermissionUtil::class.java)
  }
}
