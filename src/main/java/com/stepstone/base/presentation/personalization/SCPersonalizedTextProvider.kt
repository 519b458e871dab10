/*
 * Formats a string with the user's name by passing a personalised and an anonymous string resource
 * to SCTextWithUserNameProvider, which chooses between them. PersonalizedTextIds bundles the two
 * resource ids, so callers pass a single object.
 */
package com.stepstone.base.presentation.personalization

import androidx.annotation.StringRes
import javax.inject.Inject

class SCPersonalizedTextProvider @Inject constructor(
    private val textWithUserNameProvider: SCTextWithUserNameProvider
) {

    /**
     * Spreads formatArgs onward so they stay separate format arguments rather than one nested
     * array.
     */
    fun formatPersonalizedText(text: PersonalizedTextIds, vararg formatArgs: Any?): String {
        return formatText(
            personalizedId = text.personalized,
            formatArgs = *formatArgs,
            anonymousId = text.anonymous
        )
    }

    private fun formatText(@StringRes personalizedId: Int, vararg formatArgs: Any?, @StringRes anonymousId: Int): String {
        return textWithUserNameProvider.getTextWithUserName(
            personalizedId = personalizedId,
            formatArgs = *formatArgs,
            anonymousId = anonymousId
        )
    }

    class PersonalizedTextIds(@StringRes val personalized: Int, @StringRes val anonymous: Int)
}
