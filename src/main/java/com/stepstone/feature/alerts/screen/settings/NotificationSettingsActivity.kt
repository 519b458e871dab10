/*
 * Hosts the notification settings list, built from data binding over an injected adapter and the
 * shared NotificationsSettingsViewModel. onCreate inflates the layout and starts observing
 * navigation events. onResume asks the view model to reload channel items. The view model's events
 * decide which navigator screen opens: app-wide notification settings when no channel is selected,
 * or the settings of one channel. The adapter reaches the same view model through this activity as
 * owner, so both see one instance.
 */
package com.stepstone.feature.alerts.screen.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SkipLastItemDecoration
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.NotificationSettingsBinding
import javax.inject.Inject
import app.labels.StringResources
import app.resources2.DrawableIds
import util.exhaustive

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {

    @Inject
    lateinit var navigator: AlertsSettingsNavigator

    @Inject
    lateinit var notificationSettingsAdapter: NotificationSettingsRecyclerViewAdapter

    /**
     * Lazy, so the provider is first queried after Hilt injection in onCreate; the activity is the
     * owner, which lets the adapter get the same instance.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(this).get<NotificationsSettingsViewModel>()
    }

    /**
     * The !! makes a missing divider drawable fail on first use of the decoration rather than
     * silently drawing no divider.
     */
    private val dividerDecoration by lazy {
        SkipLastItemDecoration(this, 1).apply {
            setDrawable(ContextCompat.getDrawable(this@NotificationSettingsActivity, DrawableIds.sc_list_divider)!!)
        }
    }

    /**
     * NoSelection opens the app-level notification settings; ChannelSelected opens the settings
     * for the carried channel id.
     */
    private val screenActionObserver = Observer<NotificationsSettingsViewModel.NavigationEvent> { screenAction ->
        screenAction.let {
            when (it) {
                NotificationsSettingsViewModel.NavigationEvent.NoSelection -> openNavigatorAction()
                is NotificationsSettingsViewModel.NavigationEvent.ChannelSelected -> openUrl(it.channelId)
            }.exhaustive
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
        observeScreenActions()
    }

    /**
     * Reloading here runs each time the screen returns to the foreground, including after the
     * navigator's settings screens close.
     */
    override fun onResume() {
        super.onResume()
        settingsViewModel.loadChannelItems()
    }

    @SuppressLint("NewApi")
    private fun openUrl(channelId: String) {
        navigator.openChannelSettings(channelId)
    }

    private fun openNavigatorAction() {
        navigator.openAppNotificationSettings()
    }

    private fun observeScreenActions() {
        settingsViewModel.events.observe(this, screenActionObserver)
    }

    /**
     * All binding variables are set before setContentView; lifecycleOwner lets LiveData-backed
     * expressions in the layout update while the activity is active.
     */
    private fun setupLayout() {
        NotificationSettingsBinding.inflate(layoutInflater)
            .also { binding ->
                binding.notificationSettingsAdapter = notificationSettingsAdapter
                binding.lifecycleOwner = this
                binding.viewModel = settingsViewModel
                binding.dividerDecoration = dividerDecoration
            }.also { createdLayout ->
                setContentView(createdLayout.root)
            }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringResources.options_notification_settings_label)
    }

    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NotificationSettingsActivity::class.java)
    }
}
