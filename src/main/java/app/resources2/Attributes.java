package app.resources2;

import app.resources.R;

/**
 * Theme attributes the background notification service resolves against the brand theme
 * (declared in res/values/util.xml).
 */
public final class Attributes {

    public static final int brandNotificationIconColor = R.attr.brandNotificationIconColor;
    public static final int brandNotificationSmallIcon = R.attr.brandNotificationSmallIcon;
    public static final int brandHintBackgroundColor = R.attr.brandHintBackgroundColor;

    private Attributes() {
    }
}
