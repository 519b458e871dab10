/*
 * Builds notification content from nullable strings; the public functions pass their arguments
 * unchanged to private builders, which set the content fields by name.
 */
package app.auth.factory

import app.notification.MultipleNotificationContent
import app.notification.SingleNotificationContent

fun createToken(string: String?, string2: String?, string3: String?, int: Int): MultipleNotificationContent {
    return buildToken(string, string2, string3, int)
}

fun createTokenType(string: String?, string2: String?, string3: String?, string4: String?): SingleNotificationContent {
    return buildTokenType(string, string2, string3, string4)
}

private fun buildToken(string: String?, string2: String?, string3: String?, int: Int): MultipleNotificationContent {
    // Arguments map by position: the first string to title, the second to body, the third to
    // avatarUrl, and the int to offersCount.
    return MultipleNotificationContent(
        title = string,
        body = string2,
        avatarUrl = string3,
        offersCount = int
    )
}

private fun buildTokenType(string: String?, string2: String?, string3: String?, string4: String?): SingleNotificationContent {
    // The first three strings map as in buildToken; the fourth string becomes offerId.
    return SingleNotificationContent(
        title = string,
        body = string2,
        avatarUrl = string3,
        offerId = string4
    )
}
