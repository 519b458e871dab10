/*
 * Dialog body that shows the countries from SCLocaleUtil as a vertical RecyclerView list and
 * reports which one the user picked. The constructor first binds the view with ButterKnife, then
 * setup injects localeUtil, wraps the country list in an SCCountryAdapter and attaches a
 * LinearLayoutManager and that adapter. Selection state lives only in the adapter: setSelected,
 * getSelectedItem and clearSelection forward to it. Each getter and each forwarding method throws
 * Kotlin's UninitializedPropertyAccessException while its backing field is still null.
 */
package com.stepstone.base.screen.settings.fragment.country.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.view.SCDialogCustomView;
import com.stepstone.base.screen.settings.fragment.country.adapter.SCCountryAdapter;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.locale.Country;

import java.util.List;

import javax.inject.Inject;

/**
 * Lint's ViewConstructor warning is suppressed because the only constructor takes an Activity
 * instead of the standard View signatures, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class SCCountryDialogCustomView extends SCDialogCustomView {

    /**
     * Set by ButterKnife.bind in the constructor from the sc_content_recycler_view id, and null
     * until then.
     */
    @BindView(AppResources.ResourceIds.sc_content_recycler_view)
    public RecyclerView contentListView;
    @Inject
    public SCLocaleUtil localeUtil;

    /**
     * Created once in setup; every selection method throws UninitializedPropertyAccessException if
     * it is called before setup has assigned the adapter.
     */
    private SCCountryAdapter rvAdapter;

    public SCCountryDialogCustomView(Activity activity) {
        super(activity);
        // Binding has to run before setup, because setup reads contentListView; in the reverse
        // order the null check in setup would throw.
        ButterKnife.bind((View) this);
        setup(activity);
    }

    public final RecyclerView getContentListView() {
        RecyclerView recyclerView = this.contentListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentListView");
        }
        return recyclerView;
    }

    public final void setContentListView(RecyclerView contentListView) {
        Intrinsics.checkParameterIsNotNull(contentListView, "<set-?>");
        this.contentListView = contentListView;
    }

    public final SCLocaleUtil getLocaleUtil() {
        SCLocaleUtil scLocaleUtil = this.localeUtil;
        if (scLocaleUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeUtil");
        }
        return scLocaleUtil;
    }

    public final void setLocaleUtil(SCLocaleUtil localeUtil) {
        Intrinsics.checkParameterIsNotNull(localeUtil, "<set-?>");
        this.localeUtil = localeUtil;
    }

    private void setup(Activity activity) {
        // Fills localeUtil; without this step the null check just below throws before any country
        // is read.
        DependencyInjector.inject(this, activity);

        SCLocaleUtil scLocaleUtil = this.localeUtil;
        if (scLocaleUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeUtil");
        }
        List<Country> countries = scLocaleUtil.getCountries();
        rvAdapter = new SCCountryAdapter(countries);
        RecyclerView recyclerView = this.contentListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentListView");
        }
        // LinearLayoutManager with a Context lays items out vertically by default, using the
        // activity as context.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) activity));
        RecyclerView recyclerView1 = this.contentListView;
        if (recyclerView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentListView");
        }
        SCCountryAdapter sCCountryAdapter = this.rvAdapter;
        if (sCCountryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
        }
        recyclerView1.setAdapter((RecyclerView.Adapter) sCCountryAdapter);
    }

    @Override
    protected int getContentLayout() {
        return AppResources.LayoutRes.sc_component_country_dialog_custom_view;
    }

    /**
     * The position indexes the list returned by getCountries, because that same list was handed to
     * the adapter.
     */
    public final void setSelected(int countryPosition) {
        SCCountryAdapter sCCountryAdapter = this.rvAdapter;
        if (sCCountryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
        }
        sCCountryAdapter.setSelectedPosition(countryPosition);
    }

    /**
     * Returns whatever the adapter reports; what it gives with no selection is decided by
     * SCCountryAdapter.
     */
    public final Country getSelectedItem() {
        SCCountryAdapter sCCountryAdapter = this.rvAdapter;
        if (sCCountryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
        }
        return sCCountryAdapter.getSelectedItem();
    }

    public final void clearSelection() {
        SCCountryAdapter sCCountryAdapter = this.rvAdapter;
        if (sCCountryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvAdapter");
        }
        sCCountryAdapter.clearSelection();
    }

}
