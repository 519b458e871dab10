/*
 * Base for the search results container layouts. Subclasses supply the layout resource and decide
 * how opening results, refreshing results and showing a single listing are done. This class holds
 * the parent results fragment, that fragment's child fragment manager and the injected activity.
 * Split layout defaults to false, and restoring state defaults to doing nothing.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractSearchResultsScreenConfiguration {
    @Inject
    protected SCActivity activity;
    protected final FragmentManager childFragmentManager;

    protected final SCSearchResultParentFragment fragment;

    /**
     * The child fragment manager is read from the fragment during construction, so the fragment
     * must already be attached to its host.
     */
    SCAbstractSearchResultsScreenConfiguration(final Activity activity, final SCSearchResultParentFragment fragment) {
        childFragmentManager = fragment.getChildFragmentManager();
        this.fragment = fragment;
        // Injection runs last in the constructor, so the activity field is null until this call
        // returns.
        DependencyInjector.inject(this, activity);
    }

    public abstract int getLayoutId();

    public boolean isSplitLayout() {
        return false;
    }

    public void onRestoreState(final Bundle inState) { }

    public abstract void openResults(SearchResultArgs searchResultArgs);

    public abstract void refreshResults(SearchResultArgs searchResultArgs);

    public abstract void showListing(List<String> offersIds, int position, SCScreenEntryPoint entryPoint);
}
