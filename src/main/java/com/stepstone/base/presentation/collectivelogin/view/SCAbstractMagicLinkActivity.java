/*
 * Base screen shown after a magic link is sent. onCreate sets the layout, wires the mailbox button
 * to tracking and the mail app, and on a fresh start plays entry animations on the image and on
 * each text and button. It acts only on results for request code 30, the account-linking login
 * started by SCMagicLinkNavigator, and finishes itself with the same code when that result is 1004
 * or 1019. Injected fields and bound views are set only after injection and view binding; the
 * getters throw if read before then.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.collectivelogin.CollectiveLoginContract;
import com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCPaperPlaneTransition;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.view.ViewClickBinder;

import javax.inject.Inject;

public abstract class SCAbstractMagicLinkActivity extends SCActivity implements CollectiveLoginContract.View {
    /**
     * Set by SCAbstractMagicLinkActivity$$MemberInjector and read through getPresenter, so an
     * unset field throws instead of yielding null.
     */
    @Inject
    public CollectiveLoginContract.LoginPresenter presenter;
    @Inject
    public SCMagicLinkNavigator navigator;
    @Inject
    public SCTransitionUtil transitionUtil;

    /**
     * View fields are assigned by SCAbstractMagicLinkActivity_ViewBinding, which throws if any of
     * these IDs is missing or has another view type.
     */
    @BindView(AppResources.ResourceIds.sc_activity_magic_link_image)
    public AppCompatImageView image;
    @BindView(AppResources.ResourceIds.sc_activity_magic_link_message_title)
    public TextView messageTitle;
    @BindView(AppResources.ResourceIds.sc_activity_magic_link_message_details)
    public TextView messageDetails;
    @BindView(AppResources.ResourceIds.sc_activity_magic_link_chooser_label)
    public LinearLayout chooserLabel;
    @BindView(AppResources.ResourceIds.sc_activity_magic_link_mailbox_button)
    public AppCompatButton mailBoxButton;
    @BindView(AppResources.ResourceIds.sc_activity_magic_link_type_passwordl_button)
    public AppCompatButton typePasswordButton;

    @Inject
    public SCPaperPlaneTransition paperPlaneTransition;
    @Inject
    public SCMagicLinkConfirmationTextTransition textTransition;

    /**
     * Throws UninitializedPropertyAccessException naming the field when injection has not run,
     * rather than returning null; the other getters follow the same rule for their fields.
     */
    public final CollectiveLoginContract.LoginPresenter getPresenter() {
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final SCMagicLinkNavigator getNavigator() {
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }

    public final TextView getMessageTitle() {
        if (messageTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTitle");
        }
        return messageTitle;
    }

    public final TextView getMessageDetails() {
        if (messageDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageDetails");
        }
        return messageDetails;
    }

    public final LinearLayout getChooserLabel() {
        if (chooserLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooserLabel");
        }
        return chooserLabel;
    }

    public final AppCompatButton getTypePasswordButton() {
        if (typePasswordButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typePasswordButton");
        }
        return typePasswordButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before setupMailboxButton and the animations, which both read the
        // bound view fields.
        setContentView(AppResources.ResourceIdsLayout.sc_activity_magic_link);
        setupMailboxButton();
        // Animations run only on a fresh start; after recreation the bundle is non-null, so they
        // do not replay.
        if (savedInstanceState == null) {
            startIntroAnimations();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30 is handled here; results for any other code reach the superclass
        // alone.
        if (requestCode == 30) {
            handleActivityResult(resultCode);
        }
    }

    /**
     * Protected, so a subclass may override the wiring. The click tracks the event before opening
     * the mail app, so the event is recorded even if opening the mail app throws.
     */
    protected void setupMailboxButton() {
        if (mailBoxButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mailBoxButton");
        }
        // ViewClickBinder takes a Kotlin Function0, so invoke must return Unit.INSTANCE to satisfy
        // that signature.
        ViewClickBinder.bindClick(mailBoxButton, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getPresenter().trackMailboxOpened();
                getNavigator().openMailbox();
            }
        });
    }

    /**
     * Builds and starts one animator per view, each right after it is built. The paper plane
     * transition goes on the image, then the shared text transition goes on the title, details,
     * mailbox button, chooser label and type-password button in that order. Every field is
     * null-checked before use, so calling this before binding throws.
     */
    private void startIntroAnimations() {
        if (paperPlaneTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paperPlaneTransition");
        }
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
        }
        paperPlaneTransition.buildAnimator(image).start();
        if (textTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
        }
        if (messageTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTitle");
        }
        textTransition.buildAnimator(messageTitle).start();
        if (textTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
        }
        if (messageDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageDetails");
        }
        textTransition.buildAnimator(messageDetails).start();
        if (textTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
        }
        if (mailBoxButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mailBoxButton");
        }
        textTransition.buildAnimator(mailBoxButton).start();
        if (textTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
        }
        if (chooserLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooserLabel");
        }
        textTransition.buildAnimator(chooserLabel).start();
        if (textTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textTransition");
        }
        if (typePasswordButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typePasswordButton");
        }
        textTransition.buildAnimator(typePasswordButton).start();
    }

    /**
     * Example: a child result of 1004 finishes this screen with 1004, and 1019 finishes it with
     * 1019, passing the child's code up to whoever started this screen. Any other code, such as a
     * cancel, leaves this screen open.
     */
    private void handleActivityResult(int resultCode) {
        if (resultCode == 1004) {
            finishWithLoginResult();
        }
        if (resultCode == 1019) {
            finishWithMagicLinkResult();
        }
    }

    private void finishWithLoginResult() {
        setResult(1004);
        finish();
    }

    /**
     * Sets 1019 before finishing, in the same order as
     * SCMagicLinkNavigator.finishWithMagicLinkResult, so the caller receives it.
     */
    private void finishWithMagicLinkResult() {
        setResult(1019);
        finish();
    }
}
