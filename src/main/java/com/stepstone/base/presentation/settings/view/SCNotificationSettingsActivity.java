/*
 * Shows the notification settings as a list whose rows come from the presenter. onCreate sets the
 * layout, attaches this view to the presenter and hands the injected adapter to the list. The
 * presenter pushes rows through showSettingsItems, which gives them to the adapter along with the
 * presenter. Resuming notifies the presenter, refreshSettings reports a page view, and onDestroy
 * detaches before the superclass teardown. A click is delegated to its row, and item clicks stay
 * off until the window regains focus.
 */
package com.stepstone.base.presentation.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.model.SettingsItem;
import com.stepstone.base.presentation.contract.NotificationSettingsPresenter;
import com.stepstone.base.presentation.contract.NotificationSettingsView;
import com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter;
import com.stepstone.base.presentation.settings.view.adapter.row.SCAbstractSettingsRow;

import java.util.List;

import javax.inject.Inject;

public final class SCNotificationSettingsActivity extends SCActivity implements NotificationSettingsView, AdapterView.OnItemClickListener {

    @Inject public SCSettingsAdapter adapter;
    @Inject public NotificationSettingsPresenter presenter;
    /**
     * Set by SCNotificationSettingsActivity_ViewBinding rather than by injection; onCreate uses it
     * right after setContentView, so the binding must have run by then.
     */
    public ListView listView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.sc_activity_settings);
        // The view is attached before the list receives its adapter; rows arrive later through
        // showSettingsItems.
        presenter.attachView(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.b(StringResources.sc_lbl_options_settings);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    protected void refreshSettings() {
        presenter.trackPageView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps any options menu from being shown on this screen.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Detaching comes before the superclass teardown, so the presenter releases this view
        // while the activity still exists.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // On regaining focus the rows are redrawn and clicks are enabled again, restoring what
        // onItemClick turned off.
        if (hasFocus) {
            adapter.notifyDataSetChanged();
            listView.setOnItemClickListener(this);
        }
    }

    /**
     * The item at the clicked position is cast to SCAbstractSettingsRow, so any other item type in
     * the adapter throws a ClassCastException here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks stay disabled until the window regains focus.
        listView.setOnItemClickListener(null);
        ((SCAbstractSettingsRow) adapter.getItemAt(position)).onRowClicked(parent, view, position, this);
    }

    @Override
    public void showSettingsItems(List<? extends SettingsItem> items) {
        // The presenter goes to the adapter together with the new items, and the list is then told
        // to redraw.
        adapter.setItems(items, presenter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds only a static helper; the private constructor keeps it from being instantiated.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public static Intent createIntent(Context context) {
            return new Intent(context, SCNotificationSettingsActivity.class);
        }
    }
}
