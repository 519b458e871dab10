/*
 * Chooses which "where" search component an activity gets from a feature flag: the variant with
 * location lookup when the flag is on, otherwise the variant without it.
 */
package com.stepstone.base.screen.search.component.where.factory;

import android.app.Activity;
import android.view.View;

import background.FeatureResolver;
import com.stepstone.base.screen.search.component.where.SCAbstractSearchWhereComponent;
import com.stepstone.base.screen.search.component.where.SCSearchWhereComponentWithObtainLocation;
import com.stepstone.base.screen.search.component.where.SCSearchWhereComponentWithoutObtainLocation;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCSearchWhereComponentFactory {

    @Inject
    FeatureResolver featureResolver;

    public <T extends View & SCAbstractSearchWhereComponent.Listener> SCAbstractSearchWhereComponent<T> createComponent(Activity activity) {
        // The flag is read on every call, so each new component follows the resolver's answer at
        // the time it is created.
        return featureResolver.isObtainLocationEnabled()
                ? new SCSearchWhereComponentWithObtainLocation<T>(activity)
                : new SCSearchWhereComponentWithoutObtainLocation<T>(activity);
    }
}
