/*
 * Holds an injected login use case and keeps the email and password text as Compose MutableState
 * values, both starting empty, so readers recompose on change.
 */
package com.stepstone.account.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.stepstone.feature.login.domain.interactor.LoginUseCase
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val useCase: LoginUseCase
) : ViewModel() {

    private val emailState: MutableState<String> = mutableStateOf("")
    private val passwordState: MutableState<String> = mutableStateOf("")
}
