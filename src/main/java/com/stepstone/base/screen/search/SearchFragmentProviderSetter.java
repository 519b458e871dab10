/*
 * Assigns a TitledFragmentFactory straight into a SearchActivity's searchFragmentProvider field,
 * overwriting whatever the field held.
 */
package com.stepstone.base.screen.search;

import app.fragments.factory.TitledFragmentFactory;

public final class SearchFragmentProviderSetter {
    public static void setSearchFragmentProvider(SearchActivity searchActivity,
                                                 TitledFragmentFactory fragmentProvider) {
        searchActivity.searchFragmentProvider = fragmentProvider;
    }
}
