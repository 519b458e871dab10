/*
 * Screen for editing a cover letter as free text, kept as a passive view. The activity forwards
 * text changes, save clicks, back presses and outside touches to the injected presenter. The
 * presenter answers through the CoverLetterView methods to enable saving, update the counter, ask
 * before discarding or finish with the result. On start, the text comes from saved state after
 * recreation, or else from the launching intent. It is trimmed to the edit text's length filter,
 * shown, and recorded as the presenter's original content. The presenter is attached in onCreate
 * and detached in onDestroy.
 */
package com.stepstone.feature.apply.presentation.nativ.coverletter.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.ui.view.text.TextWatcherFactory
import com.stepstone.base.util.SCDrawableUtil
import com.stepstone.base.util.binding.ViewClickBinder
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.coverletter.contract.CoverLetterPresenter
import com.stepstone.feature.apply.presentation.coverletter.contract.CoverLetterView
import javax.inject.Inject

class SCEditCoverLetterActivity : SCActivity(), CoverLetterView {

  @Inject
  protected lateinit var drawableUtil: SCDrawableUtil

  @Inject
  protected lateinit var mvpPresenter: CoverLetterPresenter

  private val contentEditText: EditText
      by ViewClickBinder.bindView(
        this,
        R.id.sc_activity_edit_cover_letter_edit_text
      )
  private val counterTextView: TextView
      by ViewClickBinder.bindView(
        this,
        R.id.sc_activity_edit_cover_letter_character_counter_text_view
      )

  /**
   * Holds the last value passed to setSaveEnabled; onPrepareOptionsMenu reads it to tint and
   * enable the save tick.
   */
  private var saveEnabled = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.sc_activity_cover_letter)

    // Saved state is preferred over the intent extra, so edits survive recreation such as a
    // rotation.
    val coverLetter =
      if (savedInstanceState != null)
        savedInstanceState.getString("coverLetter")
      else intent.getStringExtra("coverLetter").orEmpty()

    mvpPresenter.attachView(this)
    val trimmedLetter = trimToMaxLength(coverLetter)
    contentEditText.setText(trimmedLetter)
    // The presenter gets the trimmed text as its baseline, so later edits are compared with the
    // text the user actually sees.
    mvpPresenter.setOriginalContent(trimmedLetter)
    contentEditText.setSelection(trimmedLetter.length)
    // The watcher is added after setText, so the initial text is not reported to the presenter as
    // a change.
    contentEditText.addTextChangedListener(TextWatcherFactory.createOnTextChangedWatcher { s, start, before, _ ->
      onContentTextChanged(s, start, before)
    })
  }

  override fun setupActionBar(actionBar: ActionBar?) {
    super.setupActionBar(actionBar)

    actionBar?.b(R.string.sc_activity_edit_cover_letter_label)
  }

  /**
   * Uses the first InputFilter.LengthFilter on the edit text; without one, or when the string fits
   * within its max, the string is returned unchanged.
   */
  private fun trimToMaxLength(string: String): String {
    val maxLengthFilter = contentEditText.filters
      .mapNotNull { it as? InputFilter.LengthFilter }
      .firstOrNull()

    if (maxLengthFilter != null && string.length > maxLengthFilter.max) {
      return string.substring(0, maxLengthFilter.max.minus(1))
    }

    return string
  }

  override fun onPresenterReady() {
    mvpPresenter.onViewReady()
  }

  override fun onBackPressed() {
    // Back is forwarded to the presenter instead of calling super, so pressing back does not close
    // the screen by itself.
    mvpPresenter.onCloseRequested()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.sc_activity_edit_cover_letter, menu)
    return true
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val superResult = super.onPrepareOptionsMenu(menu)

    val saveItem = menu.findItem(R.id.sc_menu_cover_letter_save)
    val colorRes = if (saveEnabled)
      R.color.sc_native_apply_cover_letter_save_tick_active_color
    else
      R.color.sc_native_apply_cover_letter_save_tick_inactive_color
    val drawable = drawableUtil.getTintedDrawable(R.drawable.ic_check_24dp, colorRes)
    saveItem.icon = drawable
    // Disabling the item as well as tinting it keeps the inactive tick from reaching
    // onSaveClicked.
    saveItem.isEnabled = saveEnabled

    return superResult
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.sc_menu_cover_letter_save) {
      mvpPresenter.onSaveClicked()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    super.onDestroy()

    mvpPresenter.detachView()
  }

  override fun setSaveEnabled(enabled: Boolean) {
    saveEnabled = enabled
    // Makes the system call onPrepareOptionsMenu again, so the tick's colour and enabled state
    // follow the new value.
    invalidateOptionsMenu()
  }

  override fun showDiscardChangesDialog() {
    // Confirming calls super.finish() directly, so the edits are dropped and no result is set.
    androidx.appcompat.app.c.a(this)
      .b(R.string.sc_edit_cover_letter_discard_changes_dialog_message)
      .a(R.string.sc_alert_dialog_cancel_button, null)
      .b(
        R.string.sc_edit_cover_letter_discard_changes_dialog_positive_button,
        DialogInterface.OnClickListener { _, _ -> super.finish() })
      .c()
  }

  override fun finishWithCoverLetter(coverLetter: String?) {
    // A null or empty letter sets no result, so the caller gets the default canceled result
    // instead of code 1011 with an empty extra.
    if (!coverLetter.isNullOrEmpty()) {
      val intent = Intent().apply {
        putExtra("coverLetter", coverLetter)
      }
      setResult(1011, intent)
    }

    super.finish()
  }

  override fun onSaveInstanceState(outState: Bundle?) {
    super.onSaveInstanceState(outState)

    outState?.apply {
      // Stores the current text, saved or not, under the same key that onCreate reads back.
      putString(
        "coverLetter", contentEditText.text.toString()
      )
    }
  }

  override fun updateCharacterCounter(currentLength: Int) {
    // The limit shown comes from a resource integer, separate from the length filter that
    // trimToMaxLength reads from the edit text.
    val coverLetterLimit =
      resources.getInteger(R.integer.sc_settings_edit_cover_letter_characters_limit)
    counterTextView.text = getString(
      R.string.sc_edit_cover_letter_character_counter,
      currentLength.toString(),
      coverLetterLimit.toString()
    )
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      val outRect = Rect()
      window.decorView.getHitRect(outRect)
      // A touch outside the window is handled like a close request
      if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
        mvpPresenter.onCloseRequested()
        return false
      }
    }
    return super.onTouchEvent(event)
  }

  fun onContentTextChanged(text: CharSequence, start: Int, before: Int) {
    // The watcher also reports start and before, but only the full current text is passed on, so
    // the presenter always sees the whole letter.
    mvpPresenter.onContentChanged(text.toString())
  }

  object IntentFactory {
    @JvmStatic
    fun createIntent(context: Context, coverLetter: String?): Intent {
      // Puts the letter under the key that onCreate reads; a null letter becomes an empty string
      // there through orEmpty.
      return Intent(context, SCEditCoverLetterActivity::class.java)
        .apply {
          putExtra("coverLetter", coverLetter)
        }
    }
  }
}
