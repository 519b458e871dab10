package observer

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView

/**
 * The screen hosting the search form (SearchFragment); the form hands it to its child fields as
 * their container.
 */
interface BackPressHandler {
    fun startActivityForResult(intent: Intent, requestCode: Int)
    fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean
}
