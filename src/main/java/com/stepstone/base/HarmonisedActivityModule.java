package com.stepstone.base;

import android.app.Activity;

import search.SearchFormView;

import com.stepstone.base.screen.search.component.StSearchFormViewProvider;

public class HarmonisedActivityModule extends SCAbstractHarmonisedActivityModule {

    public HarmonisedActivityModule(Activity activity) {
        super(activity);
        // Any SearchFormView injected in this activity scope comes from StSearchFormViewProvider.
        bind(SearchFormView.class).to(StSearchFormViewProvider.class);
    }
}
