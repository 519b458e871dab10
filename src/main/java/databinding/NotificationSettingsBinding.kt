/*
 * Each of the three setters calls bindItems, which waits until adapter, owner and view model are
 * all set and then starts observing once, so the setters may be called in any order. The
 * decoration setter swaps item decorations on the same list.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter

/**
 * The notification settings screen: a list of channel rows. Once the adapter, the lifecycle owner
 * and the view model are set, the view model's channel items are shown in the list.
 */
class NotificationSettingsBinding private constructor(val root: View) {
    private val settingsRecyclerView: RecyclerView = root.findViewById(AlertSearchResultIds.settingsRecyclerView)
    /**
     * Set once the observer is registered; later changes to the adapter, owner or view model
     * register no other observer, so updates keep going to the adapter captured then.
     */
    private var itemsBound = false

    var notificationSettingsAdapter: NotificationSettingsRecyclerViewAdapter? = null
        set(value) {
            field = value
            // Setting null takes the adapter off the list.
            settingsRecyclerView.adapter = value
            bindItems()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindItems()
        }

    var viewModel: NotificationsSettingsViewModel? = null
        set(value) {
            field = value
            bindItems()
        }

    var dividerDecoration: RecyclerView.ItemDecoration? = null
        set(value) {
            // Removing the previous decoration first keeps at most one on the list; setting null
            // just removes it.
            field?.let { settingsRecyclerView.removeItemDecoration(it) }
            field = value
            value?.let { settingsRecyclerView.addItemDecoration(it) }
        }

    private fun bindItems() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Example: viewModel set, then lifecycleOwner set, returns early here; setting the adapter
        // last passes all three checks and registers the observer.
        val adapter = notificationSettingsAdapter ?: return
        if (itemsBound) return
        itemsBound = true
        model.channelItems.observe(owner) { adapter.update(it) }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = NotificationSettingsBinding(
            inflater.inflate(AlertSearchLayouts.activity_notification_settins, null, false)
        )
    }
}
