/*
 * A full-screen strength card screen with a toolbar title, a light gray background and a link
 * view. In onCreate the base class inflates the layout and attaches the presenter. Next, the link
 * text is built by the clickable-text provider with a callback that opens the tapped URL through
 * the navigator and reports it to the presenter. Finally the presenter is told the full-screen
 * screen was created. The presenter shows or hides the link through showAppLink and hideAppLink,
 * which here set the link view's visibility.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.feature.goodco.R;
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import javax.inject.Inject;

public final class SCGoodCoStrengthCardActivityFullScreen extends SCBaseGoodCoStrengthCardActivity {
    public TextView appLink;

    @Inject
    public SCGoodCoClickableTextProvider goodCoClickableTextProvider;

    private final void onAppAdLinkClicked(String url) {
        // Opens the URL through the base class navigator, then tells the presenter. Both getters
        // throw if their field was never injected.
        getStrengthCardNavigator().openUrl(url);
        getPresenter().onAppLinkOpened();
    }

    /**
     * Builds the link text and makes its spans tappable. appLink and the provider must be set
     * before this runs from onCreate.
     */
    private final void setUpAppLink() {
        TextView textView = this.appLink;
        if (textView != null) {
            SCGoodCoClickableTextProvider provider = this.goodCoClickableTextProvider;
            if (provider != null) {
                Resources resources = getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");

                // Kotlin function reference to onAppAdLinkClicked, handed to the provider as a callback
                final class AppAdLinkClickReference extends FunctionReference implements Function1 {
                    /**
                     * The generic Function1 entry point. It casts the argument to String, runs the
                     * typed invoke and returns Unit.
                     */
                    @Override
                    public Object invoke(Object o) {
                        invoke((String) o);
                        return Unit.a;
                    }

                    /**
                     * Forwards to the static bridge, using the screen that the constructor stored
                     * as the bound receiver.
                     */
                    public final void invoke(String url) {
                        Intrinsics.checkParameterIsNotNull(url, "p1");
                        SCGoodCoStrengthCardActivityFullScreen.handleAppAdLinkClick((SCGoodCoStrengthCardActivityFullScreen) receiver, url);
                    }

                    AppAdLinkClickReference(SCGoodCoStrengthCardActivityFullScreen screen) {
                        super(1, screen);
                    }

                    @Override
                    public final String j() {
                        return "onAppAdLinkClicked";
                    }

                    @Override
                    public final KDeclarationContainer k() {
                        return Reflection.a(SCGoodCoStrengthCardActivityFullScreen.class);
                    }

                    @Override
                    public final String m() {
                        return "onAppAdLinkClicked(Ljava/lang/String;)V";
                    }
                }
                // A tap on a link in this text calls the reference, which ends in
                // onAppAdLinkClicked with that URL.
                textView.setText(provider.getAppLinkText(resources, new AppAdLinkClickReference(this)));
                TextView appLinkView = this.appLink;
                if (appLinkView != null) {
                    // Without LinkMovementMethod the clickable spans would not respond to taps.
                    appLinkView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appLink");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("goodCoClickableTextProvider");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appLink");
            throw null;
        }
    }

    /**
     * A static bridge that lets the function-reference class reach the private onAppAdLinkClicked.
     */
    public static final void handleAppAdLinkClick(SCGoodCoStrengthCardActivityFullScreen screen, String url) {
        screen.onAppAdLinkClicked(url);
    }

    @Override
    public void showAppLink() {
        TextView textView = this.appLink;
        if (textView != null) {
            // 0 is View.VISIBLE, and hideAppLink sets 8, View.GONE.
            textView.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appLink");
            throw null;
        }
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.sc_gray_lighter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sc_activity_good_co_strength_card_full_screen;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate has set the layout and attached the presenter, so appLink
        // exists and onFullScreenCreated reaches a presenter that is already attached.
        setUpAppLink();
        getPresenter().onFullScreenCreated();
    }

    @Override
    public void hideAppLink() {
        TextView textView = this.appLink;
        if (textView != null) {
            textView.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appLink");
            throw null;
        }
    }

    @Override
    protected void setUpActionBar(ActionBar actionBar) {
        super.setUpActionBar(actionBar);
        if (actionBar != null) {
            // The action bar gets the full-screen title from string resources.
            actionBar.b(R.string.sc_good_co_strength_card_title_full_screen);
        }
    }
}
