/*
 * Hosts an auto-suggest fragment for editing one profile field and sends the picked value back as
 * a local broadcast. The title, hint, suggestion types and current value come from required intent
 * extras, read lazily. When the fragment reports a result, an OK result is broadcast under the
 * AUTOSUGGEST_CHANGED_EVENT action with a fieldValue extra; any result finishes the activity.
 */
package com.stepstone.base.common.component.questionnaire.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.stepstone.base.R
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestListener
import com.stepstone.base.domain.model.SCAutoSuggestModel
import com.stepstone.base.search.model.ComponentType
import javax.inject.Inject

class SCProfileAutoSuggestActivity : SCActivity(), AutoSuggestListener {

    /**
     * Each extra is read on first access; a missing extra, or one of another type, throws
     * IllegalArgumentException naming its key.
     */
    private val title: String by lazy {
        (intent?.extras?.get("pageTitle") as? String)
                ?: throw IllegalArgumentException("pageTitle")
    }

    private val hint: String by lazy {
        (intent?.extras?.get("hint") as? String)
                ?: throw IllegalArgumentException("hint")
    }

    private val autoSuggestTypes: ArrayList<String> by lazy {
        (intent?.extras?.get("types") as? ArrayList<String>)
                ?: throw IllegalArgumentException("types")
    }

    private val value: String by lazy {
        (intent?.extras?.get("fieldValue") as? String)
                ?: throw IllegalArgumentException("fieldValue")
    }

    @Inject
    lateinit var autoSuggestFragmentFactory: SCAutoSuggestFragmentFactory

    override fun onResult(resultCode: Int, data: Intent?) {

        when (resultCode) {
            Activity.RESULT_OK -> {
                val event = Intent("com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT")
                // A non-null cast: a null data intent or missing item throws here instead of
                // sending an empty broadcast.
                val updatedAutoSuggestItem = data?.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                event.putExtra("fieldValue", updatedAutoSuggestItem.value)
                androidObjectsFactory.getLocalBroadcastManager(this).sendBroadcast(event)
            }
            else -> {
                // nothing to do
            }
        }
        // Runs for every result code, so a cancelled search also closes the screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sc_activity_profile_auto_suggest)

        setTitle(title)

        // On recreation the previously added fragment is restored with the activity, so adding it
        // again would create a duplicate; hint, types and value are then never read.
        if (savedInstanceState != null) {
            return
        }

        // The current field value seeds the suggestion model, so the fragment opens showing what
        // the profile already holds.
        val fragment = autoSuggestFragmentFactory.createFragmentWithHint(
                ComponentType.WHAT,
                SCAutoSuggestModel(value),
                autoSuggestTypes,
                hint,
                false,
                false
        )

        addFragment(
                fragment,
                R.id.sc_activity_profile_auto_suggest_container,
                false
        )
    }

}
