/*
 * Hosts an autocomplete flow inside a navigation host. IntentFactory packs the component type,
 * suggestion item, hint resource and free-text flag into the launching intent. On a first launch
 * only, onCreate registers a back handler and installs the navigation graph with those values as
 * start arguments. Every exit goes through finishWithResult, which hides the keyboard before
 * setting the result and finishing. Extras are read lazily, so a missing required one fails only
 * when first used, with a message dumping the bundle.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import autocomplete.R
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import contract.ActivityResultFinisher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAutoCompleteBinding
import app.util2.BundleUtils
import extras.requireBooleanExtra
import extras.requireIntExtra
import androidx.navigation.NavController
import androidx.navigation.Navigation
import javax.inject.Inject
import app.model.AutoSuggestModel

@AndroidEntryPoint
class SCAutoCompleteActivity : Hilt_SCAutoCompleteActivity(), ActivityResultFinisher {

    // 1. Promenné a vlastnosti
    private lateinit var binding: ActivityAutoCompleteBinding

    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    /**
     * Throws IllegalArgumentException when the extra is absent or is not an SCAutoCompleteType;
     * the message reports whether the key existed, to tell a missing value from a wrong-typed one.
     */
    private val componentType: SCAutoCompleteType by lazy {
        requireNotNull(intent?.extras?.get("componentType") as? SCAutoCompleteType) {
            "Value for key 'componentType' was null. Key present: '${intent?.extras?.containsKey("componentType")}'. " +
                "Intent: $intent, intent extras: ${BundleUtils.toDebugString(intent?.extras)}"
        }
    }

    private val freeTextInputEnabled by requireBooleanExtra("freeTextInputEnabled", true)

    private val autoSuggestItem: AutoSuggestModel by lazy {
        requireNotNull(intent?.extras?.get("autoSuggestItem") as? AutoSuggestModel) {
            "Value for key 'autoSuggestItem' was null. Key present: '${intent?.extras?.containsKey("autoSuggestItem")}'. " +
                "Intent: $intent, intent extras: ${BundleUtils.toDebugString(intent?.extras)}"
        }
    }

    private val autoSuggestHintRes by requireIntExtra("autoSuggestHintRes")

    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.autocomplete_nav_host_fragment)
    }

    /**
     * Enabled from construction, so once registered a back press ends the activity with
     * RESULT_CANCELED and no data.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult(Activity.RESULT_CANCELED, null)
        }
    }

    // 2. Pomocné/Interní metody
    private fun navigateToAutocomplete() {
        // These become the start destination's arguments; the hint resource is resolved to text
        // here, so the destination receives a String rather than an id.
        val args = Bundle().apply {
            putString("autoSuggestHint", getString(autoSuggestHintRes))
            putSerializable("autoSuggestItem", autoSuggestItem)
            putBoolean("navigationButtonVisibility", true)
            putBoolean("sendTrackState", true)
            putBoolean("freeTextInputEnabled", freeTextInputEnabled)
            putParcelable("componentType", componentType)
        }
        // Passing args to setGraph installs the graph and hands the bundle to its start
        // destination in one step.
        navController.setGraph(navController.navInflater.inflate(R.xml.navigation_autocomplete), args)
    }

    override fun finishWithResult(resultCode: Int, data: Intent?) {
        // The keyboard is hidden while the activity window is still present, before the result is
        // set and the activity finishes.
        softKeyboardUtil.hideKeyboard(this)
        setResult(resultCode, data)
        finish()
    }

    // 3. Veřejné rozhraní
    fun setDelayedOnClickListener(delayedClicklistener: View.OnClickListener?) {
        // The listener is attached only after 500 ms, so taps in that window reach whatever
        // listener was set before; passing null clears the listener once the delay ends.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.navigationButton.setOnClickListener(delayedClicklistener)
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the nav host restores its graph from saved state, so setting it again
        // here would reset navigation.
        if (savedInstanceState != null) return

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        navigateToAutocomplete()
    }

    /**
     * Returning false keeps any options menu from being shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    // 4. Statické/Konstantní datové typy
    object IntentFactory {
        /**
         * Extra keys match the ones the lazy properties read; a missing hint resource or flag
         * would fail there on first access.
         */
        fun createIntent(
            context: Context,
            autoCompleteType: SCAutoCompleteType,
            autoSuggestModel: AutoSuggestModel,
            @StringRes autoSuggestHintRes: Int,
            freeTextInputEnabled: Boolean
        ) = Intent(context, SCAutoCompleteActivity::class.java).apply {
            putExtra("autoSuggestItem", autoSuggestModel)
            putExtra("autoSuggestHintRes", autoSuggestHintRes)
            putExtra("componentType", autoCompleteType)
            putExtra("freeTextInputEnabled", freeTextInputEnabled)
        }
    }
}
