/*
 * Models rows of a notification list as a sealed hierarchy: each row is a channel, a group label
 * or a "more" entry, and each carries the integer code from ItemType as its type.
 */
package app.solremex

sealed class NotificationListItem(val type: Int) {


    /**
     * Both channel variants share the same four fields and the CHANNEL_TYPE code, so only the
     * subclass tells default and custom apart.
     */
    sealed class NotificationChannel2(
        val channelId: String,
        val isChecked: Boolean,
        val isChannelEnabled: Boolean,
        val areNotificationsEnabled: Boolean
    ) :
        NotificationListItem(ItemType.CHANNEL_TYPE.type) {

        class DefaultNotificationChannel(
            channelId: String,
            isChecked: Boolean,
            isChannelEnabled: Boolean,
            areNotificationsEnabled: Boolean

            ) :
                NotificationChannel2(channelId, isChecked, isChannelEnabled, areNotificationsEnabled)

        class CustomNotificationChannel(channelId: String,
                                        isChecked: Boolean,
                                        isChannelEnabled: Boolean,
                                        areNotificationsEnabled: Boolean) :
                NotificationChannel2(channelId, isChecked, isChannelEnabled, areNotificationsEnabled)

    }

    class GroupLabelItem(val nameResId: Int) : NotificationListItem(ItemType.GROUP_LABEL.type)

    /**
     * Passes its code through from the subclass, so MoreItem reports MORE_ITEM.
     */
    sealed class MoreListItem(moreType: Int) : NotificationListItem(moreType) {

        class MoreItem : MoreListItem(ItemType.MORE_ITEM.type)

    }


}
