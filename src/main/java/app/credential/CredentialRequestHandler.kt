/*
 * Contract for starting a credential retrieval: it takes a GetCredentialRequest and asynchronously
 * yields a handle to the pending result.
 */
package app.credential

import app.tasks.AsyncResult
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle

interface CredentialRequestHandler {
  fun beginGetCredential(
    request: GetCredentialRequest
  ): AsyncResult<PendingGetCredentialHandle>
}
