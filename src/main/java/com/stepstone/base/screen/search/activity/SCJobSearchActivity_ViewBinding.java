/*
 * Binds SCJobSearchActivity's view animator, bottom navigation and add-alert button to view ids
 * under a given root view. It also loads the two tab-switch settings from resources: a slide
 * factor from a dimension and an animation duration from an integer resource. The base SCActivity
 * binding runs first.
 */
package com.stepstone.base.screen.search.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.b.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.livetyping.library.CannyViewAnimator;
import com.stepstone.base.DimenResources;
import com.stepstone.base.IntegerResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigation;

public class SCJobSearchActivity_ViewBinding extends SCActivity_ViewBinding {

    public SCJobSearchActivity_ViewBinding(SCJobSearchActivity target) {
        // With no root given, the window's decor view is used, so the whole activity hierarchy is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    public SCJobSearchActivity_ViewBinding(SCJobSearchActivity target, View source) {
        super(target, source);
        target.viewAnimator = c_2.c(source, ResourceIds.sc_activity_home_view_animator, "field 'viewAnimator'", CannyViewAnimator.class);
        target.bottomNavigation = c_2.c(source, ResourceIds.sc_activity_search_bottom_navigation, "field 'bottomNavigation'", SCBottomNavigation.class);
        target.addAlertFab = c_2.c(source, ResourceIds.sc_activity_search_add_alert_fab, "field 'addAlertFab'", FloatingActionButton.class);

        // The context comes from the source view, so resources resolve for that view's
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // These two values feed TabSwitchInTransition and TabSwitchOutTransition in the activity,
        // and set how far and how long tabs slide.
        target.tabSwitchViewTranslationYFactor =
                c_2.a(context, DimenResources.sc_bottom_navigation_view_translation_y_slide_factor);
        target.tabSwitchAnimationDuration =
                res.getInteger(IntegerResources.sc_bottom_navigation_tab_switch_animation_duration);
    }
}
