package com.stepstone.base;

import android.app.Activity;

import search.SearchFormView;

import com.stepstone.base.screen.search.component.StSearchFormViewProvider;

public class SCActivityModule extends SCAbstractActivityModule {

    public SCActivityModule(Activity activity) {
        super(activity);
        // SearchFormView requests in this activity scope resolve through StSearchFormViewProvider.
        bind(SearchFormView.class).to(StSearchFormViewProvider.class);
    }
}
