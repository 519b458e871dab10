/*
 * Builds the activity with its no-argument constructor and then injects its members from the scope
 * it was given, since getTargetScope returns that scope unchanged. Both annotation checks return
 * false.
 */
package com.stepstone.base.presentation.applynownative.view

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SCApplyNowNativeActivity$$Factory` : Factory<SCApplyNowNativeActivity> {

    private var memberInjector: MemberInjector<SCApplyNowNativeActivity>

    init {
        memberInjector = `SCApplyNowNativeActivity$$MemberInjector`()
    }

    /**
     * Each call returns a new activity; the factory keeps no instance between calls.
     */
    override fun createInstance(scope: Scope): SCApplyNowNativeActivity {
        val targetScope = getTargetScope(scope)
        val sCApplyNowNativeActivity = SCApplyNowNativeActivity()
        memberInjector.inject(sCApplyNowNativeActivity, targetScope)
        return sCApplyNowNativeActivity
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
