/*
 * Static setters that assign animation, feature-resolution, navigation, notification and
 * search-radius dependencies into FirstVisitSummaryBaseFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import background.FeatureResolver;

import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

/**
 * Static setters that assign the fragment's fields directly, so those fields must stay visible
 * within this package. The featureResolver field holds a FeatureResolver.
 */
public final class FirstVisitSummaryFieldInjector {
    /**
     * Stores the argument unchanged, replacing any earlier value.
     */
    public static void setAnimationUtils(FirstVisitSummaryBaseFragment instance, SCAnimationUtil animationUtils) {
        instance.animationUtils = animationUtils;
    }

    /**
     * Because the parameter type is the base fragment, the same setters fill these fields on any
     * subclass instance.
     */
    public static void setFeatureResolver(FirstVisitSummaryBaseFragment instance, FeatureResolver featureResolver) {
        instance.featureResolver = featureResolver;
    }

    public static void setNavigator(FirstVisitSummaryBaseFragment instance, FirstVisitNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Each setter covers exactly one field, so all five fields are filled only if every setter is
     * called.
     */
    public static void setNotificationUtil(FirstVisitSummaryBaseFragment instance, SCNotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    /**
     * No setter checks for null; a null argument is stored as is.
     */
    public static void setSearchRadiusComponentFactory(FirstVisitSummaryBaseFragment instance, SCSearchRadiusComponentFactory searchRadiusComponentFactory) {
        instance.searchRadiusComponentFactory = searchRadiusComponentFactory;
    }
}
