/*
 * Builds the activity results and in-graph navigations for the autocomplete screen, all tied to
 * one activity through activity scoping. Result methods pack the chosen suggestion, its component
 * type and optionally a radius into an Intent under fixed keys, then hand it to the container to
 * finish. Navigation methods push the autocomplete or radius destination with a Bundle of the same
 * model and type plus display flags. The navigation controller is looked up only on first
 * navigation, so the activity's nav host must exist by then.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.autocomplete.ViewIds
import contract.ActivityResultFinisher as AutoCompleteContainer
import app.model.AutoSuggestModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCAutoCompleteType
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class AutoCompleteNavigator @Inject constructor(
    private val activity: SCActivity
) {

    /**
     * Lazy so the lookup runs on the first navigate call rather than at injection, when the
     * activity's view hierarchy may not hold the nav host yet.
     */
    private val navController: NavController by lazy { activity.findNavController(ViewIds.autocomplete_nav_host_fragment) }

    fun cancel(autoCompleteContainer: AutoCompleteContainer) {
        // A cancelled result carries no Intent, so the caller receives no suggestion or type
        // extras.
        autoCompleteContainer.finishWithResult(Activity.RESULT_CANCELED, null)
    }

    fun returnResult(autoCompleteContainer: AutoCompleteContainer, autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType) {
        val resultIntent = Intent()
        // Callers read these extras back by the same key strings, so renaming a key here breaks
        // the receiving side.
        resultIntent.putExtra("autoSuggestItem", autoSuggestModel)
        resultIntent.putExtra("componentType", autoCompleteType)
        autoCompleteContainer.finishWithResult(Activity.RESULT_OK, resultIntent)
    }

    fun returnResultWithRadius(autoCompleteContainer: AutoCompleteContainer, autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType, radius: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("autoSuggestItem", autoSuggestModel)
        resultIntent.putExtra("componentType", autoCompleteType)
        // Same payload as returnResult plus the radius under its own key, still finishing with
        // RESULT_OK.
        resultIntent.putExtra("autoSuggestRadius", radius)
        autoCompleteContainer.finishWithResult(Activity.RESULT_OK, resultIntent)
    }

    fun navigateToAutocomplete(autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType, queryHint: String, freeTextInputEnabled: Boolean) {
        navController.navigate(ViewIds.autocompleteFragment, Bundle().apply {
            putString("autoSuggestHint", queryHint)
            putSerializable("autoSuggestItem", autoSuggestModel)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", autoCompleteType)
            // The autocomplete destination is told not to offer the radius step; navigateToRadius
            // sends the same arguments without this flag.
            putBoolean("showRadiusIfLocationSelected", false)
        })
    }

    fun navigateToRadius(autoSuggestModel: AutoSuggestModel, autoCompleteType: SCAutoCompleteType, queryHint: String, freeTextInputEnabled: Boolean) {
        navController.navigate(ViewIds.radiusFragment,
            Bundle().apply {
                putString("autoSuggestHint", queryHint)
                putSerializable("autoSuggestItem", autoSuggestModel)
                putBoolean("navigationButtonVisibility", true)
                putBoolean("sendTrackState", true)
                putBoolean("freeTextInputEnabled", freeTextInputEnabled)
                putParcelable("componentType", autoCompleteType)
            })
    }

}
