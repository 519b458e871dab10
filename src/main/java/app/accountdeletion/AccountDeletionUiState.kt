/*
 * Flags the screen reads: loading label, success dismissal with toast, and error snackbar.
 */
package app.accountdeletion

data class AccountDeletionUiState(
    val isLoading: Boolean = false,
    val isAccountSuccessfullyDeleted: Boolean = false,
    val showError: Boolean = false
)
