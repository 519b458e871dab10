/*
 * Header section that shows a job count as a locale-formatted number beside a plural subtitle
 * chosen for that count.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.ListingCounterBinding
import labels.R

class ListingCounterComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    private val binding = ListingCounterBinding.inflate(LayoutInflater.from(context), this, true)

    fun setJobCount(jobCount: Int) {
        binding.countView.text = getLocalizedString(jobCount)
        // The plural form is chosen from jobCount under the current locale's rules, so a count of
        // 1 and a larger count can get different subtitle wording.
        binding.subtitleView.text = resources.getQuantityString(R.plurals.onboarding_job_count_subtitle, jobCount)
    }
}
