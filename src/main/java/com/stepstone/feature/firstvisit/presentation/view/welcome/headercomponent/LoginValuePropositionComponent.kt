/*
 * A header view that inflates the value-proposition layout into itself once, at construction. At
 * runtime it keeps a view binding. In the layout editor it inflates the plain layout resource
 * instead, and `binding` stays unassigned there.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import firstvisitbinding.LoginValuePropositionBinding

import firstvisitres.FirstVisitLayout

class LoginValuePropositionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Not assigned in edit mode, so any read in the preview would throw.
     */
    private lateinit var binding: LoginValuePropositionBinding

    init {
        // The layout preview inflates the plain layout without a binding
        if (!isInEditMode) {
            inflateBinding()
        } else {
            inflateLayout()
        }
    }

    private fun inflateBinding() {
        // `true` attaches the inflated views directly to this `LinearLayout`.
        binding = LoginValuePropositionBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(FirstVisitLayout.component_login_value_proposition, this, true)
    }
}
