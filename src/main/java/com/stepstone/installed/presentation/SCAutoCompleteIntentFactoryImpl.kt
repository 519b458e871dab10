/*
 * Adapts the AutoCompleteIntentFactory interface to SCAutoCompleteActivity. Every argument is
 * passed straight to that activity's own intent factory, and no state is held here.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import intentfactory.AutoCompleteIntentFactory
import javax.inject.Inject
import app.model.AutoSuggestModel

class SCAutoCompleteIntentFactoryImpl @Inject constructor() : AutoCompleteIntentFactory {

    override fun createAutoCompleteIntent(context: Context,
                                          componentType: SCAutoCompleteType,
                                          autoSuggestModel: AutoSuggestModel,
                                          requestCodeAutoComplete: Int,
                                          searchIsSaved: Boolean): Intent {
        // No extras or flags are added here, so any change to the intent's contents belongs in
        // SCAutoCompleteActivity.IntentFactory.
        return SCAutoCompleteActivity.IntentFactory.createIntent(context, componentType,
                autoSuggestModel, requestCodeAutoComplete, searchIsSaved)
    }
}
