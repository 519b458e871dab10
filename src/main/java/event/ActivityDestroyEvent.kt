/*
 * Carries only the activity; subscribers tell it from other ActivityEvents by class.
 */
package event

import android.app.Activity

class ActivityDestroyEvent(activity: Activity) : ActivityEvent(activity)
