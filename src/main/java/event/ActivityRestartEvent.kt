/*
 * An ActivityEvent with no extra data; only its class differs.
 */
package event

import android.app.Activity

class ActivityRestartEvent(activity: Activity) : ActivityEvent(activity)
