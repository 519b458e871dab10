/*
 * Keeps the members-area screen state in one StateFlow and updates it from use-case results inside
 * viewModelScope coroutines. loadMembersArea stores the fetched job ad. sendWebKitMessage either
 * sets an open-job-ad flag with its id or asks the use case to unsave a job, which leaves state
 * unchanged. resetMessage clears that flag and id.
 */
package com.stepstone.search.jobad.membersarea.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.membersarea.usecase.MembersAreaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import membersareamodel.MembersAreaMessageType
import membersareastate.MembersAreaState
import result.JobAdResult
import javax.inject.Inject

class MembersAreaViewModel @Inject constructor(
    private val useCase: MembersAreaUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(MembersAreaState())
    /**
     * Typed as StateFlow so that getState hands callers a read-only view.
     */
    private val stateFlow = _state as StateFlow<MembersAreaState>

    fun resetMessage() = _state.update {
        it.copy(openJobAd = false, jobAdId = null)
    }

    fun getState() = stateFlow

    fun loadMembersArea(isLoggedIn: Boolean) {
        viewModelScope.launch {
            val membersArea = useCase.getMembersArea(isLoggedIn)
            // Replaces any earlier job ad result, while copy keeps the other fields.
            _state.update { it.copy(jobAd = JobAdResult(jobAd = membersArea.jobAd)) }
        }
    }

    fun sendWebKitMessage(message: WebViewMessage) = viewModelScope.launch {
        val membersAreaMessage = useCase.handleWebKitMessage(message)
        // The pair's first value picks the action and its second carries the job ad id; any other
        // message type is ignored.
        when (membersAreaMessage.first) {
            MembersAreaMessageType.HANDLE_OPEN_JOB_AD -> _state.update {
                it.copy(openJobAd = true, jobAdId = membersAreaMessage.second.jobAdId)
            }

            MembersAreaMessageType.HANDLE_UNSAVE_JOB_AD -> useCase.unsaveJob(membersAreaMessage.second.jobAdId)
            else -> Unit
        }
    }
}
