package com.stepstone.base.core.bottomnavigation.presentation.view;

/**
 * This string must stay equal to the view model's real fully qualified name.
 */
public final class BottomNavigationDeepLinkResolverViewModelRef {
    /**
     * The fully qualified name of the view model class.
     */
    public static String className = "com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel";

}
