package account

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.borowf01.R
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartProgram
import java.net.HttpURLConnection
import java.net.URL

/**
 * Change password from the options hub (SCSettingsIntentFactoryImpl) of a signed-in user: the 'Change password'
 * row opens ChangePasswordActivity, whose save puts the current, new and confirmed password to the stand-in's
 * candidateAccountSettings/change-password with the session cookie; a confirmation that differs is shown and
 * sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AccountSettingsTest {

    private val backend = BackendServer.start(0)

    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        backend.stop()
    }

    @Test
    fun changePassword() {
        val screen = openChangePassword()
        fill(screen, "Sommer2024", "Fruehling2025", "Fruehling2025")
        click(screen, "Save new password")
        assertTrue(screen.isFinishing)
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast())
        assertTrue(signIn("Fruehling2025").containsKey("AuthCA"))
        assertFalse(signIn("Sommer2024").containsKey("AuthCA"))
    }

    @Test
    fun changePasswordMismatchedConfirmation() {
        val screen = openChangePassword()
        fill(screen, "Sommer2024", "Fruehling2025", "Fruehling2026")
        assertTrue(texts(screen).contains("The passwords do not match."))
        click(screen, "Save new password")
        assertFalse(screen.isFinishing)
        assertFalse(backend.requests().any { it.contains("change-password") })
    }

    /** Signs in as the app keeps a sign-in answer's cookies, then taps the hub's row. */
    private fun openChangePassword(): Activity {
        val app: Application = RuntimeEnvironment.getApplication()
        StartProgram.host(app, backend)
        val cookies = signIn("Sommer2024")
        val session: SCSessionUtil = StartProgram.component(app, "sessionUtil")
        val expiry = System.currentTimeMillis() + 7_200_000
        session.saveAuthorizationToken(cookies.getValue("AuthCA"), expiry)
        session.saveRefreshToken(cookies.getValue("AuthCARefresh"), expiry)
        session.login(null)
        val hub = Robolectric.buildActivity(SCOptionsActivity::class.java, SCSettingsIntentFactoryImpl().createIntent(app)).setup().get()
        while (StartProgram.awaitNextActivity(app, 500) != null) {
            // screens the start itself routes to are not the row's
        }
        val list = hub.findViewById<ViewGroup>(R.id.sc_options_recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.sc_options_item_title).text.toString() == "Change password" }
            .performClick()
        val next = StartProgram.awaitNextActivity(app, 2_000)!!
        assertEquals(ChangePasswordActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get().also { idle() }
    }

    /** The stand-in's sign-in answer's cookies for anna.schmidt@example.com (none for a wrong password). */
    private fun signIn(password: String): Map<String, String> {
        val c = URL(backend.baseUrl() + "rlac/login-registration-service/mobile/sign-in").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"anna.schmidt@example.com","password":"$password"}""".toByteArray()) }
        c.inputStream.close()
        return Regex("(AuthCA\\w*)=([^;]+)").findAll(c.headerFields.toString()).associate { it.groupValues[1] to it.groupValues[2] }
    }

    /** The three fields, found by their placeholders. */
    private fun fill(activity: Activity, current: String, new: String, confirmation: String) {
        type(activity, "Enter your current password", current)
        type(activity, "Enter a new password", new)
        type(activity, "Repeat the new password", confirmation)
    }

    private fun idle() {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            Thread.sleep(50)
        }
    }

    private fun nodes(view: View): List<SemanticsNode> =
        (if (view is RootForTest) tree(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList())

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun texts(activity: Activity): List<String> = nodes(activity.window.decorView).flatMap { node ->
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }
    }

    /** [action] of the node showing [text] or of its nearest ancestor that has it. */
    private fun <T> withAction(activity: Activity, text: String, action: SemanticsPropertyKey<T>): T =
        nodes(activity.window.decorView).filter { n ->
            n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text }
        }.firstNotNullOf { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.contains(action) }?.config?.get(action)
        }

    private fun type(activity: Activity, placeholder: String, text: String) {
        withAction(activity, placeholder, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun click(activity: Activity, label: String) {
        withAction(activity, label, SemanticsActions.OnClick).action!!.invoke()
        idle()
    }
}
