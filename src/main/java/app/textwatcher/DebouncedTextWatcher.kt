/*
 * Delivers the text to inputAction only after edits pause for delayMillis, which is 2000 ms unless
 * given. Each afterTextChanged cancels the pending Timer and schedules the latest text on a new
 * one, so the action runs on a Timer thread.
 */
package app.textwatcher

import android.text.Editable
import java.util.Timer
import java.util.TimerTask

class DebouncedTextWatcher(
    private val delayMillis: Long = 2000L,
    private val inputAction: (text: String) -> Unit,
) : DefaultTextWatcher {

    private var timer = Timer()

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        if(skipDebounce) {
            invokeInputAction(text)
        } else {
            scheduleAction {
                invokeInputAction(text)
            }
        }
    }

    private fun invokeInputAction(text: String) {
        inputAction(text)
    }

    private fun scheduleAction(block: () -> Unit) {
        // A cancelled Timer cannot schedule again, hence the new one.
        timer.cancel()
        timer = Timer().apply {
            schedule(DebounceTask {
                block()
                cancel()
            }, delayMillis)
        }
    }

    private class DebounceTask(private val block: () -> Unit) : TimerTask() {
        override fun run() {
            block()
        }
    }

    companion object {
        private var skipDebounce = false
    }
}
