/*
 * A vertical search form that fills itself with field views from a SearchFormViewProvider and
 * passes each form-level call on to the children that implement the matching interface.
 * SearchStateListener children receive search start and end, activity results, observers and the
 * container. BundleStateHandler children save and restore state, and every child receives the
 * enabled flag. The fields are added once, on whichever comes first of setContainer or attachment
 * to the window. Calls made before that reach no children.
 */
package com.stepstone.base.screen.search.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.widget.LinearLayout
import com.stepstone.base.domain.model.SearchCriteriaModel
import observer.BackPressHandler
import observer.BundleStateHandler
import observer.ChangeObserver
import observer.SearchFormViewProvider
import observer.SearchStateListener
import app.resources2.DimensionResources
import app.view.getChildViews
import app.repository.ConfigRepository
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import dagger.hilt.EntryPoints
import javax.inject.Inject

class SCSearchFormComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BundleStateHandler {

    /**
     * Guards addComponents so the fields are added at most once, even though there are two paths
     * that trigger it.
     */
    private var initialized = false
    @Inject
    lateinit var searchFormViewProvider: SearchFormViewProvider

    init {
        orientation = VERTICAL
        val spacing = context.resources.getDimensionPixelSize(DimensionResources.sc_space_screen_content_default)
        setPadding(spacing, 0, spacing, 0)
    }

    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val onActivityResultListeners = getChildViews().mapNotNull { it as? SearchStateListener<BackPressHandler> }.toList()
        if (onActivityResultListeners.isEmpty()) {
            return false
        }
        // any stops at the first listener that reports the result as handled, so later children
        // never see it; with no listeners both paths return false.
        return onActivityResultListeners.any { it.handleActivityResult(requestCode, resultCode, data) }
    }

    fun dispatchSearch(criteria: SearchCriteriaModel) {
        getChildViews()
            .mapNotNull { it as? SearchStateListener<BackPressHandler> }
            .forEach { it.onSearchStarted(criteria) }

    }


    override fun saveState(bundle: Bundle) {
        getChildViews()
            .mapNotNull { it as? BundleStateHandler }
            .forEach {
                it.saveState(bundle)
            }
    }


    override fun restoreState(bundle: Bundle) {
        getChildViews()
            .mapNotNull { it as? BundleStateHandler }
            .forEach {
                it.restoreState(bundle)
            }
    }

    fun getSearchCriteriaModel(): SearchCriteriaModel {
        // Starts empty and is filled by each listener in child order inside onSearchEnded, so the
        // returned model holds only what the children write into it.
        val criteria = SearchCriteriaModel()
        getChildViews()
            .mapNotNull { it as? SearchStateListener<BackPressHandler> }
            .forEach {
                it.onSearchEnded(criteria)
            }
        return criteria
    }

    // Not ActivityResultHandler.onActivityResult: android.view.View declares a hidden onActivityResult returning Unit.
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode is skipped so that layout previews render without reaching Hilt.
        if (!initialized && !isInEditMode) {
            addComponents()
        }
    }

    // The fields come from the activity's SearchFormViewProvider, through the hosting activity's entry point.
    private fun addComponents() {
        var activity: Context = context
        // Unwraps ContextWrapper layers, such as themed contexts, until an Activity is reached. If
        // none is found, the loop stops at the first non-wrapper context, and that context is
        // passed to EntryPoints.get.
        while (activity !is Activity && activity is ContextWrapper) {
            activity = activity.baseContext
        }
        searchFormViewProvider = EntryPoints.get(activity, EntryPoint::class.java).getSearchFormViewProvider()
        searchFormViewProvider.createComponents().forEach { addView(it) }
        initialized = true
    }

    fun setContainer(container: Any) {
        // The host hands over its container before the form is attached to the window, so the fields are added first.
        if (!initialized && !isInEditMode) {
            addComponents()
        }
        getChildViews()
            .mapNotNull { it as? SearchStateListener<BackPressHandler> }
            .forEach {
                // The container must be a BackPressHandler; otherwise this cast throws
                // ClassCastException.
                it.setContainer(container as BackPressHandler)
            }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getChildViews().forEach {
            // Enablement is pushed to every child view so the whole form locks or unlocks
            // together.
            it.isEnabled = enabled
        }
    }

    fun setOnChangeObserver(observer: ChangeObserver) {
        getChildViews()
            .mapNotNull { it as? SearchStateListener<BackPressHandler> }
            .forEach {
            it.addObserver(observer)
        }
    }

    internal interface EntryPoint {
        fun getSearchFormViewProvider(): SearchFormViewProvider
        fun getSearchBehaviorHelper(): SCSearchBehaviorHelper
        fun getSoftKeyboardUtil(): SCSoftKeyboardUtil
        fun getConfigRepository(): ConfigRepository
    }
}
