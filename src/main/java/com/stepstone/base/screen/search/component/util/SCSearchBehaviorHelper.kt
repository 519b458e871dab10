package com.stepstone.base.screen.search.component.util

import android.app.Activity
import android.content.Intent
import android.view.View
import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import dagger.hilt.android.scopes.ActivityScoped
import intentfactory.AutoCompleteIntentFactory
import observer.BackPressHandler
import javax.inject.Inject

/**
 * One instance per activity scope, so every view that registers this listener shares the same
 * activity and factory.
 */
@ActivityScoped
internal class SCSearchBehaviorHelper @Inject constructor(
    private val activity: Activity,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory
) : View.OnClickListener {

    /** A search form field whose tap opens the autocomplete screen and which takes back the picked suggestion. */
    interface Listener {
        val autoSuggestHintResourceId: Int
        fun getAutoSuggestModel(): AutoSuggestModel
        fun getAutoSuggestRequestCode(): Int
        fun getComponentType(): SCAutoCompleteType
        fun getContainer(): BackPressHandler
        fun getTouchableView(): View
        fun setReadOnly(readOnly: Boolean): Boolean
        fun setSearchKeyword(autoSuggestModel: AutoSuggestModel)
    }

    // Shared by the what and where fields of one activity, so each field is found by its view or request code.
    private val searchInfoDelegates = ArrayList<Listener>()

    fun attach(listener: Listener) {
        searchInfoDelegates.add(listener)
        listener.setReadOnly(true)
        listener.getTouchableView().setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // A view that no field attached has no search info delegate, so such a click fails here
        val searchInfoDelegate = searchInfoDelegates.firstOrNull { it.getTouchableView() == view }
            ?: throw UninitializedPropertyAccessException("lateinit property searchInfoDelegate has not been initialized")
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(activity, searchInfoDelegate.getComponentType(),
            searchInfoDelegate.getAutoSuggestModel(), searchInfoDelegate.autoSuggestHintResourceId, true)
        searchInfoDelegate.getContainer().startActivityForResult(intent, searchInfoDelegate.getAutoSuggestRequestCode())
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val searchInfoDelegate = searchInfoDelegates.firstOrNull { it.getAutoSuggestRequestCode() == requestCode } ?: return false
        val autoSuggestModel = data?.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
        if (resultCode == Activity.RESULT_OK && autoSuggestModel != null) {
            searchInfoDelegate.setSearchKeyword(autoSuggestModel)
        }
        return true
    }
}
