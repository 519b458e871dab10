/*
 * Base deeplink, plus the per-type tokens that push events append to it.
 */
package analytics

interface PushNotificationToken {

    val deeplinkUrl: String
    val remoteToken: String
    val localToken: String
}
