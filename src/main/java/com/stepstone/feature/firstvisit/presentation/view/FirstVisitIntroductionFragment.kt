/*
 * First step of the first visit. onViewCreated observes the view model's user name and its events
 * for the view's lifetime. The start button tracks the click and emits a continue event, and each
 * event makes the navigator open the step after IntroductionStep.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.firstvisit.resources.FirstVisitLayouts
import app.firstvisit.resources.FirstVisitViewIds
import app.labels.StringResources
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel
import javax.inject.Inject

/**
 * The first step of the first visit: greets the user (by first name when known) and starts the
 * steps with the start button.
 */
class FirstVisitIntroductionFragment : InjectedFirstVisitIntroductionBase() {

    @Inject
    lateinit var navigator: FirstVisitNavigator

    @Inject
    lateinit var spannableUtil: SpannableUtil

    /**
     * Built on first access from onViewCreated and scoped to this fragment, so it outlives the
     * view being recreated.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FirstVisitIntroductionViewModel::class.java] }

    override val layoutResId: Int = FirstVisitLayouts.fragment_introduction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helloTextView = view.findViewById<TextView>(FirstVisitViewIds.helloTextView)
        viewModel.userName().observe(viewLifecycleOwner) { name ->
            // The name is set in bold within the greeting.
            val text = getString(StringResources.onboarding_welcome_label, name)
            // Bolds name.length characters starting where the name first appears, e.g. name "Ana"
            // in "Hello Ana!" gets the span over positions 6 to 9.
            helloTextView.text = spannableUtil.applySpans(text, name.length, intArrayOf(text.indexOf(name)), StyleSpan(Typeface.BOLD))
        }
        view.findViewById<View>(FirstVisitViewIds.startButton).setOnClickListener {
            viewModel.trackStartButtonClick()
            viewModel.emitContinueEvent()
        }
        viewModel.events.observe(viewLifecycleOwner) {
            // IntroductionStep is the step being left, not the target: the navigator opens the one
            // after it.
            navigator.navigateTo(FirstVisitStep.IntroductionStep)
        }
    }
}
