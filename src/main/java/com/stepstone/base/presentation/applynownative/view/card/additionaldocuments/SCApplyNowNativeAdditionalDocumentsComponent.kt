/*
 * A vertical LinearLayout showing an information text above a RecyclerView of additional
 * documents. Its init block inflates the layout, binds the views, injects dependencies, fills the
 * text and attaches the adapter, in that order. setListener and setList only forward to the
 * adapter, so they may be called at any time after construction.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments

import android.app.Activity
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import com.stepstone.base.presentation.applynownative.view.card.ApplyNowCardListener
import com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.AdditionalDocumentItem
import com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.AdditionalDocumentsAdapter
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.context.ContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCApplyNowNativeAdditionalDocumentsComponent(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs), ContextProvider {

    @BindView
    lateinit var list: RecyclerView

    @BindView
    lateinit var additionalDocumentsInformation: TextView

    @Inject
    lateinit var fileFormatStringProvider: SCFileFormatStringProvider

    private val adapter = AdditionalDocumentsAdapter()

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.sc_component_additional_documents, this)
        ButterKnife.bind(this)
        // In the layout editor, injection and the text are skipped, so fileFormatStringProvider
        // stays uninitialized there and must not be read.
        if (!isInEditMode) {
            DependencyInjector.inject(this)
            additionalDocumentsInformation.text = fileFormatStringProvider.getAdditionalDocumentsInformation()
        }

        list.adapter = adapter
    }

    fun setListener(listener: ApplyNowCardListener) = adapter.setListener(listener)

    fun setList(modelList: List<AdditionalDocumentItem>) = adapter.submitList(modelList)

    override fun getActivityContext(): Context = getActivity()

    /**
     * This requires the view to be created with an Activity as its context; any other Context
     * makes the cast throw ClassCastException.
     */
    fun getActivity(): Activity = context as Activity
}
