/*
 * A display-only look-alike of a text input: a ConstraintLayout that inflates its layout into
 * itself at construction and exposes only setting the shown text.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FakeInputBinding

class FakeInputComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = FakeInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.inputText.text = text
    }
}
