/*
 * Toothpick factory that builds SCCountrySettingsFragment with its no-argument constructor and
 * injects its fields. Both annotation checks return false and no instance is cached, so each
 * createInstance call returns a new fragment injected from the caller's scope unchanged.
 */
package com.stepstone.base.screen.settings.fragment.country

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SCCountrySettingsFragment$$Factory` : Factory<SCCountrySettingsFragment> {

    private val memberInjector: MemberInjector<SCCountrySettingsFragment> = `SCCountrySettingsFragment$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): SCCountrySettingsFragment {
        val targetScope = getTargetScope(scope)
        val fragment = SCCountrySettingsFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
