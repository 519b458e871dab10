/*
 * Shows the settings list in a ListView and hands both the data and row clicks to an injected
 * presenter and adapter. onCreate attaches this activity to the presenter and sets the adapter,
 * and onDestroy detaches it. onResume asks the presenter to act, and the presenter's list comes
 * back through showItems, which loads the adapter. A row click first removes the click listener,
 * and regaining window focus restores it, so rows are handled one at a time. The nested launcher
 * only builds the Intent that opens this screen.
 */
package com.stepstone.base.presentation.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.stepstone.base.common.BaseView;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.SettingItem;
import com.stepstone.base.presentation.settings.SettingsContract.SettingsPresenter;
import com.stepstone.base.presentation.settings.SettingsContract.SettingsView;
import com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter;
import com.stepstone.base.presentation.settings.view.adapter.row.SCAbstractSettingsRow;
import com.stepstone.borowf01.R;

import java.util.List;

import javax.inject.Inject;

public final class SCSettingsActivity extends SCActivity implements AdapterView.OnItemClickListener, SettingsView {

    /**
     * Both injected fields must be filled before onCreate, which calls into the presenter and
     * hands the adapter to the list.
     */
    @Inject
    public SCSettingsAdapter adapter;

    @Inject
    public SettingsPresenter presenter;

    @BindView(R.id.sc_lv_settings)
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_settings);
        presenter.attachView((BaseView) this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs only when focus is gained, for example when the screen opened by a row closes
        // again. The rows are redrawn and clicks, switched off in onItemClick, are accepted again.
        if (hasFocus) {
            adapter.notifyDataSetChanged();
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setTitle(R.string.sc_lbl_options_settings);
        }
    }

    @Override
    protected void trackPageView() {
        presenter.trackPageView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps this screen from showing an options menu.
        return false;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Disabled until the window regains focus, so a row is not handled twice
        listView.setOnItemClickListener(null);
        // The cast holds only if every row the adapter returns extends SCAbstractSettingsRow. Each
        // row handles its own click, and this activity is passed along with the click data.
        SCAbstractSettingsRow rowView = (SCAbstractSettingsRow) adapter.getRow(position);
        rowView.onRowClick(parent, view, position, this);
    }

    @Override
    public void showItems(final List<? extends SettingItem> itemList) {
        // The adapter gets the presenter together with the new list. Notifying afterwards makes
        // the ListView redraw from it.
        adapter.setItems(itemList, presenter);
        adapter.notifyDataSetChanged();
    }

    public static final class SettingsActivityLauncher {

        /**
         * A single shared instance exists only because the constructor is private. createIntent is
         * static, so callers never need this instance.
         */
        public static final SettingsActivityLauncher instance = new SettingsActivityLauncher();

        private SettingsActivityLauncher() {
        }

        public static final Intent createIntent(final Context context) {
            return new Intent(context, SCSettingsActivity.class);
        }
    }
}
