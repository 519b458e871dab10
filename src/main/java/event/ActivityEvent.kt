package event

import android.app.Activity

/**
 * An event about one activity, sent on the event bus.
 */
abstract class ActivityEvent(val activity: Activity)
