package account.verification

import android.content.Context
import androidx.credentials.CredentialManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns sign-in effects from the view model into credential requests and reports each outcome back
 * as an event.
 */
internal class HandleUiStateCollector(
    private val signInClient: CredentialManager,
    private val context: Context,
    private val viewModel: AccountVerificationViewModel,
) : FlowCollector<SignInUiEffect> {

    override suspend fun emit(value: SignInUiEffect) {
        when (value) {
            is SignInUiEffect.Requested -> {
                // Any exception from getCredential, including the user cancelling, becomes a
                // failed SignInResult with a null result.
                try {
                    val response = signInClient.getCredential(context, value.request)
                    viewModel.onEvent(AccountVerificationEvent.SignInResult(isSuccess = true, result = response))
                } catch (e: Exception) {
                    viewModel.onEvent(AccountVerificationEvent.SignInResult(isSuccess = false, result = null))
                }
            }
        }
    }
}
