/*
 * Chooses between two string resources depending on whether a user name is available. With one,
 * the personalized resource is formatted with the name first and then the caller's arguments.
 * Without one, the anonymous resource is returned unformatted and formatArgs are not used.
 */
package com.stepstone.base.presentation.personalization

import android.app.Application
import androidx.annotation.StringRes
import com.stepstone.base.util.SCUserProvider
import javax.inject.Inject

class SCTextWithUserNameProvider @Inject constructor(
    private val application: Application,
    private val userProvider: SCUserProvider
) {

    fun getTextWithUserName(@StringRes personalizedId: Int, vararg formatArgs: Any?, @StringRes anonymousId: Int): String =
        if (getUserName().isNotEmpty()) getFormattedString(personalizedId, getUserName(), *formatArgs)
        else getStringResource(anonymousId)

    private fun getStringResource(@StringRes id: Int) = application.resources.getString(id)

    private fun getFormattedString(@StringRes resIdentificator: Int, userName: String, vararg args: Any?): String =
        application.resources.getString(resIdentificator, userName, *args)

    /**
     * The user's email serves as the name. Null becomes empty, which selects the anonymous text.
     */
    private fun getUserName() = userProvider.getUserEmail() ?: ""
}
