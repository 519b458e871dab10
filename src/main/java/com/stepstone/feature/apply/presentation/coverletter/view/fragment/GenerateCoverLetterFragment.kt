/*
 * Generates a cover letter from the user's CV. The view model's events switch the screen between
 * an upload-CV prompt, an info block with an enabled generate button, a two-step progress display
 * and error messages. Tapping the upload block asks for storage read permission through the
 * delegated permissions handler. An activity result with the matching request code stores the
 * returned string on the previous back-stack entry and pops this screen. The status bar is
 * recoloured on every resume and made transparent again on destroy.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterViewState
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.GenerateCoverLetterViewModel
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.GenerationState
import permissionmodel.PermissionModel
import observation.ObservedValue
import toothpick.ktp.delegate.EagerDelegateProvider
import permissions.PermissionsDelegate
import resources.R
import com.stepstone.base.util.dependencies.DependencyInjector
import databinding.FragmentCoverLetterBinding

/**
 * The injected delegate is used both directly and through interface delegation, so any
 * PermissionsDelegate member not overridden here is forwarded to it.
 */
class GenerateCoverLetterFragment(
    private val permissionsDelegate: PermissionsDelegate
) : SCFragment(), PermissionsDelegate by permissionsDelegate {

    /**
     * A no-arg constructor is needed so the system can recreate the fragment; it resolves the
     * delegate from the DependencyInjector.
     */
    constructor() : this(DependencyInjector.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java))

    private val navigator by EagerDelegateProvider(ApplyNavigator::class.java)

    private val notificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    private val requestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)

    /**
     * Lazy, so the view model is first resolved in onViewCreated or onResume. It is scoped to this
     * fragment through the injected factory, so it outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            DependencyInjector.getInstance(
                dependency = ViewModelFactory::class.java
            )
        ).get(GenerateCoverLetterViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; any view-setup or observer method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCoverLetterBinding

    override fun getLayoutResId() = R.layout.cover_letter_generator_fragment

    /**
     * Gives the delegate this fragment as its view. The saved state is not used.
     */
    override fun attachPermissionsDelegate(savedInstanceState: Bundle?) {
        permissionsDelegate.attachView(this)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        requestPermissionUtil.showPermissionDeniedDialog(
            permissionString = permissionModel.manifestPermission
        )
    }

    override fun onPermissionRationale(permissionModel: PermissionModel) {
        // Only the storage request code shows a rationale; any other request code is ignored.
        when (permissionModel.requestCode) {
            GENERATE_COVER_LETTER_STORAGE_PERMISSION_CODE -> navigator.showPermissionRationale(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The intent extra may be null, either because there is no intent data or because the
        // extra is missing. That null is still written. If there is no previous entry, nothing is
        // stored, but the screen is still popped.
        if (requestCode == SELECT_COVER_LETTER_REQUEST_CODE) {
            with(findNavController()) {
                previousBackStackEntry?.savedStateHandle?.set(
                    COVER_LETTER_RESULT_KEY,
                    data?.getStringExtra(COVER_LETTER_EXTRA)
                )
                popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment framework adds the returned root view
        // itself.
        binding = FragmentCoverLetterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Undoes the status bar colour set in onResume before the delegate is released.
        requireActivity().window.statusBarColor = requireActivity().getColor(android.R.color.transparent)
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        val color = requireActivity().getColor(R.color.sc_status_bar_background_color)
        requireActivity().window.statusBarColor = color
        // Runs on every resume, not only the first one, so attachments are reloaded whenever the
        // screen returns to the foreground.
        viewModel.loadSelectedAttachments()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the HTML text are set before observing, so the first event is applied to
        // views that are already configured.
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observed value is ignored; each change only asks the view model to check the file
        // extension.
        viewModel.selectedAttachmentLiveData.observe(viewLifecycleOwner) { refreshViewModel(it) }
        // Calling .exhaustive makes the when an expression, so the compiler rejects it unless
        // every CoverLetterViewState case is handled.
        viewModel.events.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is CoverLetterViewState.Info -> showCoverLetterInfo()
                is CoverLetterViewState.UploadCv -> showUploadCvBlock()
                is CoverLetterViewState.Generation -> showGenerationProgress(viewState.parsingState, viewState.generatingState)
                is CoverLetterViewState.GenericError -> showGenericError()
                is CoverLetterViewState.Error -> showError(viewState.message)
            }.exhaustive
        }
    }

    private fun setupViews() {
        binding.toolbarLayout.toolbar.title = getString(R.string.coverletter_bottomsheet_headline_optional)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { navigateBack(it) }
        binding.coverLetterUploadCVBlock.setOnClickListener { requestStoragePermission(it) }
        binding.generateButton.setOnClickListener { generateCoverLetter(it) }
        // The string is passed through boldTitleWord, so it must contain '(' at index 1 or later.
        setHtmlText(binding.coverLetterUploadCVTextView, getString(R.string.coverletter_add_CV_component))
    }

    private fun showCoverLetterInfo() {
        // setLoading(false) runs first and resets the illustration, texts and icons. The block
        // visibility set afterwards then decides which block is shown.
        setLoading(false)
        with(binding) {
            coverLetterUploadCVBlock.visibility = View.GONE
            generateButton.isEnabled = true
            coverLetterInfoBlock.visibility = View.VISIBLE
        }
    }

    private fun showGenericError() {
        // Only a notification is shown; the blocks keep whatever visibility they had before.
        setLoading(false)
        notificationUtil.showMessage(getString(R.string.generic_error_retry_something_went_wrong), 0)
    }

    private fun showUploadCvBlock() {
        setLoading(false)
        with(binding) {
            coverLetterUploadCVBlock.visibility = View.VISIBLE
            // Overrides the enabled state that setLoading(false) just set, so the user cannot
            // generate until a CV is available.
            generateButton.isEnabled = false
            coverLetterInfoBlock.visibility = View.GONE
        }
    }

    private fun showGenerationProgress(parsingState: GenerationState, generatingState: GenerationState) {
        // setLoading(true) shows both progress bars; each row below then shows either its spinner
        // or its state icon. Example: parsing SUCCESS and generating LOADING give a green tick on
        // the parsing row and a spinner on the generating row.
        setLoading(true)

        with(binding) {
            val stateIsLoading = parsingState == GenerationState.LOADING
            coverLetterInfoParsingCVIcon.isVisible = !stateIsLoading
            coverLetterInfoParsingCVProgressBar.isVisible = stateIsLoading
            coverLetterInfoParsingCVIcon.setImageDrawable(getStateIcon(parsingState))

            val generatingIsLoading = generatingState == GenerationState.LOADING
            coverLetterInfoGeneratingIcon.isVisible = !generatingIsLoading
            coverLetterInfoGeneratingProgressBar.isVisible = generatingIsLoading
            coverLetterInfoGeneratingIcon.setImageDrawable(getStateIcon(generatingState))
        }
    }

    /**
     * Shared reset for every state. When loading, it also forces the info block visible and the
     * upload block hidden. When not loading, it leaves block visibility to the caller.
     */
    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            generateButton.isEnabled = !isLoading
            coverLetterInfoParsingCVIcon.isVisible = !isLoading
            coverLetterInfoGeneratingIcon.isVisible = !isLoading
            coverLetterInfoParsingCVProgressBar.isVisible = isLoading
            coverLetterInfoGeneratingProgressBar.isVisible = isLoading
            if (isLoading) {
                coverLetterIllustration.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.cover_letter_loading_illustration))
                generateButton.startLoading()
                // The label is cleared while the button is loading and restored in the else
                // branch.
                generateButton.text = ""
                coverLetterInfoSubHeadline.text = getString(R.string.coverletter_loading_sub_headline)
                coverLetterUploadCVBlock.visibility = View.GONE
                coverLetterInfoBlock.visibility = View.VISIBLE
            } else {
                coverLetterIllustration.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.cover_letter_profile_illustration))
                generateButton.stopLoading()
                generateButton.text = getString(R.string.fdt_coverletter_bottomsheet_cta)
                coverLetterInfoSubHeadline.text = getString(R.string.coverletter_info_sub_headline)
            }
        }
    }

    private fun setHtmlText(textView: TextView, text: String) {
        val boldText = boldTitleWord(text)
        // FROM_HTML_MODE_COMPACT exists from API 24; older devices use the deprecated
        // single-argument overload.
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(boldText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(boldText)
        }
    }

    private fun showError(message: String) {
        setLoading(false)
        // The navigator receives the message to display.
        navigator.showError(this, message)
    }

    private fun getStateIcon(state: GenerationState): Drawable? {
        return when (state) {
            // Not started and loading share the same icon; in the loading case the icon is hidden
            // behind the progress bar anyway.
            GenerationState.HAS_NOT_STARTED -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_magic_24dp)
            GenerationState.LOADING -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_magic_24dp)
            GenerationState.SUCCESS -> {
                // The tick is tinted with the success colour only when the drawable resolves;
                // otherwise null is returned and the icon is cleared.
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_24dp)?.also {
                    DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.success_green))
                }
            }
        }
    }

    private fun refreshViewModel(value: ObservedValue) {
        viewModel.checkFileExtension()
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressed()
    }

    private fun requestStoragePermission(view: View) {
        // Denial and rationale outcomes come back through onPermissionDenied and
        // onPermissionRationale with this request code.
        permissionsDelegate.requestPermission(
            permissionModel = createPermissionModel(
                requestCode = GENERATE_COVER_LETTER_STORAGE_PERMISSION_CODE
            )
        )
    }

    private fun generateCoverLetter(view: View) {
        viewModel.generateCoverLetter()
    }

    /**
     * READ_EXTERNAL_STORAGE is the default, so callers only pass the request code.
     */
    private fun createPermissionModel(
        manifestPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
        requestCode: Int
    ) =
        PermissionModel(
            manifestPermission = manifestPermission,
            requestCode = requestCode,
            rationaleMessage = R.string.generic_grant_permission_files_message
        )

    // Wraps the word right before the opening parenthesis in bold, brand-colored HTML.
    private fun boldTitleWord(oldString: String): String {
        // The highlighted text runs from just after the first space up to, but not including, the
        // character before '('. Example: "Add CV (PDF)" has '(' at 7, so endString is 6, the first
        // space is at 3, and the word is "CV". Without '(', or with '(' at index 0, substring gets
        // a negative end and throws.
        val beginString = oldString.indexOf('(')
        val endString = beginString -1
        val subString = oldString.substring(0, endString)
        val beginWord = subString.indexOf(' ')
        val word = oldString.substring(if (beginWord != -1) beginWord + 1 else 0, endString)
        // replace changes every occurrence of the word, not only the one before the parenthesis.
        return oldString.replace(word, "<font color=\"${getPrimaryColorHex()}\"><b>$word</b></font>")
    }

    /**
     * Falls back to Color.GREEN if the theme lacks the attribute. The mask drops alpha, and %06X
     * pads the result to six uppercase hex digits, so 0xFF1A2B3C becomes "#1A2B3C".
     */
    private fun getPrimaryColorHex() =
        String.format(
            "#%06X",
            MaterialColors.getColor(
                requireContext(),
                R.attr.brandOriginalPrimaryColor,
                Color.GREEN
            ) and 0xFFFFFF
        )

    companion object {

        // Sent with the storage permission model and matched in onPermissionRationale.
        private const val GENERATE_COVER_LETTER_STORAGE_PERMISSION_CODE = 0x2C

        // onActivityResult handles only results carrying this request code.
        private const val SELECT_COVER_LETTER_REQUEST_CODE = 0x15

        // Name of the string extra read from the result intent.
        private const val COVER_LETTER_EXTRA = "coverLetter"

        // Key on the previous back-stack entry's savedStateHandle; the screen reading the result
        // must use the same key.
        private const val COVER_LETTER_RESULT_KEY = "cover_letter"
    }
}
