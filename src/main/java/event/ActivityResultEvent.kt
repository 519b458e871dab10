/*
 * Carries the request code, result code and optional Intent of an activity result as an
 * ActivityEvent; toString prints all three for logging.
 */
package event

import android.app.Activity
import android.content.Intent

class ActivityResultEvent(
    activity: Activity,
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?
) : ActivityEvent(activity) {

    override fun toString(): String {
        return "SCOnActivityResultEvent(requestCode=$requestCode, resultCode=$resultCode, data=$data)"
    }

}
