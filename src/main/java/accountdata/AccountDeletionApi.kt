package accountdata

interface AccountDeletionApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun deleteAccount(): Result<Unit>
}
