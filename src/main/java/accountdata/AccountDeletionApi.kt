package accountdata

import retrofit2.http.DELETE

interface AccountDeletionApi {
    @DELETE("candidateAccountSettings/account")
    suspend fun deleteAccount(): Result<Unit>
}
