/*
 * Pairs a title with a Material slider inflated into this layout. configureSlider sets range, step
 * and starting value in one call and attaches a change listener, while the other methods change
 * the title text and enabled state.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.Slider
import databinding.TitledSliderBinding

internal class TitledSliderComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = TitledSliderBinding.inflate(LayoutInflater.from(context), this, true)

    fun configureSlider(
        sliderMinValue: Float,
        sliderMaxValue: Float,
        stepSize: Float,
        sliderValue: Float,
        onChangeListener: Slider.OnChangeListener
    ) {
        binding.slider.apply {
            // Bounds are set before value; the slider checks that the value lies in range and on a
            // step, e.g. from 0 to 100 with step 10 a value of 25 is rejected.
            valueFrom = sliderMinValue
            valueTo = sliderMaxValue
            this.stepSize = stepSize
            value = sliderValue
            // Listeners are added, not replaced, so calling configureSlider twice leaves both
            // listeners active.
            addOnChangeListener(onChangeListener)
        }
    }

    fun setSliderEnabled(isEnabled: Boolean) {
        binding.slider.isEnabled = isEnabled
    }

    fun setSliderTitle(text: String) {
        binding.title.text = text
    }
}
