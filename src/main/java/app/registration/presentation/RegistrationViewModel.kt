/*
 * Runs the registration screen for one email passed in through the assisted factory. Each password
 * edit sent through onEvent goes into _password, and a collector started in init checks it against
 * the minimum length and publishes the result on passwordValidationFlow. A register event reads
 * that latest result and calls the use case in viewModelScope. While the call runs, uiState is
 * Idle; afterwards it becomes Registered or Error. Init also loads saved login data into
 * registrationData, which can be read once construction finishes.
 */
package app.registration.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.registration.model.RegistrationAccount
import app.registration.model.RegistrationData
import com.stepstone.account.authentication.registration.usecase.RegistrationUseCase
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import com.stepstone.account.util.passwordvalidation.PasswordValidator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RegistrationViewModel @AssistedInject constructor(
    @Assisted private val email: String,
    private val useCase: RegistrationUseCase,
    private val passwordValidator: PasswordValidator,
) : ViewModel() {

    companion object {
        /**
         * The validator receives this value as the minimum length, so a password of seven
         * characters fails and one of eight can pass.
         */
        private const val MIN_PASSWORD_LENGTH = 8
    }

    @AssistedFactory
    interface RegistrationViewModelFactory {
        fun create(email: String): RegistrationViewModel
    }

    /**
     * Loading is both the starting state and the state after a reset, and it is the state from
     * which register may start.
     */
    private val _uiState =
        MutableStateFlow<RegistrationState>(RegistrationState.Loading)
    val uiStateFlow: StateFlow<RegistrationState> = _uiState
    private val _passwordValidation =
        MutableStateFlow<PasswordValidationResult>(PasswordValidationResult.TooShort)
    val passwordValidationFlow: StateFlow<PasswordValidationResult> = _passwordValidation
    /**
     * StateFlow drops a value equal to the current one, so setting the same password again does
     * not run validation again.
     */
    private val _password = MutableStateFlow("")

    lateinit var registrationData: RegistrationData

    private fun setupPasswordValidation() {
        _password
            .onEach {
                validatePassword(it)
            }.launchIn(viewModelScope)
    }

    private fun onPasswordChanged(password: String) {
        // Any edit moves a Registered or Error state back to Loading so the user can register
        // again; an Idle state, meaning a request is running, is left as it is.
        if (uiStateFlow.value !is RegistrationState.Idle) resetUiState()
        _password.value = password
    }

    private fun setUiState(state: RegistrationState) {
        _uiState.value = state
    }

    private fun validatePassword(password: String) {
        _passwordValidation.value = passwordValidator.validateMinLength(password, MIN_PASSWORD_LENGTH)
    }

    private fun loadRegistrationData(){
        // The three parts of the returned triple become hint, terms and privacy, in that order.
        val savedLogins = useCase.getSavedLogin()
        registrationData = RegistrationData(
            hint = savedLogins.first,
            terms = savedLogins.second,
            privacy = savedLogins.third
        )
    }

    private fun initialize(){
        setupPasswordValidation()
        loadRegistrationData()
    }

    init {
        initialize()
    }

    private fun register() {
        val success = passwordValidationFlow.value

        // For example, with state Loading and a Valid result the request starts, but a second
        // RegisterEvent while the state is Idle is ignored.
        if (uiStateFlow.value !is RegistrationState.Idle && success is PasswordValidationResult.Valid) {
            viewModelScope.launch {
                // Idle is set before the suspending call, so register events that arrive during
                // the request fail the guard above.
                setUiState(RegistrationState.Idle)
                val registrationResult = useCase.register(
                    email = email,
                    password = success.password,
                )
                if (registrationResult.isSuccess) {
                    setUiState(
                        RegistrationState.Registered(
                            RegistrationAccount(
                                email,
                                success.password
                            )
                        )
                    )
                }
                registrationResult.exceptionOrNull()?.let {
                    // A failure whose exception has no message still shows the fixed fallback
                    // text.
                    setUiState(RegistrationState.Error(it.message ?: "Registration failed"))
                }
            }
        }
    }

    private fun resetUiState(){
        setUiState(RegistrationState.Loading)
    }

    fun onEvent(event: RegistrationEvent) {
        when (event) {
            is RegistrationEvent.PasswordChangedEvent -> onPasswordChanged(event.password)
            RegistrationEvent.RegisterEvent -> register()
            RegistrationEvent.ResetEvent -> resetUiState()
        }
    }

    /**
     * The Job is returned so the caller can wait for or cancel the tracking call.
     */
    fun sendScreenEvent(): Job =
        viewModelScope.launch {
            useCase.trackRegistrationScreen()
        }

}
