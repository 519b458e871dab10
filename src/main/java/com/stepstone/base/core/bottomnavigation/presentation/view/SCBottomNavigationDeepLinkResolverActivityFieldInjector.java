/*
 * Static setters that store the change-country dialog factory and the toast helper into a
 * SCBottomNavigationDeepLinkResolverActivity. Each assigns one field directly, so the activity's
 * fields must be visible in this package, and a null argument is stored unchanged.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.message.SCToastUtil;

public final class SCBottomNavigationDeepLinkResolverActivityFieldInjector {
    public static void setShowChangeCountryDialogFactory(
        final SCBottomNavigationDeepLinkResolverActivity injectee,
        SCShowChangeCountryDialogFactory showChangeCountryDialogFactory
    ) {
        injectee.showChangeCountryDialogFactory = showChangeCountryDialogFactory;
    }

    public static void setToastUtil(
        final SCBottomNavigationDeepLinkResolverActivity injectee,
        SCToastUtil toastUtil
    ) {
        injectee.toastUtil = toastUtil;
    }
}
