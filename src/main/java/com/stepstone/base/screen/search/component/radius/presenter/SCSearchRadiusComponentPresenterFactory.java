/*
 * Per-activity factory that hands out radius presenters already bound to a view, so callers can
 * call bindItem right away.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import dagger.hilt.android.scopes.ActivityScoped;

import radius.RadiusComponentPresenter;
import radius.RadiusComponentView;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScoped
public class SCSearchRadiusComponentPresenterFactory {

    private final Provider<SCSearchRadiusComponentPresenter> presenterProvider;

    @Inject
    public SCSearchRadiusComponentPresenterFactory(Provider<SCSearchRadiusComponentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public <T extends RadiusComponentView> RadiusComponentPresenter create(T view) {
        // Each call takes a presenter from the provider and runs bindModel, which binds the view
        // and loads the radius config.
        final SCSearchRadiusComponentPresenter searchRadiusComponentPresenter = presenterProvider.get();
        searchRadiusComponentPresenter.bindModel(view);
        return searchRadiusComponentPresenter;
    }
}
