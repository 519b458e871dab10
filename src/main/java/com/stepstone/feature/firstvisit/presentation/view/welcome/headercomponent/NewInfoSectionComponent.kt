/*
 * Header section that inflates its own layout and shows a styled user name under a fixed
 * description.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.NewInfoSectionBinding
import app.labels.StringResources

class NewInfoSectionComponent(context: Context, attrs: AttributeSet) :
    NewHeaderSectionComponent(context, attrs) {

    private val binding = NewInfoSectionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setUserName(spannableText: Spannable) {
        // Each call sets the description again from the string resource and replaces the name,
        // keeping any span styling of the given text.
        binding.descriptionView.text = context.getString(StringResources.onboarding_letsgo_description)
        binding.userNameView.text = spannableText
    }
}
