/*
 * Hosts an auto-complete fragment for editing one profile field. IntentFactory packs the title,
 * hint and current value into extras. onCreate reads them and adds the fragment only on a fresh
 * start, and onAutoCompleteResult broadcasts the chosen value locally before finishing. A missing
 * title or value fails when onCreate first reads it, not when the intent is built.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import autocomplete.AutoCompleteResultListener
import autosuggest.SCAutoSuggestModel
import bundles.BundleFormatter
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.domain.model.SCAutoCompleteType
import javax.inject.Inject
import resources.IdResources
import com.stepstone.base.core.ui.LayoutResources

private const val PAGE_TITLE = "pageTitle"
private const val HINT = "hint"
private const val FIELD_VALUE = "fieldValue"

class SCProfileAutoCompleteActivity : SCActivity(), AutoCompleteResultListener {

	@Inject
	lateinit var autoCompleteFragmentFactory: AutoCompleteFragmentFactory

	/**
	 * These extras are read on first access, not at creation; a missing or non-String title or
	 * value throws there, while a missing hint falls back to an empty one.
	 */
	private val pageTitle: String by stringExtra(PAGE_TITLE)
	private val hint: String by lazy { intent?.extras?.get(HINT) as? String ?: "" }
	private val fieldValue: String by stringExtra(FIELD_VALUE)

	// Reads a required String extra lazily and fails with a descriptive message when it is absent.
	private fun stringExtra(key: String): Lazy<String> = lazy {
		val value = intent?.extras?.get(key) as? String
		// The message also says whether the key exists, which tells an absent key apart from one
		// holding null or a non-String value.
		requireNotNull(value) {
			"Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${BundleFormatter.format(intent?.extras)}"
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(LayoutResources.sc_activity_profile_auto_suggest)

		title = pageTitle

		return when {
			// On recreation the saved fragment is restored by the system, so adding another would
			// stack a second copy.
			savedInstanceState != null -> Unit
			else -> autoCompleteFragmentFactory.createAutoCompleteFragment(
				SCAutoCompleteType.Questionnaire,
				SCAutoSuggestModel(fieldValue),
				hint,
				false,
				false
			).run {
				addToActivity(this, IdResources.sc_activity_profile_auto_suggest_container, false)
			}
		}
	}

	override fun onAutoCompleteResult(resultCode: Int, data: Intent?) {
		// -1 is Activity.RESULT_OK, so any other code, such as a cancel, finishes without a
		// broadcast.
		if (resultCode == -1) {

			val intent = Intent("com.stepstone.base.AUTOSUGGEST_CHANGED_EVENT")
			// The new value goes out under the same fieldValue key the activity got its input
			// under.
			intent.putExtra(FIELD_VALUE, (data?.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel).value)
			getLocalBroadcastManagerProvider().get(this).sendBroadcast(intent)
		}
		finish()
	}


	object IntentFactory {

		fun createIntent(context: Context, title: String, hint: String?, value: String): Intent =
			Intent(context, SCProfileAutoCompleteActivity::class.java).apply {
				putExtra(PAGE_TITLE, title)
				// A null hint is stored as given and read back later as an empty string.
				putExtra(HINT, hint)
				putExtra(FIELD_VALUE, value)
			}

	}

}
