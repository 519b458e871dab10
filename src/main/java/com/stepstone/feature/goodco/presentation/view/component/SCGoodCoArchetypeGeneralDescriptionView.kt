/*
 * Shows one archetype's name and description, with a button that asks the injected navigator to
 * open the extended persona for that archetype. Both constructors inflate the layout, bind views
 * and set full-width, wrap-height vertical layout. The programmatic constructor also takes an id
 * and the dialog flag; the XML constructor leaves the flag true. Nothing is shown until setModel
 * stores the model and binds it, and the button is visible only outside dialog mode.
 */
package com.stepstone.feature.goodco.presentation.view.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.ArchetypeModel
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator

import javax.inject.Inject

class SCGoodCoArchetypeGeneralDescriptionView : LinearLayoutCompat {
    private lateinit var model: ArchetypeModel
    /**
     * Read only in bindData, so it must be set before setModel is called.
     */
    private var isDialog: Boolean = false

    @Inject lateinit var navigator: SCGoodCoStrengthCardNavigator

    @BindView(R.id.archetype_title) internal lateinit var title: TextView
    @BindView(R.id.description) internal lateinit var description: TextView
    @BindView(R.id.button) internal lateinit var button: Button

    constructor(context: Context, id: Int, isDialog: Boolean) : super(context) {
        initView()
        this.isDialog = true
        // The strength card fragment passes the archetype's index here.
        setId(id)
        this.isDialog = isDialog
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        // Views inflated from XML are always treated as dialog, so bindData passes false to
        // toVisibility for their button.
        this.isDialog = true
    }

    private fun bindData() {
        title.text = model.name
        description.text = model.description
        button.visibility = (!isDialog).toVisibility()
        // Each setModel call replaces the listener, so a click opens the extended persona for the
        // most recently bound model.
        button.setOnClickListener { navigator.openExtendedPersona(model) }
    }

    private fun initView() {
        DependencyInjector.inject(this, context as Activity)
        getInflater().inflate(getLayoutIdRes(), this, true)
        ButterKnife.bind(this)
        configureLayout()
    }

    private fun configureLayout() {
        val lpParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // addView without explicit params keeps these params, giving full width and wrapped height
        // inside the fragment's container.
        layoutParams = lpParams
        orientation = LinearLayoutCompat.VERTICAL
    }

    private fun getInflater(): LayoutInflater = LayoutInflater.from(context)

    private fun getLayoutIdRes(): Int = R.layout.sc_component_good_co_archetype_general_description_view

    /**
     * Must be called before the view shows any data; calling it again rebinds the text, the button
     * visibility and the click target.
     */
    fun setModel(model: ArchetypeModel) {
        this.model = model
        bindData()
    }
}
