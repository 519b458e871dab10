/*
 * Adds no fields to ActivityEvent; its type alone sets it apart.
 */
package event

import android.app.Activity

class ActivityPauseEvent(activity: Activity) : ActivityEvent(activity)
