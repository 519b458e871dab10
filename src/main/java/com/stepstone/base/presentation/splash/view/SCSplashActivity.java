/*
 * Splash screen view that hands every decision to SplashPresenter. onCreate sets up the layout and
 * window, attaches the presenter and starts it with three facts from the launch intent: its data,
 * whether a history flag bit is clear, and whether its action is VIEW. The presenter then calls
 * back showGreeting, one of the open methods or close. Each open method forwards to
 * SCSplashNavigator, and the presenter is detached in onDestroy. Reading navigator, presenter or
 * greetingsTextView while it is null throws an uninitialized property exception.
 */
package com.stepstone.base.presentation.splash.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.EntranceSource;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.SplashPresenter;
import com.stepstone.base.presentation.contract.SplashView;
import com.stepstone.base.presentation.splash.navigator.SCSplashNavigator;
import com.stepstone.base.util.animation.SCAnimationUtil;

import kotlin.Lazy;
import i.a0.i_2;
import i.g_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import i.x.d.r;

import javax.inject.Inject;

public final class SCSplashActivity extends SCActivity implements SplashView {

    /**
     * Reads the "appEntranceSource" extra as a String, or null, on first access.
     */
    private final Lazy entranceSource$delegate = g_2.a(new ExtraLookup(this, "appEntranceSource", null));

    public TextView greetingsTextView;

    @Inject
    public SCSplashNavigator navigator;

    @Inject
    public SplashPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Animates only the greeting view, passing 500 and an AnticipateInterpolator to animateViews.
     */
    private final void animateGreeting() {
        SCAnimationUtil animationUtil = this.animationUtil;
        AnticipateInterpolator animateInterpolator = new AnticipateInterpolator();
        View[] views = new View[1];
        TextView textView = this.greetingsTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("greetingsTextView");
            throw null;
        }
        views[0] = textView;
        animationUtil.animateViews(500, animateInterpolator, views);
    }

    /**
     * Missing data becomes Uri.EMPTY, so the presenter always gets a non-null Uri.
     */
    private final Uri getIntentData() {
        Intent intent = this.intent;
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Uri data = intent.getData();
        if (data == null) {
            data = Uri.EMPTY;
            Intrinsics.checkExpressionValueIsNotNull(data, "Uri.EMPTY");
        }
        return data;
    }

    private final boolean isViewIntent() {
        Intent intent = this.intent;
        return i.c0.i_2.b(intent != null ? intent.getAction() : null, "android.intent.action.VIEW", false, 2, null);
    }

    private final void setFullscreen() {
        getWindow().setFlags(1024, 1024);
    }

    /**
     * True when bit 4194304 of the launch intent's flags is clear.
     */
    private final boolean isNotLaunchedFromHistory() {
        Intent intent = this.intent;
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        return (intent.getFlags() & 4194304) == 0;
    }

    @Override
    public void openHomeScreen() {
        SCSplashNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.openHomeScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.e();
        }
    }

    @Override
    public void openJobSearch(EntranceSource entranceSource) {
        SCSplashNavigator navigator = this.navigator;
        if (navigator != null) {
            // Passes the presenter's EntranceSource together with the string extra read from the
            // launch intent.
            navigator.openJobSearch(entranceSource, getEntranceSource());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initActivity();
        setContentView(LayoutResources.sc_activity_splash);
        // Hides the toolbar before the fullscreen flags are applied and before the presenter
        // starts.
        super.setToolbarEnabled(false);
        setFullscreen();
        BasePresenter basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // attach comes before start, so the presenter already holds this view when start runs.
        basePresenter.attach(this);
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            splashPresenter.start(getIntentData(), isNotLaunchedFromHistory(), isViewIntent());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected void onDestroy() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            // Detaching before super.onDestroy keeps the presenter from calling back into a
            // destroyed activity; a null presenter throws before super.onDestroy runs.
            basePresenter.detach();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        // Disables menu group 0, and returning false keeps the options menu from being shown.
        menu.setGroupEnabled(0, false);
        return false;
    }

    @Override
    public void showGreeting(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The animation starts before the text is set, on the same view.
        animateGreeting();
        TextView textView = this.greetingsTextView;
        if (textView != null) {
            textView.setText(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("greetingsTextView");
            throw null;
        }
    }

    @Override
    public void openOnBoarding(EntranceSource entranceSource) {
        SCSplashNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.openOnBoarding(entranceSource);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    private final String getEntranceSource() {
        Lazy lazy = this.entranceSource$delegate;
        i_2 property = propertyReferences[0];
        // Casts the lazily read extra, which is either a String or null.
        return (String) lazy.getValue();
    }

    static {
        new Companion(null);
    }

    static final i_2[] propertyReferences = {Reflection.a(new r(Reflection.a(SCSplashActivity.class), "appEntrySource", "getAppEntrySource()Ljava/lang/String;"))};
}
