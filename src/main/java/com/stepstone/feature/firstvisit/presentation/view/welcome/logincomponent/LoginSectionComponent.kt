/*
 * A LinearLayout that inflates the login section into itself and shows the Google and Facebook
 * buttons according to their feature flags, decided once at construction. Callers then enable or
 * disable the login, Google and Facebook buttons together with setState, and attach a click action
 * to each through its own setter. The feature resolver is looked up from ObjectInjector on each
 * read rather than stored.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.logincomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton
import background.FeatureResolver
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.util.injection.ObjectInjector
import com.stepstone.base.util.view.setClickAction
import com.stepstone.feature.firstvisit.FirstVisitIdRes
import com.stepstone.feature.firstvisit.FirstVisitLayoutRes

import app.experiments.FeatureFlag

/**
 * Only the (Context, AttributeSet) constructor exists, so the view is meant to be created from XML
 * inflation rather than from code with a Context alone.
 */
class LoginSectionComponent constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {
        // attachToRoot true makes the inflated buttons children of this view, which is what lets
        // the later findViewById calls on this find them.
        LayoutInflater.from(context).inflate(FirstVisitLayoutRes.component_login_section, this, true)
        // This runs during construction, before any property declared below is initialised. It
        // still works because featureResolver is a getter with no backing field; a stored property
        // there would not yet be set.
        setupLoginButtonsVisibility()
    }

    private fun setupLoginButtonsVisibility() {
        val googleButton = findViewById<MaterialButton>(FirstVisitIdRes.googleButton)
        // The visibility is fixed here from the flag's value; nothing re-reads the flags later.
        googleButton.visibility = featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN).toVisibility()

        val facebookButton = findViewById<MaterialButton>(FirstVisitIdRes.facebookButton)
        facebookButton.visibility = featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN).toVisibility()
    }

    /**
     * setState changes only the enabled state, so a button hidden by its flag is still enabled or
     * disabled along with the others.
     */
    fun setState(enabled: Boolean) {
        with(findViewById<MaterialButton>(FirstVisitIdRes.loginButton)) {
            isEnabled = enabled
        }
        with(findViewById<MaterialButton>(FirstVisitIdRes.googleButton)) {
            isEnabled = enabled
        }
        with(findViewById<MaterialButton>(FirstVisitIdRes.facebookButton)) {
            isEnabled = enabled
        }
    }

    fun setLoginClickListener(onClick: () -> Unit) {
        val button = findViewById<MaterialButton>(FirstVisitIdRes.loginButton)
        button.setClickAction(action = onClick)
    }

    fun setFacebookClickListener(onClick: () -> Unit) {
        val button = findViewById<MaterialButton>(FirstVisitIdRes.facebookButton)
        button.setClickAction(action = onClick)
    }

    fun setGoogleClickListener(onClick: () -> Unit) {
        val button = findViewById<MaterialButton>(FirstVisitIdRes.googleButton)
        button.setClickAction(action = onClick)
    }

    /**
     * Each access asks ObjectInjector again, so setupLoginButtonsVisibility makes two lookups.
     */
    private val featureResolver: FeatureResolver
        get() = ObjectInjector.getInstance(FeatureResolver::class.java)

}
