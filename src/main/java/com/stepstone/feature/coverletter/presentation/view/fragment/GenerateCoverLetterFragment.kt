/*
 * Hosts the screen that generates a cover letter for one job listing, either directly or after the
 * user attaches a CV, and hands the result to an editor. The view model drives the screen through
 * its screenAction LiveData, and each action is turned into a snackbar, a navigation, an animated
 * icon or a permission request. Permission work goes to the injected delegate, and the outcome
 * comes back through onPermissionGranted, where the request code picks generation or the file
 * picker. The editor is reached either through the navigation graph, after the activity-scoped
 * shared view model has been filled, or through the navigator, whose result onActivityResult
 * passes back to the previous back-stack entry.
 */
package com.stepstone.feature.coverletter.presentation.view.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.color.MaterialColors
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegate
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsView
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.coverletter.presentation.navigator.CoverLetterNavigator
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel
import jobinfo.JobInfoModel
import permissions.PermissionModel
import bundle.BundleStringifier
import intentfactory.DebugViewIntentFactory
import core.DebugFlags
import core.R as CoreR
import com.stepstone.base.util.dependencies.DependencyInjector
import navigation.findNavController
import toothpick.ktp.delegate.EagerDelegateProvider
import coverletter.R
import translations.R as TranslationsR
import databinding.FragmentCoverLetterGeneratorBinding
import factory.FileInfoFactory
import java.util.Locale

class GenerateCoverLetterFragment(private val permissionsDelegate: SCSystemPermissionsInteractionDelegate) :
    SCFragment(), SCSystemPermissionsInteractionDelegate by permissionsDelegate {

    private val navigator: CoverLetterNavigator by EagerDelegateProvider(CoverLetterNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)
    private val debugViewIntentFactory: DebugViewIntentFactory by EagerDelegateProvider(DebugViewIntentFactory::class.java)

    /**
     * Set in onCreateView and cleared in onDestroyView, so viewBinding throws if it is read
     * outside the view's lifetime.
     */
    private var binding: FragmentCoverLetterGeneratorBinding? = null
    private val viewBinding: FragmentCoverLetterGeneratorBinding
        get() = requireNotNull(binding)
    /**
     * Scoped to this fragment, so it lasts across configuration changes but is not shared with
     * other screens.
     */
    private val viewModel: GenerateCoverLetterViewModel by lazy {
        ViewModelProvider(this, DependencyInjector.getInstance(ViewModelFactory::class.java))
            .get(GenerateCoverLetterViewModel::class.java)
    }

    private val jobInfo: JobInfoModel by argument<JobInfoModel>("jobInfo")
    private val coverLetterTitle: String by argument<String>("coverLetterTitle")
    private val coverLetterEntrySource: CoverLetterSharedViewModel.EntrySource by argument<CoverLetterSharedViewModel.EntrySource>("coverLetterEntrySource")
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this class gets
     * the same instance and the same editing state.
     */
    private val sharedViewModel: CoverLetterSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), DependencyInjector.getInstance(ViewModelFactory::class.java))
            .get(CoverLetterSharedViewModel::class.java)
    }

    /**
     * A no-argument constructor is kept because the framework recreates fragments through it. The
     * delegate comes from DependencyInjector.
     */
    constructor() : this(
        DependencyInjector.getInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
    )

    // Lazily reads the fragment argument stored under key, falling back to defaultValue when it is missing or of another type.
    private inline fun <reified T : Any> argument(key: String, defaultValue: T? = null): Lazy<T> = lazy {
        // A missing key, a null bundle or a value of another type all give defaultValue. With no
        // default, requireNotNull then throws, and the message says whether the key was present
        // and prints the bundle.
        val value = arguments?.get(key).let { if (it is T) it else defaultValue }
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${BundleStringifier.stringify(arguments)}"
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cover_letter_generator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding = FragmentCoverLetterGeneratorBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = this@GenerateCoverLetterFragment }
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // The status bar gets the screen colour on resume, and onPause sets it back to
        // transparent, so the colour is only applied while this screen is in front.
        requireActivity().window.statusBarColor =
            requireActivity().getColor(CoreR.color.sc_status_bar_background_color)
        super.onResume()
        // onScreenResumed runs before refreshState on every resume, not only the first.
        viewModel.onScreenResumed()
        viewModel.refreshState()
    }

    override fun onPause() {
        requireActivity().window.statusBarColor =
            requireActivity().getColor(android.R.color.transparent)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() = with(viewBinding) {
        // The description can hold links, and LinkMovementMethod is needed for taps on them to be
        // handled.
        coverLetterDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        coverLetterDescriptionTextView.text = this@GenerateCoverLetterFragment.viewModel.descriptionText
        toolbarLayout.toolbar.title = getString(TranslationsR.string.fdt_coverletter_bottomsheet_headline)
        toolbarLayout.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Returning true consumes the long press. The debug view opens only when
        // DebugFlags.isEnabled is set.
        coverLetterImageView.setOnLongClickListener {
            showDebugView()
            true
        }
        coverLetterUploadCVButton.setOnClickListener {
            // Only read access is asked for here, under REQUEST_CODE_FILE_PICKER, so a grant opens
            // the file picker and does not start generation.
            requestPermissions(listOf("android.permission.READ_EXTERNAL_STORAGE").createPermissionModel(REQUEST_CODE_FILE_PICKER))
        }

        coverLetterGenerateButton.setOnClickListener {
            this@GenerateCoverLetterFragment.viewModel.onGenerateClicked(jobInfo)
        }

        coverLetterUploadCVTextView.setHtmlText(getString(TranslationsR.string.coverletter_add_CV_component))

    }

    private fun showDebugView() {
        if (!DebugFlags.isEnabled) {
            return
        }
        debugViewIntentFactory.openDebugView(requireActivity())
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so handlers
        // never touch a cleared binding. Every ScreenAction subtype has its own branch.
        viewModel.screenAction.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is GenerateCoverLetterViewModel.ScreenAction.ShowErrorSnackbar -> { showErrorSnackbar() }
                is GenerateCoverLetterViewModel.ScreenAction.OpenUrl -> { navigator.openUrl(screenAction.url) }
                is GenerateCoverLetterViewModel.ScreenAction.OpenLink -> { openLink(screenAction.url) }
                is GenerateCoverLetterViewModel.ScreenAction.OpenCoverLetterEditor -> {openCoverLetterEditor(screenAction.text)}
                is GenerateCoverLetterViewModel.ScreenAction.ShowIcon -> { showIcon(screenAction.resId) }
                is GenerateCoverLetterViewModel.ScreenAction.RequestStoragePermissions -> {
                    requestStoragePermissions()
                }
            }
        }
        // Each fileInfo value is passed straight back to the view model, which reacts to its own
        // state.
        viewModel.fileInfo.observe(viewLifecycleOwner) { fileInfo ->
            viewModel.onFileInfoChanged(fileInfo)
        }
    }

    private fun showErrorSnackbar() {
        // Anchoring to the button container places the snackbar above the buttons instead of over
        // them.
        notificationUtil.showSnackbar(
            getString(TranslationsR.string.generic_error_retry_something_went_wrong),
            0
        )
            .setAnchorView(R.id.coverLetterButtonContainer)
    }

    private fun openLink(link: String) {
        navigator.openEditCoverLetter(this, link, true)
    }

    private fun openCoverLetterEditor(origin: String) {
        // The shared view model is filled with the text, title, character limit, listing id and
        // entry source before navigating, and the listing id is also passed as an argument.
        sharedViewModel.startEditing(
            origin,
            coverLetterTitle,
            resources.getInteger(CoreR.integer.sc_settings_edit_cover_letter_characters_limit),
            jobInfo.listingId,
            coverLetterEntrySource,
        )
        val bundle = Bundle().apply {
            putString("listingId", jobInfo.listingId)
        }
        findNavController().navigate(R.id.generateToEditCoverLetter, bundle)
    }

    private fun showIcon(resId: Int) = with(viewBinding) {
        // create returns null if the resource cannot be loaded. The image is then cleared, and the
        // Animatable check skips start.
        val drawable = AnimatedVectorDrawableCompat.create(requireContext(), resId)
        coverLetterImageView.setImageDrawable(drawable)
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    private fun requestStoragePermissions() {
        // Asks for read and write storage under REQUEST_CODE_GENERATE, and onPermissionGranted
        // then calls generateCoverLetter with this screen's jobInfo.
        requestPermissions(
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ).createPermissionModel(REQUEST_CODE_GENERATE)
        )
    }

    /**
     * Each permission string becomes one entry through FileInfoFactory, and every model built here
     * uses the same rationale message resource.
     */
    private fun List<String>.createPermissionModel(requestCode: Int): PermissionModel {
        val permissions = this.map { FileInfoFactory.create(it) }
        return PermissionModel(permissions, requestCode, TranslationsR.string.generic_grant_permission_files_message)
    }

    private fun TextView.setHtmlText(origin: String) {
        // FROM_HTML_MODE_COMPACT turns the font and bold tags added by highlightTitle into styled
        // spans.
        this.text = Html.fromHtml(origin.highlightTitle(), Html.FROM_HTML_MODE_COMPACT)
    }

    // Wraps the text between the first space and the opening parenthesis in a bold, brand-coloured font tag.
    private fun String.highlightTitle(): String {
        // For "Add your CV (optional)", '(' sits at index 12, so endIndex is 11, title is "Add
        // your CV", posTitle is 4 and newText is "your CV". The result is "Add <font…><b>your
        // CV</b></font> (optional)". When the title has no space, posTitle is 0 and the whole
        // title is wrapped.
        val endIndex = this.indexOfFirst { it == '(' } - 1
        val title = this.substring(0, endIndex)
        val posTitle = title.indexOf(' ').takeIf { it != -1 }?.let { it + 1 } ?: 0
        val boldStartTag = "<b>"
        val boldEndTag = "</b>"
        val newText = this.substring(posTitle, endIndex)
        // replace changes every case-sensitive occurrence of newText, not only the first.
        return this.replace(
            newText,
            "<font color=\"${getPrimaryColorHex()}\">$boldStartTag$newText$boldEndTag</font>",
            false
        )
    }

    /**
     * The mask drops the alpha byte, so Color.GREEN (0xFF00FF00) formats as "#00FF00". Green is
     * the fallback when the theme does not resolve the attribute.
     */
    private fun getPrimaryColorHex(): String =
        String.format(
            Locale.getDefault(),
            "#%06X",
            0xFFFFFF and MaterialColors.getColor(
                requireContext(),
                CoreR.attr.brandOriginalPrimaryColor,
                Color.GREEN
            )
        )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The result is forwarded to the delegate, which then calls back onPermissionGranted,
        // onPermissionDenied or showPermissionRationale on the attached view.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun attachView(view: SCSystemPermissionsView) {
        permissionsDelegate.attachView(view)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // Attaches this fragment as the delegate's view, so permission outcomes reach the
        // overrides below.
        permissionsDelegate.attachView(this)
    }

    override fun loadData() {
        viewModel.loadData()
    }

    override fun requestPermissions(permissionModel: PermissionModel) {
        permissionsDelegate.requestPermissions(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        permissionsDelegate.onPermissionDenied(permissionModel)
    }

    override fun showPermissionRationale(permissionModel: PermissionModel) {
        // Shows the rationale through requestPermissionUtil instead of the delegate, passing the
        // model's permission entries.
        requestPermissionUtil.showRationale(permissionModel.permissions)
    }

    override fun onDestroy() {
        // The delegate is released before the superclass tears the fragment down.
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // Any request code other than the two below is ignored.
        when (permissionModel.requestCode) {
            REQUEST_CODE_GENERATE -> {
                viewModel.generateCoverLetter(jobInfo)
            }
            REQUEST_CODE_FILE_PICKER -> {
                navigator.openFilePicker(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "coverLetter" extra (null when there is no data) and an updated flag are written to
        // the previous entry's savedStateHandle, so the earlier screen can read them once this one
        // is popped. With no previous entry the writes are skipped, but the pop still happens.
        if(requestCode == REQUEST_CODE_EDIT_COVER_LETTER) {
            val navController = findNavController()
            navController.previousBackStackEntry?.savedStateHandle?.set("cover_letter", data?.getStringExtra("coverLetter"))
            navController.previousBackStackEntry?.savedStateHandle?.set("cover_letter_updated", true)
            navController.popBackStack()
        }
    }

    companion object {
        /**
         * REQUEST_CODE_GENERATE and REQUEST_CODE_FILE_PICKER are only compared in
         * onPermissionGranted, so the two values must stay distinct.
         */
        private const val REQUEST_CODE_GENERATE = 42
        private const val REQUEST_CODE_FILE_PICKER = 44

        /**
         * Only compared in onActivityResult, and it must differ from the permission request codes.
         */
        private const val REQUEST_CODE_EDIT_COVER_LETTER = 21

    }
}
