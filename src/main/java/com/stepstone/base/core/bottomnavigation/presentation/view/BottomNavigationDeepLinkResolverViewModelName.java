package com.stepstone.base.core.bottomnavigation.presentation.view;

/**
 * This string must change whenever the view model class is renamed or moved.
 */
public final class BottomNavigationDeepLinkResolverViewModelName {
    /**
     * The fully qualified name of the view model class.
     */
    public static String className = "com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel";

}
