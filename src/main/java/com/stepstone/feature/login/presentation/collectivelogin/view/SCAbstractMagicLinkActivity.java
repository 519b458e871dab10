/*
 * Base screen for the magic-link confirmation. onCreate sets the shared layout, wires the mailbox
 * button to track a click and open the mail app, and plays the paper-plane and fade-in animations
 * only on a fresh start. Subclasses extend setupMailBoxButton to fill in texts and extra buttons,
 * and override trackScreenShown to choose which page view to report. When onActivityResult sees
 * request code 30 with result 1004 or 1019, this screen sets that same result and finishes,
 * passing it on to its own caller.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.login.presentation.collectivelogin.contract.MagicLinkPresenter;
import com.stepstone.feature.login.presentation.collectivelogin.contract.MagicLinkView;
import com.stepstone.feature.login.presentation.collectivelogin.navigator.SCMagicLinkNavigator;
import com.stepstone.feature.login.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition;
import com.stepstone.feature.login.presentation.collectivelogin.view.transition.SCPaperPlaneTransition;

import kotlin.Unit;
import i.x.c.a;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

public abstract class SCAbstractMagicLinkActivity extends SCActivity implements MagicLinkView {

    @Inject
    public SCMagicLinkNavigator navigator;
    @Inject
    public MagicLinkPresenter presenter;
    @Inject
    public SCTransitionUtil transitionUtil;
    @Inject
    public SCPaperPlaneTransition paperPlaneTransition;
    @Inject
    public SCMagicLinkConfirmationTextTransition textTransition;
    /**
     * These view fields are not assigned in this class; each getter throws
     * UninitializedPropertyAccessException while its field is null.
     */
    public TextView messageTitle;
    public TextView messageDetails;
    public LinearLayout chooserLabel;
    public AppCompatButton typePasswordButton;
    public AppCompatImageView image;
    public AppCompatButton mailBoxButton;

    private final void handleActivityResultCode(int i2) {
        // Any other result code is ignored and the screen stays open; for example, resultCode 1004
        // under request 30 ends in setResult(1004) followed by finish().
        switch (i2) {
            case 1004:
                finishWithLoggedIn();
                break;
            case 1019:
                finishWithTypePassword();
                break;
        }
    }

    private final void finishWithTypePassword() {
        // The result is set before finish so the caller receives 1019 instead of the default
        // result.
        setResult(1019);
        finish();
    }

    private final void finishWithLoggedIn() {
        setResult(1004);
        finish();
    }

    /**
     * These getters let subclasses and the click actions reach injected or view fields, turning a
     * null field into UninitializedPropertyAccessException named after it.
     */
    public final MagicLinkPresenter getPresenter() {
        MagicLinkPresenter magicLinkPresenter = this.presenter;
        if (magicLinkPresenter != null) {
            return magicLinkPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final TextView getMessageTitle() {
        TextView textView = this.messageTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageTitle");
        throw null;
    }

    public final TextView getMessageDetails() {
        TextView textView = this.messageDetails;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageDetails");
        throw null;
    }

    public final LinearLayout getChooserLabel() {
        LinearLayout linearLayout = this.chooserLabel;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chooserLabel");
        throw null;
    }

    public final AppCompatButton getTypePasswordButton() {
        AppCompatButton appCompatButton = this.typePasswordButton;
        if (appCompatButton != null) {
            return appCompatButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("typePasswordButton");
        throw null;
    }

    public final SCMagicLinkNavigator getNavigator() {
        SCMagicLinkNavigator magicLinkNavigator = this.navigator;
        if (magicLinkNavigator != null) {
            return magicLinkNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are left entirely to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30) {
            handleActivityResultCode(resultCode);
        }
    }

    private final void playEntranceAnimations() {
        SCPaperPlaneTransition paperPlaneTransition = this.paperPlaneTransition;
        if (paperPlaneTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paperPlaneTransition");
            throw null;
        }
        AppCompatImageView appCompatImageView = this.image;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        // One animator is created and started per view in this method: the image, then five text
        // or button views, each started without waiting for the previous one.
        paperPlaneTransition.createPaperPlaneAnimator(appCompatImageView).start();
        SCMagicLinkConfirmationTextTransition textTransition = this.textTransition;
        if (textTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
            throw null;
        }
        TextView textView = this.messageTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTitle");
            throw null;
        }
        textTransition.createFadeInAnimator(textView).start();
        SCMagicLinkConfirmationTextTransition textTransition2 = this.textTransition;
        if (textTransition2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
            throw null;
        }
        TextView textView2 = this.messageDetails;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageDetails");
            throw null;
        }
        textTransition2.createFadeInAnimator(textView2).start();
        SCMagicLinkConfirmationTextTransition textTransition3 = this.textTransition;
        if (textTransition3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
            throw null;
        }
        AppCompatButton appCompatButton = this.mailBoxButton;
        if (appCompatButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mailBoxButton");
            throw null;
        }
        textTransition3.createFadeInAnimator(appCompatButton).start();
        SCMagicLinkConfirmationTextTransition textTransition4 = this.textTransition;
        if (textTransition4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
            throw null;
        }
        LinearLayout linearLayout = this.chooserLabel;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooserLabel");
            throw null;
        }
        textTransition4.createFadeInAnimator(linearLayout).start();
        SCMagicLinkConfirmationTextTransition textTransition5 = this.textTransition;
        if (textTransition5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
            throw null;
        }
        AppCompatButton appCompatButton2 = this.typePasswordButton;
        if (appCompatButton2 != null) {
            textTransition5.createFadeInAnimator(appCompatButton2).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("typePasswordButton");
            throw null;
        }
    }

    /**
     * Protected so subclasses can add to the setup; both overrides here call super first, so the
     * mailbox click binding is set before their own changes. onCreate calls it after
     * setContentView.
     */
    protected void setupMailBoxButton() {
        AppCompatButton appCompatButton = this.mailBoxButton;
        if (appCompatButton != null) {
            // Click action handed to ViewClickBinder; its f method runs handleClick and returns
            // Unit.a.
            final class MailBoxClickAction extends Lambda implements a {
                @Override
                public Object f() {
                    handleClick();
                    return Unit.a;
                }

                public final void handleClick() {
                    // The click is tracked before the mail app is opened; both calls go through
                    // the getters, so a missing presenter or navigator throws at click time.
                    SCAbstractMagicLinkActivity.this.getPresenter().trackMailboxClick();
                    SCAbstractMagicLinkActivity.this.getNavigator().openMailApp();
                }

                MailBoxClickAction() {
                    super(0);
                }
            }
            ViewClickBinder.bind(appCompatButton, new MailBoxClickAction());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mailBoxButton");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupMailBoxButton, which reads the view fields and, in
        // subclasses, sets their text.
        setContentView(LayoutResources.sc_activity_magic_link);
        setupMailBoxButton();
        // A null savedInstanceState means a fresh start; after recreation, such as a rotation, the
        // animations are skipped so the screen is not animated again.
        if (savedInstanceState == null) {
            playEntranceAnimations();
        }
    }
}
