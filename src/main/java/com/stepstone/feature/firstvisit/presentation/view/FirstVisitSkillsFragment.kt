/*
 * Runs the skills step of the first-visit onboarding. It inflates a data-bound layout, hosts a
 * child autocomplete fragment for typing skills, and rebuilds skill and category chips from the
 * skills view model's screen state. onViewCreated resolves the parent JobAdHolder, sets up the
 * headlines and the continue button, starts observing and only then asks for categories. A picked
 * suggestion comes back through onResult and goes to the view model. An AutoSuggestEvent writes
 * the suggestion into the holder's search criteria and navigates to SkillsStep. The binding exists
 * only between onCreateView and onDestroyView, and every view access goes through currentBinding.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.autocomplete.ViewIds
import bindings.SkillsBinding
import com.stepstone.base.util.message.MessageDisplay
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.core.autocomplete.presentation.view.input.SCAutoCompleteComponent
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel
import common.contract.JobAdHolder
import dagger.hilt.android.AndroidEntryPoint
import databinding.inflateBinding
import databinding.setVisible
import app.firstvisit.resources.FirstVisitLayouts
import app.firstvisit.resources.FirstVisitViewIds
import app.ui.highlight.HighlightStyle
import javax.inject.Inject
import app.listing2.JobType
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.model.SCSelectableSkillModel
import app.onboarding.OnboardingPage
import app.jobalert3.indicesOf
import app.view.setOnClickAction
import app.view.withoutLayoutTransition
import com.stepstone.base.util.message.MessageResource
import result.ActivityResultListener

/**
 * Presents the skills selection step of the first-visit onboarding flow.
 */
@AndroidEntryPoint
internal class FirstVisitSkillsFragment : Hilt_FirstVisitSkillsFragment(), MessageDisplay, ActivityResultListener {

    @Inject
    lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory

    @Inject
    lateinit var navigator: FirstVisitNavigator

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    @Inject
    lateinit var spannableUtil: SpannableUtil

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment does not
     * keep a destroyed view hierarchy alive.
     */
    private var binding: SkillsBinding? = null
    /**
     * Assigned in onViewCreated. saveSkill and getSearchCriteria read it, so using them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var firstVisitListener: JobAdHolder
    /**
     * Assigned in onFragmentActivityCreated and used by onResult to reset the input field.
     */
    private lateinit var skillsAutoCompleteFragment: SCAutoCompleteFragment

    /**
     * Its first access is normally in inflateBinding during onCreateView, which hands it to the
     * layout as its viewModel variable.
     */
    private val skillsViewModel: FirstVisitSkillsViewModel by lazy {
        ViewModelProvider(this).get(FirstVisitSkillsViewModel::class.java)
    }

    /**
     * Obtained from this fragment's own ViewModelProvider, the same scope as skillsViewModel.
     */
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(this).get(FirstVisitSharedViewModel::class.java)
    }

    /**
     * Throws IllegalArgumentException if views are touched before onCreateView or after
     * onDestroyView.
     */
    private val currentBinding: SkillsBinding
        get() = requireNotNull(binding)

    override val layoutResId: Int
        get() = FirstVisitLayouts.fragment_skills

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(inflater, container)
        return currentBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisitListener = fragmentUtil.requireParent(this, JobAdHolder::class.java)
        setupViews()
        observeViewModels()
        // Runs after observeViewModels, so whatever state the load produces reaches the observer
        // registered just above.
        skillsViewModel.loadCategories()
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // After recreation the child fragment manager restores the existing autocomplete fragment
        // in the container. Reusing it avoids adding a second instance.
        skillsAutoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    /**
     * Tracks the categories page again whenever the orientation changes.
     */
    override fun onOrientationChanged() {
        sharedViewModel.trackPageView(OnboardingPage.SkillsCategories)
    }

    override fun onResult(requestCode: Int, data: Intent?) {
        // The typed getSerializableExtra overload exists only from API 33 on
        val skill = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra(
                "autoSuggestItem",
                AutoSuggestModel::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            data?.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        }

        // The input is cleared even when data carries no suggestion and skill stays null.
        skillsAutoCompleteFragment.apply {
            clearSuggestions()
            setSearchText("")
        }

        skill?.let {
            skillsViewModel.onSkillSelected(it)
            // Passes true only for a type that is neither null nor blank, for example "" gives
            // false.
            skillsViewModel.setSkillSelected(!it.type.isNullOrBlank())
        }
    }

    private fun setupViews() {
        currentBinding.continueButton.setOnClickAction {
            skillsViewModel.onContinue()
        }
        currentBinding.skillsHeadline.text = highlightText(
            text = getString(StringResources.onboarding_skill_multiple_headline),
            highlightText = getString(StringResources.onboarding_skill_multiple_highlight),
        )
        currentBinding.categoriesHeadline.text = highlightText(
            text = getString(StringResources.onboarding_categorie_headline),
            highlightText = getString(StringResources.onboarding_categorie_highlight),
        )
    }

    private fun observeViewModels() {
        // Each emission rebuilds every chip group from scratch and reapplies the search,
        // categories and continue flags.
        skillsViewModel.screenState.observe(viewLifecycleOwner) { state ->
            renderSkillChips(skills = state.skills)
            renderCategoryChips(categories = state.categories)
            setSearchEnabled(isEnabled = state.autoSuggestEnabled)
            setCategoriesVisible(isVisible = state.categoriesSelectionEnabled)
            setContinueEnabled(isEnabled = state.continuationEnabled)
        }
        skillsViewModel.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is FirstVisitSkillsViewModel.ViewEvent.AutoSuggestEvent -> {
                    // The criteria are written to the parent holder before navigating, so the
                    // holder already has the new what when the navigator runs.
                    saveSkill(skill = action.autoSuggestModel)
                    navigator.navigateTo(FirstVisitStep.SkillsStep)
                }
            }
        }
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        val autoCompleteFragment = autoCompleteFragmentFactory.createAutoCompleteFragment(
            SCAutoCompleteType.Skills,
            AutoSuggestModel(),
            getString(StringResources.onboarding_skill_input_placeholder),
            false,
            false,
        )
        showChildFragment(autoCompleteFragment, FirstVisitViewIds.skillsAutoSuggestContainer)
        // Throws ClassCastException if the factory returns another Fragment type.
        return autoCompleteFragment as SCAutoCompleteFragment
    }

    private fun renderSkillChips(skills: List<SCSelectableSkillModel>) {
        currentBinding.skillChipGroup.withoutLayoutTransition {
            // The group is emptied and refilled in list order, so the chip order always matches
            // state.skills.
            removeAllViews()
            skills.forEach(::addClosableChip)
        }
    }

    private fun renderCategoryChips(categories: List<JobType>) {
        currentBinding.categoryChipGroup.withoutLayoutTransition {
            removeAllViews()
            categories.forEach { category ->
                addSkillChip(getCategoryLabel(category))
            }
        }
    }

    private fun addClosableChip(skill: SCSelectableSkillModel) {
        val chip = layoutInflater.inflate(
            FirstVisitLayouts.item_what_chip_closable,
            currentBinding.skillChipGroup,
            false,
        ) as Chip
        chip.text = skill.skill.name
        chip.isChecked = skill.isSelected
        // The tag stores the whole model, not just its name.
        chip.tag = skill
        chip.setOnCloseIconClickListener {
            // Nothing is removed here. The chip group changes only when the next screenState is
            // rendered.
            skillsViewModel.toggleSkill(skill)
        }
        // Adding at childCount appends the chip, keeping list order.
        currentBinding.skillChipGroup.addView(chip, currentBinding.skillChipGroup.childCount)
    }

    private fun addSkillChip(label: String) {
        val chip = layoutInflater.inflate(
            FirstVisitLayouts.item_what_chip_skill,
            currentBinding.skillChipGroup,
            false,
        ) as Chip
        chip.text = label
        chip.tag = label
        // The checked flag is ignored, so both checking and unchecking call onAutoSuggestSelected
        // with the same label.
        chip.setOnCheckedChangeListener { _, _ ->
            skillsViewModel.onAutoSuggestSelected(label)
        }
        currentBinding.categoryChipGroup.addView(chip, currentBinding.categoryChipGroup.childCount)
    }

    private fun saveSkill(skill: AutoSuggestModel) {
        // copy keeps every other search criterion and replaces only what.
        firstVisitListener.jobAd = getSearchCriteria().copy(
            what = skill,
        )
    }

    /**
     * Used as an expression without an else branch, so it must cover every JobType value to
     * compile.
     */
    private fun getCategoryLabel(category: JobType): String = when (category) {
        JobType.MINI_JOB -> getString(StringResources.onboarding_categorie_mini_job)
        JobType.TEMPORARY_JOB -> getString(StringResources.onboarding_categorie_temporary_job)
        JobType.GRADUATE -> getString(StringResources.onboarding_categorie_graduate)
        JobType.TRAINNE -> getString(StringResources.onboarding_categorie_trainee)
        JobType.MARKETING -> getString(StringResources.onboarding_categorie_marketing)
        JobType.QUEREINSTEIGER -> getString(StringResources.onboarding_categorie_quereinsteiger)
    }

    /**
     * Each index from indicesOf is combined with the highlight length to mark one styled range. If
     * indicesOf yields 10 for "skills" in "Pick your skills", characters 10 to 16 get the style.
     */
    private fun highlightText(text: String, highlightText: String): Spannable {
        val indices = indicesOf(text, highlightText)
        val highlightStyle = HighlightStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR
            .createStyle(requireContext())
        return spannableUtil.applySpans(text, highlightText.length, indices, highlightStyle)
    }

    private fun setSearchEnabled(isEnabled: Boolean) {
        // The component belongs to the child autocomplete fragment's view inside
        // autoSuggestContainer, so it is found by id rather than through the binding.
        currentBinding.autoSuggestContainer.findViewById<SCAutoCompleteComponent>(ViewIds.autoCompleteComponent)
            .setEditTextEnabled(isEnabled)
        // The limit snackbar is shown on every render where search is disabled, not only when it
        // first switches off.
        if (!isEnabled) {
            showSkillLimitSnackbar()
        }
    }

    private fun showSkillLimitSnackbar() {
        // Anchoring to the continue button container places the snackbar above it instead of at
        // the screen bottom.
        notificationUtil.showSnackbar(getString(StringResources.onboarding_snackbar_limit), 0)
            .setAnchorView(FirstVisitViewIds.continueButtonContainer)
    }

    private fun setCategoriesVisible(isVisible: Boolean) {
        currentBinding.categoriesVisibilityGroup.setVisible(isVisible)
    }

    private fun setContinueEnabled(isEnabled: Boolean) {
        currentBinding.continueButton.isEnabled = isEnabled
    }

    /**
     * Fulfils MessageDisplay by passing messages straight to the notification utility.
     */
    override fun show(message: MessageResource) = notificationUtil.show(message)

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SkillsBinding {
        // Setting viewModel lets the layout's binding expressions read skillsViewModel.
        return inflateBinding<SkillsBinding>(inflater, container, FirstVisitLayouts.fragment_skills)
            .apply { viewModel = skillsViewModel }
    }

    private fun getSearchCriteria(): SearchCriteriaModel = firstVisitListener.jobAd

    /**
     * Returns null on first creation, or when the fragment in that container is not an
     * SCAutoCompleteFragment.
     */
    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? = childFragmentManager
        .findFragmentById(FirstVisitViewIds.skillsAutoSuggestContainer) as? SCAutoCompleteFragment
}
