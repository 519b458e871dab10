/*
 * By default an activity result is reported as unhandled by returning false.
 */
package app.state

import android.content.Intent

interface ActivityResultHandler {

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false

}
