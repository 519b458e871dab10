package changepassword

import com.stepstone.account.changepassword.repository.ChangePasswordRequest
import g10.x_2
import j80.a_2
import j80.p_2

interface ChangePasswordService {

    /**
     * Returns only success or failure; no response body is read, as the payload type is Unit.
     */
    @p_2("candidateAccountSettings/change-password")
    suspend fun changePassword(@a_2 request: ChangePasswordRequest): x_2<Unit>
}
