/*
 * Defines the six bottom navigation tabs. Each constant reads its TabItem from an injected
 * SCBottomNavigationItemsProvider, and the tab's position, title, icon and container layout are
 * taken lazily from that TabItem on first use. Construction runs in a fixed order: the base
 * constructor sets the badge resources and injects the provider, then each constant body fetches
 * its TabItem, and only later do the lazy reads call getTabItemConfig(). Callers build bottom bar
 * items, fragments and tracking commands through a tab, and fromPosition maps a navigation index
 * back to a tab by scanning the constants.
 */
package com.stepstone.base.common.component.bottomnavigation;

import android.app.Application;
import android.content.Context;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

public enum SCBottomNavigationTab {
    /**
     * Every constant passes mask 3 (binary 11), so both badge arguments are ignored: the
     * background becomes sc_tab_badge_drawable_bottom and the text color becomes
     * sc_notification_badge_color.
     */
    SEARCH(0, 0, 3, null) {
        // This initializer runs after the enum constructor returns, so it relies on DependencyInjector
        // having already filled bottomNavigationItemsProvider.
        private final SCBottomNavigationItemsProvider.TabItem tabItemConfig = getBottomNavigationItemsProvider().searchTab();

        @Override
        public SCBottomNavigationItemsProvider.TabItem getTabItemConfig() {
            return tabItemConfig;
        }
    },
    DISCOVER(0, 0, 3, null) {
        private final SCBottomNavigationItemsProvider.TabItem tabItemConfig = getBottomNavigationItemsProvider().discoverTab();

        @Override
        public SCBottomNavigationItemsProvider.TabItem getTabItemConfig() {
            return tabItemConfig;
        }
    },
    MY_JOBS(0, 0, 3, null) {
        private final SCBottomNavigationItemsProvider.TabItem tabItemConfig = getBottomNavigationItemsProvider().myJobsTab();

        @Override
        public SCBottomNavigationItemsProvider.TabItem getTabItemConfig() {
            return tabItemConfig;
        }
    },
    ALERTS(0, 0, 3, null) {
        private final SCBottomNavigationItemsProvider.TabItem tabItemConfig = getBottomNavigationItemsProvider().alertsTab();

        @Override
        public SCBottomNavigationItemsProvider.TabItem getTabItemConfig() {
            return tabItemConfig;
        }
    },
    MORE(0, 0, 3, null) {
        private final SCBottomNavigationItemsProvider.TabItem tabItemConfig = getBottomNavigationItemsProvider().moreTab();

        @Override
        public SCBottomNavigationItemsProvider.TabItem getTabItemConfig() {
            return tabItemConfig;
        }
    },
    PROFILE(0, 0, 3, null) {
        private final SCBottomNavigationItemsProvider.TabItem tabItemConfig = getBottomNavigationItemsProvider().profileTab();

        @Override
        public SCBottomNavigationItemsProvider.TabItem getTabItemConfig() {
            return tabItemConfig;
        }
    };

    /**
     * Each constant returns the TabItem it fetched when it was created; before its field
     * initializer runs, this returns null.
     */
    public abstract SCBottomNavigationItemsProvider.TabItem getTabItemConfig();

    /**
     * Filled by DependencyInjector.inject in the constructor. It must be set before the constant
     * bodies initialize, because they read it through getBottomNavigationItemsProvider().
     */
    @Inject()
    public SCBottomNavigationItemsProvider bottomNavigationItemsProvider;

    /**
     * Badge drawable and text color resource ids, resolved through the masked constructor below.
     */
    private int notificationBackgroundResId;
    private final int notificationTextColorResId;

    /**
     * Each delegate holds one int read from the TabItem. kotlin.Lazy computes the value on the
     * first getValue() and returns that same value afterwards.
     */
    private final Lazy positionDelegate;
    private final Lazy nameResIdDelegate;
    private final Lazy iconResIdDelegate;
    private final Lazy containerResIdDelegate;

    /**
     * Property references for position, nameResId, iconResId and containerResId at indexes 0 to 3;
     * each getter below picks its matching index.
     */
    static final KProperty[] properties = new KProperty[]{Reflection.a(new PropertyReference1Impl(Reflection.a(SCBottomNavigationTab.class), "position", "getPosition()I")), Reflection.a(new PropertyReference1Impl(Reflection.a(SCBottomNavigationTab.class), "nameResId", "getNameResId()I")), Reflection.a(new PropertyReference1Impl(Reflection.a(SCBottomNavigationTab.class), "iconResId", "getIconResId()I")), Reflection.a(new PropertyReference1Impl(Reflection.a(SCBottomNavigationTab.class), "containerResId", "getContainerResId()I"))};

    /**
     * Supplies the navigation index to positionDelegate; invoke() boxes the int so the Lazy can
     * hold it as an Object.
     */
    private final class PositionDelegate extends Lambda implements Function0 {
        PositionDelegate() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.readPosition();
        }

        public final int readPosition() {
            return getTabItemConfig().getNavigationIndex();
        }
    }

    /**
     * Same pattern for the title string resource, feeding nameResIdDelegate.
     */
    private final class NameResIdDelegate extends Lambda implements Function0 {
        NameResIdDelegate() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.readNameResId();
        }

        public final int readNameResId() {
            return getTabItemConfig().getTitleRes();
        }
    }

    /**
     * Same pattern for the icon resource, feeding iconResIdDelegate.
     */
    private final class IconResIdDelegate extends Lambda implements Function0 {
        IconResIdDelegate() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.readIconResId();
        }

        public final int readIconResId() {
            return getTabItemConfig().getIconRes();
        }
    }

    /**
     * Same pattern for the content layout, feeding containerResIdDelegate.
     */
    private final class ContainerResIdDelegate extends Lambda implements Function0 {
        ContainerResIdDelegate() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.readContainerResId();
        }

        public final int readContainerResId() {
            return getTabItemConfig().getLayoutRes();
        }
    }

    /**
     * The lazies must not be read here, because getTabItemConfig() would still return null. A
     * constant body's field initializers run only after this constructor returns.
     */
    SCBottomNavigationTab(
            int notificationBackgroundResId, int notificationTextColorResId) {
        this.notificationBackgroundResId = notificationBackgroundResId;
        this.notificationTextColorResId = notificationTextColorResId;
        // If injection leaves bottomNavigationItemsProvider null, creating any constant fails,
        // because getBottomNavigationItemsProvider() throws UninitializedPropertyAccessException.
        DependencyInjector.inject(this);
        this.positionDelegate = LazyKt.a(new PositionDelegate());
        this.nameResIdDelegate = LazyKt.a(new NameResIdDelegate());
        this.iconResIdDelegate = LazyKt.a(new IconResIdDelegate());
        this.containerResIdDelegate = LazyKt.a(new ContainerResIdDelegate());
    }

    /**
     * Resolves the title text through context.getString and pairs it with the icon id. The first
     * call triggers the name and icon lazies.
     */
    public final AHBottomNavigationItem createNavigationItem(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new AHBottomNavigationItem(context.getString(this.getNameResId2()), this.getIconResId2());
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injection has not
     * set the field.
     */
    public final SCBottomNavigationItemsProvider getBottomNavigationItemsProvider() {
        SCBottomNavigationItemsProvider bottomNavigationItemsProvider = this.bottomNavigationItemsProvider;
        if (bottomNavigationItemsProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationItemsProvider");
            throw null;
        }
        return bottomNavigationItemsProvider;
    }

    public final int getNotificationBackgroundResId() {
        return this.notificationBackgroundResId;
    }

    public final int getNotificationTextColorResId() {
        return this.notificationTextColorResId;
    }

    /**
     * Delegates to this tab's TabItem, passing url as given.
     */
    public final SCFragment createFragment(String url) {
        return this.getTabItemConfig().createFragment(url);
    }

    /**
     * Only application is null-checked; url is passed to the TabItem as is.
     */
    public final BasePageView[] createTrackingCommands(Application application, String url) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        return this.getTabItemConfig().createTrackingCommands(application, url);
    }

    // Falls back to the default badge resources for each argument whose bit is set in the mask.
    private SCBottomNavigationTab(int backgroundResId, int textColorResId, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 1 would keep textColorResId but replace the background, and mask 0
        // would keep both arguments.
        this(((defaultsMask & 1) != 0 ? DrawableResources.sc_tab_badge_drawable_bottom : backgroundResId), ((defaultsMask & 2) != 0 ? ColorResources.sc_notification_badge_color : textColorResId));
    }

    /**
     * Delegates to the shared Companion instance that the static block creates.
     */
    public static final SCBottomNavigationTab fromPosition(int position) {
        return companion.fromPosition(position);
    }

    /**
     * Unboxes the Integer held by the icon lazy.
     */
    private final int getIconResId2() {
        Lazy delegate = this.iconResIdDelegate;
        KProperty property = properties[2];
        return ((Number) delegate.getValue()).intValue();
    }

    private final int getNameResId2() {
        Lazy delegate = this.nameResIdDelegate;
        KProperty property = properties[1];
        return ((Number) delegate.getValue()).intValue();
    }

    /**
     * Content layout id for the tab, computed once from TabItem.getLayoutRes().
     */
    public final int getContainerResId2() {
        Lazy delegate = this.containerResIdDelegate;
        KProperty property = properties[3];
        return ((Number) delegate.getValue()).intValue();
    }

    /**
     * Navigation index that fromPosition matches against, computed once from getNavigationIndex().
     */
    public final int getPosition2() {
        Lazy delegate = this.positionDelegate;
        KProperty property = properties[0];
        return ((Number) delegate.getValue()).intValue();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the tab at the given position; fails when no tab matches.
        public final SCBottomNavigationTab fromPosition(int position) {
            // Scans the constants in declaration order (SEARCH first, PROFILE last) and stops at
            // the first match, so if two TabItems share a navigation index the earlier constant
            // wins. Each scanned tab's position lazy is initialized on first use.
            SCBottomNavigationTab[] tabs = SCBottomNavigationTab.values();
            int length = tabs.length;
            SCBottomNavigationTab found = null;
            int index = 0;
            while (true) {
                if (index >= length) break;
                SCBottomNavigationTab item = tabs[index];
                if (item.getPosition2() == position) {
                    found = item;
                    break;
                }
                ++index;
            }
            if (found != null) {
                return found;
            }
            // Reached when no tab matches, for example position -1. Intrinsics.throwNpe() throws a
            // NullPointerException, so the following throw null is never reached.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static {
        // Runs only after all six constants are constructed, so companion is still null while they
        // are built; no constructor here reads it.
        companion = new Companion(null);
    }

    public static final Companion companion;

}
