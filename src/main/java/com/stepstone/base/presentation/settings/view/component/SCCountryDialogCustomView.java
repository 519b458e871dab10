/*
 * Dialog content that shows the available countries as a single-choice list. The constructor binds
 * the RecyclerView first, because setup then sets its layout manager and adapter. Setup injects
 * the locale utility and builds the adapter from its country list. Selection reads and changes go
 * straight to that adapter, which holds the selected state.
 */
package com.stepstone.base.presentation.settings.view.component;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.view.SCDialogCustomView;
import com.stepstone.base.presentation.settings.view.adapter.SCCountryAdapter;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.locale.CountryItem;

import javax.inject.Inject;

@SuppressLint({"ViewConstructor"})
public final class SCCountryDialogCustomView extends SCDialogCustomView {
    public RecyclerView contentListView;
    @Inject
    public SCLocaleUtil localeUtil;
    private SCCountryAdapter rvAdapter;

    public SCCountryDialogCustomView(Activity activity) {
        super(activity);
        ButterKnife.bind(this);
        setup(activity);
    }

    private final void setup(Activity activity) {
        // localeUtil must be set by this call, because the next line reads it to get the
        // countries.
        DependencyInjector.inject(this, activity);
        this.rvAdapter = new SCCountryAdapter(this.localeUtil.getAvailableCountries());
        this.contentListView.setLayoutManager(new LinearLayoutManager(activity));
        this.contentListView.setAdapter(this.rvAdapter);
    }

    // This and the other selection methods use rvAdapter, which exists only after setup has run in
    // the constructor.
    public final void clearSelection() {
        this.rvAdapter.clearSelection();
    }

    @Override
    protected int getContentLayout() {
        return LayoutResources.sc_component_country_dialog_custom_view;
    }

    public final RecyclerView getContentListView() {
        return this.contentListView;
    }

    public final SCLocaleUtil getLocaleUtil() {
        return this.localeUtil;
    }

    public final CountryItem getSelectedItem() {
        return this.rvAdapter.getSelectedItem();
    }

    public final void setContentListView(RecyclerView recyclerView) {
        this.contentListView = recyclerView;
    }

    // Replacing localeUtil after construction does not rebuild the adapter created in setup.
    public final void setLocaleUtil(SCLocaleUtil localeUtil) {
        this.localeUtil = localeUtil;
    }

    public final void setSelected(int position) {
        this.rvAdapter.setSelected(position);
    }
}
