/*
 * Holds the last search results for an alert screen in an AndroidX ViewModel, so the presenter can
 * show them again without reloading.
 */
package com.stepstone.base.presentation.searchresult.viewmodel;

import androidx.lifecycle.ViewModel;

import app.model.SearchResultsModel;

public final class SCSearchResultsViewModel extends ViewModel {
    private SearchResultsModel alert;

    public final void setAlert(SearchResultsModel alert) {
        this.alert = alert;
    }

    public final SearchResultsModel getAlert() {
        return this.alert;
    }
}
