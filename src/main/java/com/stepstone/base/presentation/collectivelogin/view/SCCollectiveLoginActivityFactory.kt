/*
 * Lets Toothpick build SCCollectiveLoginActivity: createInstance calls the no-argument
 * constructor, then fills the injected fields through the member injector, using the scope it was
 * given unchanged.
 */
package com.stepstone.base.presentation.collectivelogin.view

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SCCollectiveLoginActivity$$Factory` : Factory<SCCollectiveLoginActivity> {
    private val memberInjector: MemberInjector<SCCollectiveLoginActivity> = `SCCollectiveLoginActivity$$MemberInjector`()

    override fun createInstance(scope: Scope): SCCollectiveLoginActivity {
        val targetScope = getTargetScope(scope)
        val activity = SCCollectiveLoginActivity()
        memberInjector.inject(activity, targetScope)
        return activity
    }

    /**
     * With both flags false, the activity is bound to no particular scope, and each call builds a
     * new instance.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope
}
