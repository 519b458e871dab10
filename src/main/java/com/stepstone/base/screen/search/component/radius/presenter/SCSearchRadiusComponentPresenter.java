/*
 * Maps between search radius values from config and the index of a radius control. bindModel must
 * run first to load the default radius and the value list. bindItem then shows an alert's radius
 * as an index, and updateItem writes the chosen index back as a radius, with -1 meaning no radius.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import android.text.TextUtils;

import app.repository.ConfigRepository;

import com.stepstone.base.mvp.BasePresenter;

import app.jobalert3.StringUtilsKt;

import com.stepstone.base.domain.model.SearchCriteriaModel;

import radius.RadiusComponentPresenter;
import radius.RadiusComponentView;

import javax.inject.Inject;

public class SCSearchRadiusComponentPresenter extends BasePresenter<RadiusComponentView> implements RadiusComponentPresenter {

    private final ConfigRepository filterInfo;

    private int selectedRadius;
    private int[] radiusValues;

    @Inject
    public SCSearchRadiusComponentPresenter(ConfigRepository filterInfo) {
        this.filterInfo = filterInfo;
    }

    /**
     * A radius that is not in the list falls back to the default index, which resolves only when
     * the configured default radius is itself in the list.
     */
    private int indexOfRadius(int radius) {
        for (int i = 0; i < radiusValues.length; i++) {
            if (radius == radiusValues[i]) {
                return i;
            }
        }
        return getDefaultIndex();
    }

    @Override
    public int getMaxIndex() {
        return radiusValues.length - 1;
    }

    public void bindModel(RadiusComponentView view) {
        bind(view);
        selectedRadius = filterInfo.getDefaultSearchRadius();
        radiusValues = filterInfo.getSearchRadiusValues();
    }

    @Override
    public void bindItem(SearchCriteriaModel alert) {
        int index;
        int radiusFromAlert = alert.getRadius();
        boolean isWhereFieldEmpty = TextUtils.isEmpty(alert.getWhere());
        // For example, with values {5, 10, 25} and default 10, radius 25 with a non-empty where
        // gives index 2, radius 30 gives 1, and an empty where or a negative radius gives 1.
        if (radiusFromAlert >= 0 && !isWhereFieldEmpty) {
            index = indexOfRadius(radiusFromAlert);
        } else {
            index = getDefaultIndex();
        }
        getView().setRadius(index);
    }

    @Override
    public int getRadiusValue(int position) {
        // position must lie in 0..getMaxIndex, because the array is indexed without a check.
        return radiusValues[position];
    }

    @Override
    public int getDefaultIndex() {
        return indexOfRadius(selectedRadius);
    }

    @Override
    public void updateItem(SearchCriteriaModel alert, int selectedRadiusIndex) {
        if (StringUtilsKt.isNullOrEmpty(alert.getWhere())) {
            alert.setRadius(-1);
        } else {
            alert.setRadius(getRadiusValue(selectedRadiusIndex));
        }
    }
}
