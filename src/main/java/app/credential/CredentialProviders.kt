/*
 * Factory that returns CredentialRequestHandlerImpl typed as the CredentialRequestHandler
 * interface.
 */
package app.credential

import android.content.Context
import app.credentialimpl.CredentialRequestHandlerImpl

class CredentialProviders {
  companion object {
    fun createProvider(context: Context): CredentialRequestHandler {
      return CredentialRequestHandlerImpl(context)
    }
  }
}
