package com.stepstone.base.util.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.resources2.ColorResources
import app.theme2.resolveColor
import com.google.android.material.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.scopes.ActivityScoped
import logging.Logger
import javax.inject.Inject

@ActivityScoped
open class SCNotificationUtil @Inject constructor(private val activity: Activity) : MessageDisplay {

    private val snackbarLinkedHashMap: LinkedHashMap<String, Snackbar> = LinkedHashMap()

    override fun show(message: MessageResource) {
        showMessageOnAnchor(message, ANCHOR_NONE)
    }

    private fun createSnackbar(
        anchorViewResId: Int,
        text: CharSequence,
        duration: Int,
        backgroundColor: Int,
        callback: Snackbar.Callback? = null
    ): Snackbar {
        val snackbar = Snackbar.make(getAnchorView(anchorViewResId), text, duration)
        snackbar.setTextColor(activity.resources.getColor(ColorResources.sc_snackbar_text_color, activity.theme))
        if (backgroundColor != BACKGROUND_COLOR_NONE) {
            snackbar.setBackgroundTint(ContextCompat.getColor(activity, backgroundColor))
        }
        snackbar.addCallback(callback)
        return snackbar
    }

    private fun getAnchorView(anchorViewResId: Int): View {
        if (anchorViewResId != ANCHOR_NONE) {
            val anchorView: View? = activity.findViewById(anchorViewResId)
            if (anchorView != null) {
                return anchorView
            }
        }
        return (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(CONTENT_VIEW_INDEX)
    }

    private fun enqueueSnackbar(messageText: String, snackbar: Snackbar) {
        if (snackbarLinkedHashMap.isEmpty()) {
            Logger.instance.log("Empty queue - showing Snackbar: %s with message: %s", snackbar, messageText)
            snackbar.show()
        } else {
            Logger.instance.log("Non-empty queue - delayed showing Snackbar: %s with message: %s", snackbar, messageText)
        }
        snackbarLinkedHashMap[messageText] = snackbar
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                if (!activity.isFinishing && !activity.isDestroyed) {
                    for (key in snackbarLinkedHashMap.keys) {
                        //remove the dismissed snackbar at the head of the queue
                        val removedSnackbar = snackbarLinkedHashMap.remove(key)!!
                        if (snackbarLinkedHashMap.isEmpty()) {
                            //no snackbars remaining
                            Logger.instance.log("Removed last Snackbar: %s", removedSnackbar)
                            return
                        } else {
                            //show next snackbar
                            val nextSnackbar = snackbarLinkedHashMap.values.iterator().next()
                            if (nextSnackbar != null) {
                                Logger.instance.log("Showing next Snackbar: %s", nextSnackbar)
                                nextSnackbar.show()
                            }
                        }
                        return //take only the first key
                    }
                    Logger.instance.log("No more Snackbars to show")
                }
            }
        })
    }


    protected fun getSnackbarLinkedHashMap(): LinkedHashMap<String, Snackbar> = snackbarLinkedHashMap

    fun showMessageOnAnchor(message: MessageResource, anchorViewResId: Int) {
        showSnackbar(message = message, anchorViewResId = anchorViewResId)
    }

    /**
     * Provides snackbar message. Handles situations where the previous snackbar has been recently shown.
     *
     * @param message MessageResource to show
     * @param callback Snackbar callback
     * @param anchorViewResId layout resourceId to anchor the snackbar to
     * @return created snackbar
     *
     */
    open fun showSnackbar(
        message: MessageResource,
        callback: Snackbar.Callback? = null,
        anchorViewResId: Int = ANCHOR_NONE,
        backgroundColor: Int = BACKGROUND_COLOR_NONE
    ): Snackbar {
        val messageText = activity.getString(message.messageResId)
        val snackbar = createSnackbar(
            anchorViewResId = anchorViewResId,
            text = messageText,
            duration = message.duration,
            callback = callback,
            backgroundColor = backgroundColor
        )

        enqueueSnackbar(message.toString(), snackbar)
        return snackbar
    }

    /**
     * Shows snackbar with the text
     *
     * @param message text message to show
     * @param duration duration
     * @param callback Snackbar callback
     * @param anchorViewResId layout resourceId to anchor the snackbar to
     * @return created snackbar
     */
    fun showSnackbar(
        message: CharSequence,
        duration: Int,
        callback: Snackbar.Callback? = null,
        anchorViewResId: Int = ANCHOR_NONE,
        backgroundColor: Int = BACKGROUND_COLOR_NONE
    ): Snackbar {
        val snackbar = createSnackbar(
            anchorViewResId = anchorViewResId,
            text = message,
            duration = duration,
            callback = callback,
            backgroundColor = backgroundColor
        )

        enqueueSnackbar(message.toString(), snackbar)
        return snackbar
    }

    /**
     * Provides snackbar message with action. Handles situations where the previous snackbar has been recently shown.
     *
     * @param message message resource to show
     * @param messageAction string resourceId of the action text
     * @param anchorViewResId layout resourceId to anchor the snackbar to
     * @param onClickListener onClickListener
     * @param callback Snackbar callback
     * @param anchorView anchoredView
     * @return Snackbar
     */
    fun showSnackbarWithAction(
        message: MessageResource,
        messageAction: Int,
        anchorViewResId: Int = ANCHOR_NONE,
        onClickListener: View.OnClickListener? = null,
        callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null,
        anchorView: View? = null
    ): Snackbar {

        val messageText = activity.getString(message.messageResId)
        val snackbar = createSnackbar(
            anchorViewResId = anchorViewResId,
            text = messageText,
            duration = message.duration,
            callback = null, //callback is assigned further
            backgroundColor = BACKGROUND_COLOR_NONE
        )
        snackbar.addCallback(callback)
        snackbar.setAction(messageAction, onClickListener)
        snackbar.setActionTextColor(activity.resolveColor(R.attr.colorPrimary))
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView)
        }

        enqueueSnackbar(activity.getString(message.messageResId), snackbar)
        return snackbar
    }

    companion object {
        private const val ANCHOR_NONE = 0
        private const val BACKGROUND_COLOR_NONE = -1
        private const val CONTENT_VIEW_INDEX = 0
    }
}
