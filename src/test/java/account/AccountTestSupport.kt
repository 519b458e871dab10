package account

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.stepstone.base.util.SCSessionUtil
import org.robolectric.Shadows.shadowOf
import start.StartProgram
import java.net.HttpURLConnection
import java.net.URL

/*
 * Shared by the account tests and UserInfoSyncTest: the stand-in's sign-in cookies, a session kept from them,
 * and the Compose screens' nodes, found and driven by their texts.
 */

/** The cookies of the stand-in's sign-in answer (none for a wrong password). */
internal fun signInCookies(backend: BackendServer, email: String, password: String): Map<String, String> {
    val connection = URL(backend.baseUrl() + "rlac/login-registration-service/mobile/sign-in").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
    connection.inputStream.use { it.readBytes() }
    return connection.headerFields.filterKeys { "set-cookie".equals(it, ignoreCase = true) }.values.flatten()
        .map { it.substringBefore(';').split('=', limit = 2) }
        .associate { it[0] to it[1] }
}

/** Signed in as the app's ResponseCookieInterceptor keeps a sign-in answer's cookies, their expiry as given. */
internal fun startSession(app: Application, cookies: Map<String, String>, expiry: Long): SCSessionUtil {
    val session: SCSessionUtil = StartProgram.component(app, "sessionUtil")
    session.saveAuthorizationToken(cookies.getValue("AuthCA"), expiry)
    session.saveRefreshToken(cookies.getValue("AuthCARefresh"), expiry)
    session.login(null)
    return session
}

internal fun idle() {
    for (i in 0 until 40) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        Thread.sleep(50)
    }
}

internal fun nodes(view: View, out: MutableList<SemanticsNode> = mutableListOf()): MutableList<SemanticsNode> {
    if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
    if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
    return out
}

private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
    out += node
    node.children.forEach { collect(it, out) }
}

internal fun texts(activity: Activity): List<String> = nodes(activity.window.decorView).flatMap { node ->
    node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)
}

/** [action] of the nearest node showing [text] or of its nearest ancestor that has it. */
internal fun <T> withAction(activity: Activity, text: String, action: SemanticsPropertyKey<T>): T =
    nodes(activity.window.decorView).filter { n ->
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text }
    }.firstNotNullOf { node ->
        generateSequence(node) { it.parent }.firstOrNull { it.config.contains(action) }?.config?.get(action)
    }

/** The screen's last text field (a password field, whose label the dots replace). */
internal fun lastTextField(activity: Activity): SemanticsNode =
    nodes(activity.window.decorView).last { it.config.contains(SemanticsActions.SetText) }

/** Types into the field showing [label] (its label or placeholder). */
internal fun type(activity: Activity, label: String, text: String) {
    withAction(activity, label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
    idle()
}

internal fun click(activity: Activity, label: String) {
    withAction(activity, label, SemanticsActions.OnClick).action!!.invoke()
    idle()
}
