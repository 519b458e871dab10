package account

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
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

    @Test
    fun changePasswordSavedRightAfterAnEditSendsTheFieldsAsShown() {
        val screen = openChangePassword()
        fill(screen, "Sommer2024", "Fruehling2025", "Fruehling2025")
        // the confirmation is changed and Save tapped before the fields' validation has caught up
        lastTextField(screen).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Fruehling2026"))
        click(screen, "Save new password")
        assertFalse(screen.isFinishing)
        assertFalse(backend.requests().any { it.contains("change-password") })
    }

    @Test
    fun changePasswordRefusedShowsTheError() {
        val screen = openChangePassword()
        fill(screen, "Winter2024", "Fruehling2025", "Fruehling2025")
        withAction(screen, "Save new password", SemanticsActions.OnClick).action!!.invoke()
        val shown = (0 until 60).any {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
            texts(screen).contains("Something went wrong. Please try again.")
        }
        assertTrue(shown)
        assertFalse(screen.isFinishing)
    }

    /** Signs in as the app keeps a sign-in answer's cookies, then taps the hub's row. */
    private fun openChangePassword(): Activity {
        val app: Application = RuntimeEnvironment.getApplication()
        StartProgram.host(app, backend)
        startSession(app, signIn("Sommer2024"), System.currentTimeMillis() + 7_200_000)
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
    private fun signIn(password: String) = signInCookies(backend, "anna.schmidt@example.com", password)

    /** The three fields, found by their placeholders. */
    private fun fill(activity: Activity, current: String, new: String, confirmation: String) {
        type(activity, "Enter your current password", current)
        type(activity, "Enter a new password", new)
        type(activity, "Repeat the new password", confirmation)
    }
}
