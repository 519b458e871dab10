/*
 * Extends the activity-scoped bindings of SCAbstractActivityModule; the constructor runs the
 * parent's setup first, then adds one interface-to-class binding.
 */
package com.stepstone.base;

import android.app.Activity;

import observer.SearchFormViewProvider;

import com.stepstone.base.screen.search.component.StSearchFormViewProvider;

public class SCActivityModule extends SCAbstractActivityModule {

    public SCActivityModule(Activity activity) {
        super(activity);
        // SearchFormViewProvider requests in this activity scope resolve to StSearchFormViewProvider.
        bind(SearchFormViewProvider.class).to(StSearchFormViewProvider.class);
    }
}
