package com.stepstone.base;

import android.app.Activity;

import observer.SearchFormViewProvider;

import com.stepstone.base.screen.search.component.StSearchFormViewProvider;

public class HarmonisedActivityModule extends SCAbstractHarmonisedActivityModule {

    public HarmonisedActivityModule(Activity activity) {
        super(activity);
        // Any SearchFormViewProvider injected in this activity scope is a StSearchFormViewProvider.
        bind(SearchFormViewProvider.class).to(StSearchFormViewProvider.class);
    }
}
