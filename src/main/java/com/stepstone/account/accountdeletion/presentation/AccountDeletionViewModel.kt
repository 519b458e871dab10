/*
 * Backs the account-deletion screen. deleteAccount sets loading, runs the use case in
 * viewModelScope, then either wipes local data and reports success, or clears loading and raises
 * the error flag. reset lowers that flag.
 */
package com.stepstone.account.accountdeletion.presentation

import app.accountdeletion.AccountDeletionUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.accountdeletion.usecase.AccountDeletionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountDeletionViewModel @Inject constructor(
  private val useCase: AccountDeletionUseCase,
) : ViewModel() {

  private val mutableState = MutableStateFlow(
    AccountDeletionUiState()
  )

  val state: StateFlow<AccountDeletionUiState> = mutableState

  fun deleteAccount() {
    mutableState.update {
      it.copy(isLoading = true)
    }

    viewModelScope.launch {
      val result = useCase.deleteAccount()

      // A Result is either success or carries an exception, so exactly one of these two branches
      // runs.
      if (result.isSuccess) {
        onDeletionSucceeded()
      }
      if (result.exceptionOrNull() != null) {
        onDeletionFailed()
      }
    }
  }

  /**
   * Only hides the error; loading was already cleared when the failure was handled.
   */
  fun reset() {
    mutableState.update {
      it.copy(showError = false)
    }
  }

  private fun onDeletionSucceeded() {
    // Local data is wiped only after the server confirmed deletion, before the state reports
    // success.
    useCase.clearLocalData()
    mutableState.update {
      it.copy(isLoading = false, isAccountSuccessfullyDeleted = true)
    }
  }

  private fun onDeletionFailed() {
    mutableState.update {
      it.copy(isLoading = false, showError = true)
    }
  }
}
