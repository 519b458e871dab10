/*
 * Holds just the activity, nothing more; subscribers match it by class.
 */
package event

import android.app.Activity

class ActivityResumeEvent(activity: Activity) : ActivityEvent(activity)
