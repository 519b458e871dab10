/*
 * Posts and manages the app's system notifications: content notifications in big-text or inbox
 * style, optional group summaries, ongoing sync notifications and the channels they use. Ids and
 * request codes are hash codes of strings. A content notification is addressed by its tag plus the
 * hash of its id, while a group's summary uses the hash of the tag itself. That shared scheme lets
 * clearChannels find summaries left alone in their group and cancel them, which updateNotification
 * relies on. Theme, icon and icon colour are resolved lazily from the selected brand and then
 * kept.
 */
package com.stepstone.base.data.service

import notification.BigTextNotification
import notification.InboxNotification
import notification.NotificationContent
import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.text.TextUtils
import android.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import background.NotificationHelper
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.fromHtml
import com.stepstone.base.util.theme.BrandInfo
import app.resources2.Attributes
import intentfactory.HomeIntentFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.labels.StringResources
import app.theme2.resolveColor
import app.theme2.resolveResourceId
import app.experiments.FeatureFlag

@Singleton
internal class SCBackgroundNotificationServiceImpl @Inject constructor(
    private val application: Application,
    private val homeIntentFactory: HomeIntentFactory,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val featureResolver: FeatureResolver
) : NotificationHelper {

    /**
     * Each lazy value is resolved on first access and reused afterwards; iconColor and smallIcon
     * both read themeColor, so the brand theme is looked up before either of them.
     */
    private val notificationManager: NotificationManager by lazy { resolveNotificationManager() }
    /**
     * Holds a theme style resource id taken from BrandInfo, not a colour value; it is passed to
     * ContextThemeWrapper as the theme.
     */
    private val themeColor: Int by lazy { resolveThemeColor() }
    private val iconColor: Int by lazy { resolveIconColor() }
    private val smallIcon: Int by lazy { resolveSmallIcon() }

    /**
     * Resolves the attribute against the brand theme layered over the application context, so the
     * icon tint follows the selected brand.
     */
    private fun resolveIconColor() = ContextThemeWrapper(application, themeColor).resolveColor(Attributes.brandNotificationIconColor)

    private fun resolveSmallIcon() = ContextThemeWrapper(application, themeColor).resolveResourceId(Attributes.brandNotificationSmallIcon)

    private fun resolveNotificationManager() = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A channel counts as enabled unless its importance is set to none; any other level, however
     * low, returns true.
     */
    @SuppressLint("InlinedApi")
    override fun isChannelEnabled(channelId: String): Boolean =
        notificationManager.getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE

    /**
     * Builds HTML with the title in bold and then parses it. For example, title New and
     * description jobs give <b>New</b> jobs, while an empty description leaves only the bold title
     * with no trailing space.
     */
    override fun formatMessage(highlightedTitle: String, description: String): Spanned {
        val builder = StringBuilder()
        builder.append("<b>").append(highlightedTitle).append("</b>")
        if (!TextUtils.isEmpty(description)) {
            builder.append(' ').append(description)
        }
        return fromHtml(builder.toString())
    }


    @SuppressLint("NewApi")
    override fun clearChannels() {

        // Removes group summaries that are the only notification left under their tag.
        // Notifications are grouped by tag and only tags with exactly one active entry are kept.
        // That entry is cancelled only when its id equals the tag's hash, the id showGroupSummary
        // posts under. Untagged notifications and groups that still hold content are left alone.
        notificationManager.activeNotifications
            .filter { it.tag != null }
            .groupBy { it.tag }
            .filter { it.value.size == 1 }
            .map { it.value.single() }
            .forEach {
                if (isOwnNotification(it)) {
                    notificationManager.cancel(it.tag, it.id)
                }
            }
    }

    /**
     * Posts the content first and then, if asked, the summary; both use the notification's tag, so
     * the system groups them.
     */
    override fun showNotification(notification: BigTextNotification, channelId: String, withSummary: Boolean) {
        val style = NotificationCompat.BigTextStyle().bigText(notification.contentText)
        showNotification(notification, style, channelId)
        showGroupSummary(notification, channelId, withSummary)
    }

    override fun createPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent {
        // The request code is the hash of id, so the same id always maps to the same request code
        // and FLAG_CANCEL_CURRENT replaces an earlier matching intent. A null result throws
        // IllegalStateException with the given message.
        return checkNotNull(stackBuilder.getPendingIntent(getNotificationId(id), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)) { "Failed to create Pending Intent" }
    }

    override fun showNotificationWithChannel(notification: InboxNotification, channelId: String, withSummary: Boolean) {
        val style = NotificationCompat.InboxStyle().setBigContentTitle(notification.bigContentTitle)
        // Lines are added in list order; an empty list gives an inbox style with only the big
        // content title.
        for (inboxLine in notification.inboxLines) {
            style.addLine(inboxLine)
        }
        showNotification(notification, style, channelId)
        showGroupSummary(notification, channelId, withSummary)
    }

    private fun isOwnNotification(notification: StatusBarNotification) =
        notification.id == getTagId(notification.tag)

    @SuppressLint("NewApi")
    override fun initNotificationChannels(
        jobAlertsImportance: Int,
        recentSearchImportance: Int,
        tipsImportance: Int,
        reservedImportance: Int,
        syncImportance: Int,
        fileDownloadImportance: Int
    ) {
        // Creates the channels in one call; recreating a channel with an existing id does not
        // reset importance the user has changed.
        notificationManager.createNotificationChannels(
            listOf(
                createChannel_job_alerts(jobAlertsImportance),
                createChannel_recent_search(recentSearchImportance),
                createChannel_tipsAndFeedback(tipsImportance),
                createChannel_sync(syncImportance),
                createChannel_file_download(fileDownloadImportance)
            )
        )
    }

    @SuppressLint("NewApi")
    private fun createChannel_job_alerts(importance: Int): NotificationChannel {
        return NotificationChannel(
            "job_alerts",
            application.getString(StringResources.bottom_navigation_tab_alerts),
            importance
        ).apply {
            description = ""
        }
    }

    @SuppressLint("NewApi")
    private fun createChannel_recent_search(importance: Int): NotificationChannel {
        return NotificationChannel(
            "recent_search",
            application.getString(StringResources.search_recent_searches_title),
            importance
        ).apply {
            description =
                application.getString(StringResources.settings_notifications_recent_search_description)
        }
    }

    @SuppressLint("NewApi")
    private fun createChannel_file_download(importance: Int): NotificationChannel {
        return NotificationChannel(
            "file_download", // Channel ID
            application.getString(StringResources.notification_settings_download), // Channel name
            importance
        )
    }


    @SuppressLint("NewApi")
    private fun createChannel_tipsAndFeedback(importance: Int): NotificationChannel {
        return NotificationChannel(
            "tips_and_feedback",
            application.getString(StringResources.notification_settings_tips),
            importance
        ).apply {
            description =
                application.getString(StringResources.notification_settings_tips_description)
        }
    }

    @SuppressLint("NewApi")
    private fun createChannel_sync(importance: Int): NotificationChannel {
        return NotificationChannel(
            "synchronization",
            application.getString(StringResources.settings_sync_service_title),
            importance
        ).apply {
            description =
                application.getString(StringResources.settings_sync_service_description)
            // Notifications on the sync channel show no launcher badge.
            setShowBadge(false)
        }
    }

    /**
     * The request code is the hash of the fixed string pushNotification, so every call targets the
     * same slot and replaces the previous home intent.
     */
    override fun createDefaultPendingIntent(): PendingIntent =
        PendingIntent.getActivity(
            application,
            getTagId(tag = "pushNotification"),
            homeIntentFactory.createBaseHomeIntent(application),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun showNotification(notification: NotificationContent, style: NotificationCompat.Style, channelId: String) {
        // The system identifies a notification by tag plus this hash, so posting again with the
        // same tag and id replaces it instead of adding a second one. For example, an id of ab
        // maps to 97 * 31 + 98 = 3105.
        val id = getNotificationId(notification.id)
        // The group key is the tag, so this content joins any summary posted with the same tag;
        // auto-cancel removes the notification when it is tapped.
        val notificationBuilder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(notification.contentTitle)
            .setContentText(notification.contentText)
            .setStyle(style)
            .setGroup(notification.tag)
            .setAutoCancel(true)
            .setColor(iconColor)
            .setContentIntent(notification.contentIntent)
        if (notification.withSound) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
        // Actions appear in list order, each with its own icon, title and pending intent.
        notification.actions.forEach { action ->
            notificationBuilder.addAction(
                action.actionIcon,
                action.actionTitle,
                action.actionPendingIntent
            )
        }
        notificationManager.notify(notification.tag, id, notificationBuilder.build())

    }

    /**
     * Does nothing unless withSummary is true. The summary shares the content's tag and group but
     * uses the tag's hash as its id, which clearChannels later matches.
     */
    private fun showGroupSummary(notification: NotificationContent, channelId: String, withSummary: Boolean) {
        if (withSummary) {
            // The id of the group
            val is_summary_notification_id = getTagId(notification.tag)
            val notificationBuilder = NotificationCompat.Builder(application, channelId)
                .setSmallIcon(smallIcon)
                .setGroup(notification.tag)
                .setGroupSummary(true)
                .setColor(iconColor)
                .setContentIntent(notification.summaryIntent)

            notificationManager.notify(
                notification.tag,
                is_summary_notification_id,
                notificationBuilder.build()
            )
        }
    }

    override fun areNotificationsEnabled() = NotificationManagerCompat.from(application).areNotificationsEnabled()

    /**
     * Builds, but does not post, an ongoing notification on the synchronization channel. The group
     * name also selects the message, so an unknown group makes getSyncMessage throw.
     */
    override fun buildNotification(notificationGroup: String): Notification {
        return NotificationCompat.Builder(application, "synchronization")
            .setSmallIcon(smallIcon)
            .setGroup(notificationGroup)
            .setOngoing(true)
            .setContentText(getSyncMessage(notificationGroup))
            .setCategory("service")
            .setColor(iconColor)
            .build()
    }

    /**
     * Maps each known sync type to its message; null or any other value throws
     * IllegalArgumentException.
     */
    private fun getSyncMessage(syncType: String?): String {
        return when (syncType) {
            "synchronizeFavourites" -> {
                application.getString(StringResources.service_sync_favourites_notification_content)
            }
            "synchronizeLogin" -> {
                application.getString(StringResources.service_sync_login_notification_content)
            }
            "synchronizeZenbeVex" -> {
                application.getString(StringResources.service_sync_alerts_notification_content)
            }
            "synchronizeFilters" -> {
                application.getString(StringResources.service_sync_filters_notification_content)
            }
            else -> {
                throw IllegalArgumentException("Synchronize Service Notification is out of scope")
            }
        }
    }

    override fun cancelAllNotifications()  {
        notificationManager.cancelAll()
    }

    /**
     * Both ids come from String.hashCode, so the same string always gives the same id across calls
     * and processes.
     */
    private fun getTagId(tag: String) = tag.hashCode()

    private fun getNotificationId(id: String) = id.hashCode()

    /**
     * Cancels one content notification and then runs clearChannels. The order matters: the group
     * must first shrink to its summary, so that clearChannels counts one entry and removes it.
     */
    override fun updateNotification(tag: String, id: String) {
        notificationManager.cancel(tag, getNotificationId(id))
        clearChannels()
    }

    private fun resolveThemeColor(): Int {
        // Falls back to stepstone when no brand is stored. The result is read once through the
        // lazy themeColor, so later changes to the stored brand or to the flag do not affect this
        // instance.
        val selectedBrand = sharedPreferencesRepository.getString("selectedBrandTheme", "stepstone")
        val brandInfo = BrandInfo.findByFlavorName(selectedBrand)
        return if (featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)) {
            brandInfo.globalThemeResId
        } else {
            brandInfo.themeResId
        }
    }
}
