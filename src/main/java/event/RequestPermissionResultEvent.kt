/*
 * Besides the activity, carries the request code plus the permissions and grant results.
 */
package event

import android.app.Activity

class RequestPermissionResultEvent(
    activity: Activity,
    val requestCode: Int,
    val permissions: Array<out String>,
    val grantResults: IntArray
) : ActivityEvent(activity)
