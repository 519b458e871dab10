/*
 * Static setters that write the app-indexing helper, the application initializer proxy, the bottom
 * navigation items provider and the status bar assistant into a BottomNavigationActivity. Each
 * setter touches exactly one field.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;

public final class BottomNavigationActivityFieldInjector {
    public static void setAppIndexUtil(
        final BottomNavigationActivity injectee,
        SCAppIndexUtil appIndexUtil
    ) {
        injectee.appIndexUtil = appIndexUtil;
    }

    public static void setApplicationInitializerProxy(
        final BottomNavigationActivity injectee,
        SCApplicationInitializerProxy applicationInitializerProxy
    ) {
        injectee.applicationInitializerProxy = applicationInitializerProxy;
    }

    /**
     * Plain field assignment with no checks: a null argument leaves the field null, and a later
     * call overwrites the earlier value.
     */
    public static void setBottomNavigationItemsProvider(
        final BottomNavigationActivity injectee,
        SCBottomNavigationItemsProvider bottomNavigationItemsProvider
    ) {
        injectee.bottomNavigationItemsProvider = bottomNavigationItemsProvider;
    }

    public static void setStatusBarAssistant(
        final BottomNavigationActivity injectee,
        StatusBarAssistant statusBarAssistant
    ) {
        injectee.statusBarAssistant = statusBarAssistant;
    }
}
