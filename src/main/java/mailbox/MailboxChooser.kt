package mailbox

import android.content.Context
import android.content.Intent

/** Opens a chooser of the installed email apps, titled with subject, so the user can read the emailed login link. */
class MailboxChooser(private val context: Context, private val subject: String) {
    fun open() {
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
