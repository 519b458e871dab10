/*
 * Runs the required "what" step of a first-visit flow. An autocomplete child fragment reports
 * picked suggestions through onResult to a view model, whose State values the fragment renders as
 * closable chips, skills visibility and enabled flags, and whose ScreenAction values drive
 * navigation. Chip, skills and continue taps go straight back to the view model, so the fragment
 * holds no selection state of its own. On Continue the selected item is copied into the parent
 * JobAdHolder's search criteria, the autocomplete child is removed and the navigator moves on. The
 * binding exists only between onCreateView and onDestroyView, while renderState and onResult rely
 * on the lateinit autocomplete field set in onFragmentActivityCreated.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.firstvisit.resources.FirstVisitLayouts
import app.firstvisit.resources.FirstVisitViewIds
import app.jobalert3.indicesOf
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.onboarding.OnboardingPage
import app.resources2.DrawableIds
import app.ui.highlight.HighlightStyle
import app.view.setOnClickAction
import app.view.withoutLayoutTransition
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.text.SpannableUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import common.contract.JobAdHolder
import databinding.inflateBinding as inflateViewBinding
import javax.inject.Inject
import bindings.FirstVisitObligatoryWhatBinding
import result.ActivityResultListener

class FirstVisitObligatoryWhatFragment : Hilt_FirstVisitObligatoryWhatFragment(), ActivityResultListener {

    /**
     * Set to null in onDestroyView so views are not held after the view is gone; read through
     * requireBinding, which throws if it is null.
     */
    private var binding: FirstVisitObligatoryWhatBinding? = null
    /**
     * Assigned in onViewCreated, so publishSelection and listenerData must not run before that.
     */
    private lateinit var firstVisitListener: JobAdHolder
    private lateinit var whatAutoCompleteFragment: SCAutoCompleteFragment

    @Inject
    lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory

    @Inject
    lateinit var navigator: FirstVisitNavigator

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    @Inject
    lateinit var spannableUtil: SpannableUtil

    /**
     * Both view models are created on first use with this fragment as the ViewModelStoreOwner, so
     * each instance belongs to this fragment's store.
     */
    private val viewModel by lazy { createViewModel(this) }
    private val sharedViewModel by lazy { createSharedViewModel(this) }
    private val requireBinding: FirstVisitObligatoryWhatBinding
        get() = requireNotNull(binding)

    /**
     * Reads the holder's current jobAd on every access rather than caching it, so a copy made
     * later starts from the latest criteria.
     */
    private val listenerData: SearchCriteriaModel
        get() = firstVisitListener.jobAd

    companion object {
        private fun createViewModel(
            receiver: FirstVisitObligatoryWhatFragment
        ): FirstVisitObligatoryWhatViewModel = ViewModelProvider(receiver)[FirstVisitObligatoryWhatViewModel::class.java]

        private fun createSharedViewModel(
            receiver: FirstVisitObligatoryWhatFragment
        ): FirstVisitSharedViewModel = ViewModelProvider(receiver)[FirstVisitSharedViewModel::class.java]

        /**
         * Only asks the view model to drop the item; the chip group changes only when renderChips
         * runs again with the new list.
         */
        private fun onChipCloseClicked(
            fragment: FirstVisitObligatoryWhatFragment,
            item: AutoSuggestModel,
            view: View
        ) = fragment.viewModel.removeItem(item)

        private fun onSkillsClicked(fragment: FirstVisitObligatoryWhatFragment) {
            fragment.viewModel.skillsClicked()
        }

        private fun onContinueClicked(fragment: FirstVisitObligatoryWhatFragment) {
            fragment.viewModel.continueClicked()
        }

        private fun renderState(
            fragment: FirstVisitObligatoryWhatFragment,
            state: FirstVisitObligatoryWhatViewModel.State
        ) {
            // Touches whatAutoCompleteFragment, so rendering a state before that field is assigned
            // would throw.
            fragment.setAutoCompleteEnabled(state.autoCompleteEnabled)
            fragment.renderChips(state.chips)
            fragment.setSkillsVisible(state.skillsVisible)
            fragment.setContinueEnabled(state.continueEnabled)
        }

        private fun handleScreenAction(
            fragment: FirstVisitObligatoryWhatFragment,
            screenAction: FirstVisitObligatoryWhatViewModel.ScreenAction
        ) {
            when (screenAction) {
                FirstVisitObligatoryWhatViewModel.ScreenAction.Continue -> {
                    // With no state or no selected item, Continue does nothing: no criteria are
                    // published and no navigation happens.
                    val selectedItem = fragment.viewModel.state.value?.selectedItem ?: return
                    fragment.publishSelection(selectedItem)
                    // The autocomplete child is removed before navigating on both Continue and
                    // Skip, so it does not stay attached in its parent manager.
                    fragment.fragmentUtil.removeFragment(
                        fragment.whatAutoCompleteFragment.parentFragmentManager,
                        fragment.whatAutoCompleteFragment,
                    )
                    fragment.navigator.navigateTo(FirstVisitStep.ObligatoryWhatStep)
                }

                FirstVisitObligatoryWhatViewModel.ScreenAction.LimitReached -> fragment.showLimitSnackbar()
                FirstVisitObligatoryWhatViewModel.ScreenAction.Skip -> {
                    fragment.fragmentUtil.removeFragment(
                        fragment.whatAutoCompleteFragment.parentFragmentManager,
                        fragment.whatAutoCompleteFragment,
                    )
                    fragment.navigator.skip()
                }
            }
        }

        /**
         * Clears the group, then adds one chip per item in list order, so the chips always match
         * the list exactly; an empty list leaves the group empty.
         */
        private fun renderChipsInTransitionFreeGroup(
            list: List<AutoSuggestModel>,
            fragment: FirstVisitObligatoryWhatFragment,
            chipGroup: ChipGroup
        ) {
            chipGroup.removeAllViews()
            list.forEach(fragment::addChip)
        }
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        // A child already in the container, such as one the child fragment manager restored after
        // recreation, is reused so a second instance is not added.
        whatAutoCompleteFragment = findAutoCompleteFragment() ?: createAutoCompleteFragment()
    }

    override val layoutResId: Int = FirstVisitLayouts.fragment_obligatory_what

    /**
     * Tracks the What page view again each time the orientation changes.
     */
    override fun onOrientationChanged() {
        sharedViewModel.trackPageView(OnboardingPage.What)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflateBinding also attaches the view model to the binding before the root is returned.
        binding = inflateBinding(inflater, container)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved after super so the holder is in place before the buttons and observers that may
        // publish a selection are set up.
        firstVisitListener = fragmentUtil.requireParent(this, JobAdHolder::class.java)
        bindButtons()
        observeViewModel()
    }

    override fun onResult(resultCode: Int, data: Intent?) {
        // A missing extra, missing data or a value of another type all give null.
        val selectedItem = data?.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        // Suggestions are cleared on every result, including one with no item.
        whatAutoCompleteFragment.clearSuggestions()
        if (selectedItem == null) return
        whatAutoCompleteFragment.setSearchText("")
        viewModel.selectItem(selectedItem)
        // Continue is enabled only when the item's type has text: a type of null, "" or "  " gives
        // false.
        viewModel.updateContinueEnabled(selectedItem.type.isNullOrBlank().not())
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = inflateViewBinding<FirstVisitObligatoryWhatBinding>(
        inflater,
        container,
        FirstVisitLayouts.fragment_obligatory_what,
    ).apply {
        // Gives layout expressions in the binding access to the view model.
        viewModel = this@FirstVisitObligatoryWhatFragment.viewModel
    }

    private fun bindButtons() {
        val binding = requireBinding
        binding.headline.text = buildHeadlineSpannable()
        binding.skillsButton.setOnClickAction { onSkillsClicked(this) }
        binding.continueButton.setOnClickAction { onContinueClicked(this) }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { renderState(this, it) }
        viewModel.screenActions.observe(viewLifecycleOwner) { handleScreenAction(this, it) }
    }

    private fun renderChips(itemList: List<AutoSuggestModel>) {
        // The lambda's receiver is the chip group, which is passed on as chipGroup.
        requireBinding.chipGroup.withoutLayoutTransition {
            renderChipsInTransitionFreeGroup(itemList, this@FirstVisitObligatoryWhatFragment, this)
        }
    }

    private fun addChip(item: AutoSuggestModel) {
        // Inflated with attachToRoot false so the chip gets the group's layout params without
        // being added yet; it is added explicitly below.
        val chip = layoutInflater.inflate(
            FirstVisitLayouts.item_what_chip_closable,
            requireBinding.chipGroup,
            false,
        ) as Chip
        chip.apply {
            text = item.description
            isChecked = true
            // The item is kept as the chip's tag.
            tag = item
            closeIcon = ContextCompat.getDrawable(requireContext(), DrawableIds.ic_close_chip_16dp)
            isCloseIconVisible = true
            // The close listener captures this chip's item, so each chip removes only its own
            // entry.
            setOnCloseIconClickListener { onChipCloseClicked(this@FirstVisitObligatoryWhatFragment, item, it) }
            // Adding at index childCount appends the chip, which keeps the chips in list order.
            requireBinding.chipGroup.addView(this, requireBinding.chipGroup.childCount)
        }
    }

    private fun setSkillsVisible(visible: Boolean) {
        val binding = requireBinding
        // GONE rather than INVISIBLE, so the hidden label and button take no space.
        binding.skillsTitleLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.skillsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setContinueEnabled(enabled: Boolean) {
        requireBinding.continueButton.isEnabled = enabled
    }

    private fun setAutoCompleteEnabled(enabled: Boolean) {
        whatAutoCompleteFragment.setInputEnabled(enabled)
    }

    private fun buildHeadlineSpannable(): Spannable {
        val text = getString(StringResources.onboarding_what_multiple_headline)
        val highlight = getString(StringResources.onboarding_what_multiple_highlight)
        // indicesOf gives every start position of the highlight text inside the headline, and
        // highlight.length tells how many characters the style covers from each of them.
        return spannableUtil.applySpans(
            text,
            highlight.length,
            indicesOf(text, highlight),
            HighlightStyle.HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR.createStyle(requireSCActivity()),
        )
    }

    private fun createAutoCompleteFragment(): SCAutoCompleteFragment {
        // Always created as the What type, starting from an empty AutoSuggestModel and showing the
        // placeholder text.
        return autoCompleteFragmentFactory.createAutoCompleteFragment(
            SCAutoCompleteType.What,
            AutoSuggestModel(),
            getString(StringResources.onboarding_what_input_placeholder),
            false,
            false,
        ).also {
            // Shown in the same container that findAutoCompleteFragment searches, so a later
            // lookup finds this instance.
            showChildFragment(it, FirstVisitViewIds.autosuggestContainer)
        } as SCAutoCompleteFragment
    }

    private fun findAutoCompleteFragment(): SCAutoCompleteFragment? {
        return childFragmentManager.findFragmentById(FirstVisitViewIds.autosuggestContainer) as? SCAutoCompleteFragment
    }

    private fun publishSelection(item: AutoSuggestModel) {
        // copy keeps every other criterion and replaces only what, and the new object is assigned
        // back to the holder rather than changed in place.
        firstVisitListener.jobAd = listenerData.copy(
            what = item,
        )
    }

    private fun showLimitSnackbar() {
        // The snackbar is anchored to the continue button container so it appears above that area.
        notificationUtil.showSnackbar(getString(StringResources.onboarding_snackbar_limit), 0)
            .setAnchorView(FirstVisitViewIds.continueButtonContainer)
    }
}
