/*
 * Shows the current-location row and animates its icon: playLocationAnimation loads the
 * design-system location animation and starts it on the icon, and stopLocationAnimation clears it.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import databinding.CurrentLocationBinding
import designsystem.R

class SCCurrentLocationComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = CurrentLocationBinding.inflate(LayoutInflater.from(context), this, true)

    fun stopLocationAnimation() = binding.locationIcon.clearAnimation()

    fun playLocationAnimation() {
        // The animation is loaded afresh on every call, not cached.
        val anim = AnimationUtils.loadAnimation(context, R.anim.st_anim_location)
        binding.locationIcon.startAnimation(anim)
    }
}
