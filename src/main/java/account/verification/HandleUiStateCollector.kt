/*
 * Turns effects from AccountVerificationViewModel into credential requests. For StartGoogleSignIn
 * it suspends on CredentialManager.getCredential with the effect's request and feeds the outcome
 * back as a GoogleSignInResult event. Because emit suspends until that call returns, the next
 * effect is handled only afterwards.
 */
package account.verification

import android.content.Context
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class HandleUiStateCollector(
    private val signInClient: CredentialManager,
    private val context: Context,
    private val viewModel: AccountVerificationViewModel,
) : FlowCollector<AccountVerificationEffect> {

    override suspend fun emit(value: AccountVerificationEffect) {
        when (value) {
            is AccountVerificationEffect.StartGoogleSignIn -> {
                // Any exception from getCredential other than coroutine cancellation, including the
                // user cancelling, becomes a failed SignInResult with a null result.
                try {
                    val response = signInClient.getCredential(context, value.googleSignInClient)
                    viewModel.onEvent(AccountVerificationEvent.GoogleSignInResult(success = true, response = response))
                } catch (e: CancellationException) {
                    // Rethrown so that leaving composition stops collection, instead of being
                    // caught below and reported as a failed sign-in.
                    throw e
                } catch (e: Exception) {
                    viewModel.onEvent(AccountVerificationEvent.GoogleSignInResult(success = false, response = null))
                }
            }
        }
    }
}
