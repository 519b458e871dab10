/*
 * Shows notification settings rows in a ListAdapter, wrapping each NotificationListItem in an
 * AdapterItem when update receives a new list. getItemViewType reads the item's type,
 * onCreateViewHolder picks a holder for it, and bindItem sends each item to the binder for its
 * kind: channel rows, a "more" row that opens a custom tab, or group labels. Channel rows talk to
 * the NotificationsSettingsViewModel obtained with the hosting activity as owner, so clicks and
 * toggles reach the same view model the activity observes. The injected context must be an
 * SCActivity, because every view model or theme access casts it.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.adapter.AdapterItem
import app.labels.StringResources
import app.solremex.ItemType
import app.solremex.NotificationListItem
import resources.R
import app.resources2.DrawableIds
import app.util2.DrawableUtils
import util.exhaustive
import app.view.setOnClickAction
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import dagger.hilt.android.scopes.ActivityScoped
import databinding.ItemUpdatable
import javax.inject.Inject

@ActivityScoped
class NotificationSettingsRecyclerViewAdapter @Inject constructor(private val context: Context,) :
    ListAdapter<AdapterItem<NotificationListItem>, SettingsViewHolder>(diffCallback), ItemUpdatable<List<NotificationListItem>> {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AdapterItem<NotificationListItem>>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AdapterItem<NotificationListItem>, newItem: AdapterItem<NotificationListItem>): Boolean {
                // An item with null content never counts as unchanged, so such rows are always
                // rebound.
                return if (oldItem.content == null) false else oldItem.content == newItem.content
            }

            override fun areItemsTheSame(oldItem: AdapterItem<NotificationListItem>, newItem: AdapterItem<NotificationListItem>): Boolean {
                // Identity compares the whole wrapper with ==, so its equals decides whether a row
                // is kept or replaced.
                return oldItem == newItem
            }

        }
    }

    /**
     * Resolves against the activity as owner; the cast in activity throws if the context is not an
     * SCActivity.
     */
    private val settingsViewModel by lazy { ViewModelProvider(activity).get<NotificationsSettingsViewModel>() }
    private val activity: SCActivity
        get() = context as SCActivity

    private fun bindSwitch(holder: SettingsSwitchViewHolder, item: NotificationListItem.NotificationChannel2) {
        with(holder.binding) {
            // The listener is cleared before setting isChecked, so a recycled holder does not
            // report the programmatic change through the previous item's listener.
            notificationSettingsItemSwitch.setOnCheckedChangeListener(null)
            notificationSettingsItemSwitch.isChecked = item.isChecked
            notificationSettingsItemSwitch.setOnCheckedChangeListener { _, isChecked ->
                updateSetting(item, isChecked)
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun openLink(moreItem: NotificationListItem.MoreListItem) {
        // Only MoreItem exists here; nothing opens if the view model returns no URL.
        when (moreItem) {
            is NotificationListItem.MoreListItem.MoreItem -> {
                settingsViewModel.getOpenEmailNotificationsUrl()?.let { url ->
                    with(TypedValue()) {
                        // The same TypedValue is reused, but each helper reads data right after
                        // resolving, so the toolbar colour is already saved when the icon's colour
                        // is resolved.
                        val toolbarBackgroundAttribute = resolveToolbarColor(this)

                        createTintedIcon(this).let { tintedIcon ->

                            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(toolbarBackgroundAttribute)
                                .build()
                            val customTabsIntent = CustomTabsIntent.Builder()
                                .setDefaultColorSchemeParams(colorSchemeParams)
                                .setShowTitle(true)
                                .setShareState(2)
                                .setCloseButtonIcon(tintedIcon)
                                .build()
                            // The tab opens from the activity, so it takes the close icon tinted
                            // with colorSecondary and the toolbar colour resolved from the
                            // activity theme.
                            customTabsIntent.launchUrl(activity, Uri.parse(url))
                        }
                    }
                }
            }
        }
    }

    private fun createTintedIcon(tv: TypedValue): Bitmap {
        val icon = AppCompatResources.getDrawable(activity, DrawableIds.ic_back_24dp)
        // resolveAttribute writes the theme's colorSecondary into tv, and tv.data then holds that
        // colour value.
        this.activity.theme.resolveAttribute(com.google.android.material.R.attr.colorSecondary, tv, true)
        val attribute = tv.data
        icon?.setTint(attribute)
        return DrawableUtils.toBitmap(icon)
    }

    private fun resolveToolbarColor(tv: TypedValue): Int {
        this.activity.theme.resolveAttribute(R.attr.toolbarBackgroundColor, tv, true)
        return tv.data
    }

    private fun bindLabel(holder: SettingsLabelViewHolder, item: NotificationListItem.NotificationChannel2) {
        holder.itemView.setOnClickAction { settingsViewModel.onChannelClicked(item) }
        with(holder.binding) {
            bindLabelState(item, notificationSettingsItemLabel)
        }
    }

    private fun bindMoreItem(holder: SettingsMoreViewHolder, moreItem: NotificationListItem.MoreListItem) {
        holder.binding.root.setOnClickListener { openLink(moreItem) }
    }

    /**
     * The default channel maps to the recent-search setting and the custom channel to the
     * tips-and-feedback setting.
     */
    private fun updateSetting(channelViewModel: NotificationListItem.NotificationChannel2, value: Boolean) = when (channelViewModel) {
        is NotificationListItem.NotificationChannel2.DefaultNotificationChannel -> settingsViewModel.setRecentSearchNotificationsEnabled(value)
        is NotificationListItem.NotificationChannel2.CustomNotificationChannel -> settingsViewModel.setTipsAndFeedbackNotificationsEnabled(value)
    }.exhaustive


    private fun bindGroupLabel(groupLabel: NotificationListItem.GroupLabelItem, holder: SettingsViewHolder) {
        // Group labels have only a name, so it is passed as both arguments; the group label holder
        // reads only the first.
        holder.bind(groupLabel.nameResId, groupLabel.nameResId)
    }

    private fun bindTitleAndDescription(holder: SettingsViewHolder, channel: NotificationListItem.NotificationChannel2) {
        when (channel) {
            is NotificationListItem.NotificationChannel2.DefaultNotificationChannel -> holder.bind(
                StringResources.search_recent_searches_title,
                StringResources.settings_notifications_recent_search_description
            )
            is NotificationListItem.NotificationChannel2.CustomNotificationChannel -> holder.bind(
                StringResources.notification_settings_tips,
                StringResources.notification_settings_tips_description
            )
        }.exhaustive
    }

    private fun bindLabelState(channelViewModel: NotificationListItem.NotificationChannel2, view: TextView) {
        // A row shows On only if both flags are true; for example, an enabled channel with app
        // notifications off shows Off and is not activated.
        val isStateOn = channelViewModel.isChannelEnabled && channelViewModel.areNotificationsEnabled
        with(view) {
            isActivated = isStateOn
            text = context.getString(if (isStateOn) StringResources.generic_on_label else StringResources.generic_off_label)
        }

        // Binding a default channel also writes its computed state back to the view model as the
        // recent-search setting.
        if (channelViewModel is NotificationListItem.NotificationChannel2.DefaultNotificationChannel) {
            settingsViewModel.setRecentSearchNotificationsEnabled(isStateOn)
        }
    }

    private fun bindMoreLabel(holder: SettingsViewHolder, moreItem: NotificationListItem.MoreListItem) {
        when (moreItem) {
            is NotificationListItem.MoreListItem.MoreItem -> holder.bind(
                StringResources.email_settings_title,
                StringResources.email_settings_description
            )
        }.exhaustive
    }

    private fun bindChannelItem(channelViewModel: NotificationListItem.NotificationChannel2, holder: SettingsViewHolder) {
        bindTitleAndDescription(holder, channelViewModel)
        // Title and description are always bound; the click or toggle behaviour depends on the
        // holder class onCreateViewHolder built.
        if (holder is SettingsLabelViewHolder) {
            bindLabel(holder, channelViewModel)
        } else if (holder is SettingsSwitchViewHolder) {
            bindSwitch(holder, channelViewModel)
        }
    }

    private fun bindMoreListItem(moreItem: NotificationListItem.MoreListItem, holder: SettingsViewHolder) {
        bindMoreLabel(holder, moreItem)
        if (holder is SettingsMoreViewHolder) {
            bindMoreItem(holder, moreItem)
        }
    }

    private fun bindItem(holder: SettingsViewHolder, position: Int) {
        when (val item = getItem(position).content) {
            is NotificationListItem.NotificationChannel2 -> {
                bindChannelItem(item, holder)
            }
            is NotificationListItem.MoreListItem -> {
                bindMoreListItem(item, holder)
            }
            is NotificationListItem.GroupLabelItem -> {
                bindGroupLabel(item, holder)
            }
            // Items with null content bind nothing and keep the holder's previous text.
            null -> Unit
        }
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Null content yields view type 0, which onCreateViewHolder sends to its fallback branch
        // unless 0 equals one of the ItemType values.
        return getItem(position).content?.type ?: 0
    }

    /**
     * Channel items get label holders; any unknown type falls back to a group label holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ItemType.GROUP_LABEL.type -> SettingsGroupLabelViewHolder.create(parent)
        ItemType.MORE_ITEM.type -> SettingsMoreViewHolder.create(parent)
        ItemType.CHANNEL_TYPE.type -> SettingsLabelViewHolder.create(parent)
        else -> SettingsGroupLabelViewHolder.create(parent)
    }.exhaustive

    override fun update(data: List<NotificationListItem>) {
        // Each item is wrapped before submitting, and ListAdapter diffs the new list against the
        // current one with diffCallback.
        submitList(data.map { AdapterItem(it) })
    }

}
