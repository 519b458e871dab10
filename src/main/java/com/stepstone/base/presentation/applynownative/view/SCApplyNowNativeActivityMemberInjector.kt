/*
 * Injects the activity's members. It first fills everything SCActivity declares, then sets the
 * four @Inject fields of this activity from the scope, including the presenter, which is looked up
 * by its contract interface.
 */
package com.stepstone.base.presentation.applynownative.view

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.activity.`SCActivity$$MemberInjector`
import com.stepstone.base.presentation.applynownative.ApplyNowContract
import com.stepstone.base.presentation.applynownative.view.configurator.SCNativeApplyViewConfigurator
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCRequestPermissionUtil

import toothpick.MemberInjector
import toothpick.Scope

class `SCApplyNowNativeActivity$$MemberInjector` : MemberInjector<SCApplyNowNativeActivity> {

    private var superMemberInjector: MemberInjector<SCActivity>

    init {
        superMemberInjector = `SCActivity$$MemberInjector`()
    }

    override fun inject(target: SCApplyNowNativeActivity, scope: Scope) {
        // The base class's members are injected first, so they are set before this activity's own
        // fields.
        superMemberInjector.inject(target, scope)
        target.nativeApplyViewConfigurator = scope.getInstance(SCNativeApplyViewConfigurator::class.java)
        target.intentUtil = scope.getInstance(SCIntentUtil::class.java)
        target.presenter = scope.getInstance(ApplyNowContract.ApplyNowNativePresenterContract::class.java)
        target.requestPermissionUtil = scope.getInstance(SCRequestPermissionUtil::class.java)
    }
}
