/*
 * Toothpick member injector for SCCountrySettingsFragment that first runs the SCDialogFragment
 * injector for inherited fields, then sets the fragment's own three @Inject fields from the same
 * scope.
 */
package com.stepstone.base.screen.settings.fragment.country

import com.stepstone.base.common.fragment.`SCDialogFragment$$MemberInjector`
import app.repository.PreferencesRepository
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.command.pageview.SCChooseCountryPageView
import toothpick.MemberInjector
import toothpick.Scope

class `SCCountrySettingsFragment$$MemberInjector` : MemberInjector<SCCountrySettingsFragment> {

    /**
     * It is typed with `in` so that an injector for a supertype can accept this fragment.
     */
    private val superMemberInjector: MemberInjector<in SCCountrySettingsFragment> = `SCDialogFragment$$MemberInjector`()

    override fun inject(target: SCCountrySettingsFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.localeUtil = scope.getInstance(SCLocaleUtil::class.java)
        target.preferencesRepository = scope.getInstance(PreferencesRepository::class.java)
        target.chooseCountryPageView = scope.getInstance(SCChooseCountryPageView::class.java)
    }
}
