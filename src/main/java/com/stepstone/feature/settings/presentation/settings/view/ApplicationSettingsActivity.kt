/*
 * Shows the application settings as a clickable list driven by an injected presenter. The
 * presenter is bound in onCreate and unbound in onDestroy, and it pushes rows back through
 * showResults. showResults refills the adapter and redraws the list. The presenter is asked to
 * refresh on every resume and again whenever the activity becomes the top resumed one. A click
 * disables further item clicks until the window regains focus. Clicks are handled only after the
 * first focus gain, because the listener is set nowhere else.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.app.ActionBar
import app.labels.StringResources
import app.search2.SearchResultsView
import app.search2.SearchView
import app.settings.ids.SettingsLayoutIds
import app.settings.ids.SettingsViewIds
import app.settings.model.CheckableOption
import app.view.lazyFindActivityView
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import settingsadapter.SettingsItem
import javax.inject.Inject

@AndroidEntryPoint
class ApplicationSettingsActivity : Hilt_ApplicationSettingsActivity(), AdapterView.OnItemClickListener, SearchResultsView {

    /**
     * Gives callers, including Java ones through JvmStatic, an intent that opens this screen
     * without extra data.
     */
    object Launcher {

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, ApplicationSettingsActivity::class.java)
    }

    @Inject
    lateinit var presenter: SearchView

    @Inject
    lateinit var adapter: SCSettingsAdapter

    /**
     * The list view is looked up lazily, so it must not be read before setContentView has run in
     * onCreate.
     */
    private val listViewDelegate = lazyFindActivityView<ListView>(SettingsViewIds.sc_lv_settings)
    private val listView: ListView by listViewDelegate

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringResources.options_application_settings_label)
    }

    override fun showResults(items: List<CheckableOption>) {
        // The adapter only swaps its rows, so the notify call below is needed for the list to
        // redraw.
        adapter.setItems(items, presenter)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SettingsLayoutIds.sc_activity_settings)
        // Binding can lead to showResults, which touches only the adapter, so it is safe before
        // the list gets its adapter.
        presenter.bind(this)
        listView.adapter = adapter
    }

    /**
     * Returning false keeps this screen from showing any options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    override fun onDestroy() {
        // The presenter is unbound before the activity is torn down, so it stops calling back into
        // a dead view.
        presenter.unbind()
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Blocks repeated clicks; the listener is restored when the window regains focus
        listView.onItemClickListener = null
        (adapter.getAdapterItem(position) as SettingsItem).onItemClicked(parent, view, position, this)
    }

    override fun onResume() {
        super.onResume()
        // A return to this screen can trigger this refresh and the top-resumed one below, so it
        // may run twice in a row.
        presenter.showEmptyState()
    }

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        super.onTopResumedActivityChanged(isTopResumedActivity)
        if (isTopResumedActivity) {
            presenter.showEmptyState()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            // Each focus gain redraws the rows with their current state and re-arms the click
            // listener that onItemClick cleared.
            adapter.notifyDataSetChanged()
            listView.onItemClickListener = this
        }
    }
}
