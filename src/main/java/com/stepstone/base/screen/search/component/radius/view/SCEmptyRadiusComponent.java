/*
 * Provides a radius control that is hidden, zero in height and never reports the radius as active.
 * It still answers getRadius and saveState with the presenter's default progress. Setup injects
 * fields through the hosting Activity and only then asks the factory for a presenter bound to this
 * view.
 */
package com.stepstone.base.screen.search.component.radius.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.screen.search.component.presenter.SearchRadiusPresenter;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.domain.model.SearchCriteriaModel;

import javax.inject.Inject;

public class SCEmptyRadiusComponent extends BaseRadiusComponent {

    @Inject
    SCSearchRadiusComponentPresenterFactory presenterFactory;

    private SearchRadiusPresenter mPresenter;

    public SCEmptyRadiusComponent(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        // The cast throws ClassCastException for a non-Activity context. Injection must come
        // first, because presenterFactory is null until it runs.
        DependencyInjector.inject(this, (Activity) context);
        mPresenter = presenterFactory.create(this);
        setVisibility(View.GONE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public boolean isRadiusActive() {
        return false;
    }

    @Override
    public int getRadius() {
        // Converts the presenter's default progress to a radius, as this component has no slider
        // whose position could be read.
        return mPresenter.getRadiusForProgress(mPresenter.getDefaultProgress());
    }

    @Override
    public void saveState(SearchCriteriaModel searchCriteriaModel) {
        // Always saves the default progress into the model; there is no user-chosen position to
        // store.
        mPresenter.saveRadius(searchCriteriaModel, mPresenter.getDefaultProgress());
    }

}
