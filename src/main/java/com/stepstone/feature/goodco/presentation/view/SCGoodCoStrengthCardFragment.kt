/*
 * Shows one strength card screen, built from a serialized psyche model and a dialog flag that
 * newInstance puts in the arguments. On view creation, the content is hidden while the card image
 * loads through the bitmap loader. The description and one archetype view per archetype are bound
 * at the same time. A BitmapTarget callback then either sets the image and reveals the content, or
 * tells the hosting activity to hide progress, show an error and close. The hosting activity must
 * implement SCGoodCoStrengthCardContract.View, because both callbacks cast scActivity to it.
 */
package com.stepstone.feature.goodco.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.util.SCBitmapLoader
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.ArchetypeModel
import com.stepstone.feature.goodco.domain.model.SCGoodCoPsycheModel
import com.stepstone.feature.goodco.presentation.SCGoodCoStrengthCardContract
import com.stepstone.feature.goodco.presentation.view.component.SCGoodCoArchetypeGeneralDescriptionView

import javax.inject.Inject

internal class SCGoodCoStrengthCardFragment : SCFragment() {

    // Required arguments: a missing value or one of another type throws IllegalArgumentException
    private val model: SCGoodCoPsycheModel by lazy {
        requireNotNull(arguments?.get("STRENGTH_CARD_MODEL_KEY") as? SCGoodCoPsycheModel) { "STRENGTH_CARD_MODEL_KEY" }
    }
    /**
     * When true, the title is shown through toVisibility, and the same flag goes to every
     * archetype view, where it hides the extended-persona button.
     */
    private val isDialog: Boolean by lazy {
        requireNotNull(arguments?.get("IS_DIALOG_KEY") as? Boolean) { "IS_DIALOG_KEY" }
    }

    /**
     * Read first in loadImage during onViewCreated, so it must be injected before then, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var bitmapLoader: SCBitmapLoader

    @BindView(R.id.good_co_strength_card_image) lateinit var strengthCardImage: SCGoodCoStrengthCardImageView
    @BindView(R.id.fragment_good_co_strength_title) lateinit var title: TextView
    @BindView(R.id.fragment_good_co_strength_desc) lateinit var psycheDescription: TextView
    @BindView(R.id.fragment_good_co_archetypes_container) lateinit var archetypesContainer: ViewGroup
    @BindView(R.id.fragment_good_co_strength_content) lateinit var content: ViewGroup

    override fun getLayoutResId(): Int = R.layout.sc_fragment_good_co_strength_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the content is already hidden before the text and archetype views are
        // bound and before the image callback can fire.
        loadImage()
        bindTitle()
        bindPsycheDescription()
        addArchetypeViews()
    }

    private fun loadImage() {
        // INVISIBLE rather than GONE keeps the content's layout space, so nothing shifts when the
        // image arrives.
        setContentVisible(false)
        bitmapLoader.loadBitmap(model.imageUrl, BitmapTarget())
    }

    private fun bindTitle() {
        title.visibility = isDialog.toVisibility()
    }

    private fun bindPsycheDescription() {
        psycheDescription.text = model.psyche.description
    }

    private fun addArchetypeViews() {
        // The index becomes the child view's id; three archetypes give ids 0, 1 and 2, in model
        // order.
        model.archetypes.forEachIndexed { index, archetypeModel ->
            archetypesContainer.addView(createArchetypeView(index, archetypeModel, isDialog))
        }
    }

    private fun createArchetypeView(id: Int, archetypeModel: ArchetypeModel, isDialog: Boolean): SCGoodCoArchetypeGeneralDescriptionView =
            SCGoodCoArchetypeGeneralDescriptionView(scActivity, id, isDialog).apply { setModel(archetypeModel) }

    /**
     * An inner class, so the callbacks can reach the fragment's bound views and scActivity.
     */
    inner class BitmapTarget : SimpleTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
            getContractView().apply {
                hideProgress()
                onStrengthCardLoaded()
            }
            strengthCardImage.setImageBitmap(resource)
            // The content is revealed only here, after the image is set, so a failed load never
            // shows it.
            setContentVisible()
        }

        override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
            // The super call keeps SimpleTarget's own failure handling before the contract view is
            // told to close.
            super.onLoadFailed(e, errorDrawable)
            getContractView().apply {
                hideProgress()
                showLoadError()
                closeScreen()
            }
        }
    }

    private fun setContentVisible(isVisible: Boolean = true) {
        content.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Throws ClassCastException if the hosting activity does not implement the contract view.
     */
    private fun getContractView(): SCGoodCoStrengthCardContract.View = scActivity as SCGoodCoStrengthCardContract.View

    companion object {
        /**
         * The keys used here must match those read by the lazy model and isDialog properties, or
         * the first access throws IllegalArgumentException.
         */
        fun newInstance(model: SCGoodCoPsycheModel, isDialog: Boolean) =
                SCGoodCoStrengthCardFragment().apply { 
                    arguments = Bundle().apply { 
                        putSerializable("STRENGTH_CARD_MODEL_KEY", model)
                        putBoolean("IS_DIALOG_KEY", isDialog)
                    }
                }
    }
}
