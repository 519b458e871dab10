/*
 * Shows the extended persona for one archetype model passed through the fragment arguments. When
 * the view is created, it loads the avatar through the bitmap loader. The inner target reports
 * progress to the host activity, which must implement the contract View. It then adds seven
 * archetype item views, each bound to the same model, and tints the avatar background, status bar
 * and toolbar with the model's colour. Last, it sets the app ad text, whose link opens the URL and
 * then notifies the presenter.
 */
package com.stepstone.feature.goodco.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import butterknife.BindView
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.SCBitmapLoader
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.SCGoodCoArchetypeModel
import com.stepstone.feature.goodco.presentation.SCGoodCoExtendedPersonaContract
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView1
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView2
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView3
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView4
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView5
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView6
import com.stepstone.feature.goodco.presentation.view.component.ArchetypeItemView7
import javax.inject.Inject

class SCGoodCoExtendedPersonaFragment : SCFragment() {

    companion object {
        private const val ARCHETYPE_MODEL_KEY = "ARCHETYPE_MODEL_KEY"

        /**
         * Use this factory rather than the constructor, because the model is read back only from
         * the arguments bundle under ARCHETYPE_MODEL_KEY.
         */
        fun newInstance(model: SCGoodCoArchetypeModel): SCGoodCoExtendedPersonaFragment =
            SCGoodCoExtendedPersonaFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(ARCHETYPE_MODEL_KEY, model)
                }
            }
    }

    @Inject
    lateinit var presenter: SCGoodCoExtendedPersonaContract.Presenter

    @Inject
    lateinit var navigator: SCGoodCoExtendedPersonaNavigator

    @Inject
    lateinit var goodCoClickableTextProvider: SCGoodCoClickableTextProvider

    @Inject
    lateinit var bitmapLoader: SCBitmapLoader

    @BindView(R.id.good_fragment_extended_persona_avatar)
    lateinit var avatarImage: ImageView

    @BindView(R.id.good_fragment_extended_persona_root)
    lateinit var descriptionsContainer: ViewGroup

    @BindView(R.id.good_fragment_extended_persona_app_link)
    lateinit var appLink: TextView

    override fun getLayoutResId(): Int = R.layout.sc_fragment_good_co_extended_persona

    /**
     * Resolved on first access, which happens during onViewCreated. Missing arguments or a value
     * of another type throw IllegalArgumentException, with the key name as the message.
     */
    private val model: SCGoodCoArchetypeModel by lazy {
        arguments?.get(ARCHETYPE_MODEL_KEY) as? SCGoodCoArchetypeModel ?: throw IllegalArgumentException(ARCHETYPE_MODEL_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every step below reads model, so bad arguments fail at this first step, before any view
        // or window change is made.
        loadAvatarBitmap()
        addDescriptionViews()
        applyArchetypeColor()
        setupAppLink()
    }

    /**
     * Casts the host activity each time it is called. An activity that does not implement the
     * contract View fails here when the bitmap target reports progress.
     */
    private fun getContractView() = scActivity as SCGoodCoExtendedPersonaContract.View

    private fun hideAvatar() {
        avatarImage.visibility = View.GONE
    }

    private fun loadAvatarBitmap() {
        bitmapLoader.loadBitmap(model.avatarUrl, BitmapTarget())
    }

    private fun setupAppLink() {
        // The provider gets resources and the click callback; a tapped link delivers its URL to
        // onAppAdLinkClicked.
        appLink.text = goodCoClickableTextProvider.buildAppAdText(resources, ::onAppAdLinkClicked)
        // Without LinkMovementMethod, clickable spans in the text do not receive taps.
        appLink.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The seven item views are appended after any children the container already has, in order 1
     * to 7, each bound to the same model.
     */
    private fun addDescriptionViews() {
        descriptionsContainer.addView(ArchetypeItemView1(scActivity).apply {
            bindModel(model)
        })
        descriptionsContainer.addView(ArchetypeItemView2(scActivity).apply {
            bindModel(model)
        })
        descriptionsContainer.addView(ArchetypeItemView3(scActivity).apply {
            bindModel(model)
        })
        descriptionsContainer.addView(ArchetypeItemView4(scActivity).apply {
            bindModel(model)
        })
        descriptionsContainer.addView(ArchetypeItemView5(scActivity).apply {
            bindModel(model)
        })
        descriptionsContainer.addView(ArchetypeItemView6(scActivity).apply {
            bindModel(model)
        })
        descriptionsContainer.addView(ArchetypeItemView7(scActivity).apply {
            bindModel(model)
        })
    }

    private fun applyArchetypeColor() {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse, which aborts the rest of onViewCreated.
        val color = Color.parseColor(model.color)
        avatarImage.setBackgroundColor(color)
        setStatusBarTint(color)
        setToolbarColor(color)
    }

    private fun setStatusBarTint(color: Int) {
        // Blends 5% toward black, so the status bar is slightly darker than the toolbar. For
        // example, a red channel of 200 becomes 190 (200 × 0.95).
        scActivity.window.statusBarColor = ColorUtils.blendARGB(color, Color.BLACK, 0.05f)
    }

    private fun setToolbarColor(color: Int) {
        // Through the ?. call, an activity with no toolbar_container view is left unchanged.
        scActivity.findViewById<FrameLayout>(R.id.toolbar_container)?.setBackgroundColor(color)
    }

    private fun onAppAdLinkClicked(url: String) {
        // The URL is opened before the presenter is notified.
        navigator.openUrl(url)
        presenter.onAppAdLinkClicked()
    }

    /**
     * Progress shows when the load starts and hides on both success and failure; a failed load
     * hides the avatar with GONE.
     */
    inner class BitmapTarget : SimpleTarget<Bitmap>() {
        override fun onLoadStarted(placeholder: Drawable?) {
            getContractView().showProgress()
        }

        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
            getContractView().hideProgress()
            // Progress is hidden before the bitmap is set, and the avatar stays visible.
            avatarImage.setImageBitmap(resource)
        }

        override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
            super.onLoadFailed(e, errorDrawable)
            getContractView().hideProgress()
            // GONE removes the avatar from layout, so its archetype-coloured background is no
            // longer shown either.
            hideAvatar()
        }
    }
}
