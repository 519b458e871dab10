package com.stepstone.base.presentation.applynow.bottomsheet.view

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST", "ReplaceSafeCallChainWithRun", "MagicNumber")
public class `SCBottomSheetApplyActivity$$Factory` : Factory<SCBottomSheetApplyActivity> {
  private val memberInjector: MemberInjector<SCBottomSheetApplyActivity>

  init {
    memberInjector = `SCBottomSheetApplyActivity$$MemberInjector`()
  }

  /**
   * Has no scope annotation, so each createInstance call builds a new instance in the scope it is
   * given.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun createInstance(scope: Scope): SCBottomSheetApplyActivity {
    val targetScope = getTargetScope(scope);
    // Built through the no-argument constructor, so the permissions delegate comes from
    // DependencyInjector and not from this scope; fields are filled right after.
    val bottomSheetApplyActivity = SCBottomSheetApplyActivity()
    memberInjector.inject(bottomSheetApplyActivity, targetScope)
    return bottomSheetApplyActivity
  }
}
