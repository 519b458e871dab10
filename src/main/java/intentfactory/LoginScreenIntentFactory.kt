package intentfactory

import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

/**
 * Intents for the login screen, opened from the given entry point, and for connected accounts.
 */
interface LoginScreenIntentFactory {
    fun createIntent(loginFlowEntryPoint: SCLoginFlowEntryPoint): Intent
    fun createConnectedAccountsIntent(): Intent
}
