/*
 * Shows the confirmation part of the apply-now success screen. When its view is created, it hides
 * and offsets the message and button, sets and starts an animated success icon after 700 ms, and
 * once that icon animation ends, fades and slides the message and button into place. It also
 * attaches to the injected ConfirmationPresenter, tells it whether the recommendations list is
 * non-empty, and, only when there is no saved state, calls onFirstOpen with the listing. The
 * presenter drives the view back through setMessage and navigateToRecommendations. The button,
 * which stays visible only when there are no recommendations, finishes the host activity with
 * RESULT_OK.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.transition.Fade;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import com.stepstone.base.R;
import com.stepstone.base.common.BaseView;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract;
import com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.view.ViewClickBinder;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCApplyNowSuccessConfirmationFragment extends SCFragment implements ApplyNowSuccessContract.ConfirmationView {

    // Reflection metadata for the lazily created success icon drawable
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCApplyNowSuccessConfirmationFragment.class), "successIconDrawable", "getSuccessIconDrawable()Landroid/support/graphics/drawable/AnimatedVectorDrawableCompat;"))};

    /**
     * Shared holder for newInstance. Its constructor takes a marker that it ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Starting vertical offset for the message and button before they slide to 0. The view binding
     * reads it from resources in pixels.
     */
    @BindDimen(R.dimen.sc_apply_now_success_message_translation_y_start)
    public float successMessageTranslationYStart;

    /**
     * The success icon drawable is built on first access through getSuccessIconDrawable and then
     * reused. This means the end callback, the delayed start and setImageDrawable all act on the
     * same drawable.
     */
    private final Lazy successIconDrawableDelegate = LazyKt.lazy(new SuccessIconDrawableInitializer());

    /**
     * Tied to the main looper, so the delayed icon start runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read through null checks that throw if unset. newInstance stores this list and the listing
     * in the arguments under "recommendations" and "listing".
     */
    public ArrayList<Recommendation> recommendations;

    public Listing listingModel;

    @Inject
    public ApplyNowSuccessContract.ConfirmationPresenter presenter;

    @Inject
    public SCDrawableUtil drawableUtil;

    @Inject
    public SCApplyNowSuccessNavigator navigator;

    @Inject
    public SCPersonalizedTextProvider personalizedTextProvider;

    @BindView(R.id.sc_fragment_apply_now_success_icon)
    public ImageView successIcon;

    @BindView(R.id.sc_fragment_apply_now_success_message)
    public TextView successMessage;

    @BindView(R.id.sc_fragment_apply_now_success_button)
    public Button successButton;

    /**
     * Runs once, on the first getSuccessIconDrawable call. drawableUtil must already be injected
     * by then, or getDrawableUtil throws.
     */
    final class SuccessIconDrawableInitializer extends Lambda implements Function0<AnimatedVectorDrawableCompat> {
        SuccessIconDrawableInitializer() {
            super(0);
        }

        @Override
        public final AnimatedVectorDrawableCompat invoke() {
            return SCApplyNowSuccessConfirmationFragment.this.getDrawableUtil().getAnimatedVectorDrawable(R.drawable.sc_login_success_animated_vector);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both values go into the argument Bundle as Serializable, so they are kept when the
         * fragment is recreated. A null argument throws at the parameter checks.
         */
        public final SCApplyNowSuccessConfirmationFragment newInstance(ArrayList<Recommendation> arrayList, Listing listingModel) {
            Intrinsics.checkParameterIsNotNull(arrayList, "recommendations");
            Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
            SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment = new SCApplyNowSuccessConfirmationFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("recommendations", arrayList);
            bundle.putSerializable("listing", listingModel);
            sCApplyNowSuccessConfirmationFragment.setArguments(bundle);
            return sCApplyNowSuccessConfirmationFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // com.stepstone.base.common.fragment.SCFragment
    protected int getLayoutResId() {
        return R.layout.sc_fragment_apply_now_success_confirmation;
    }

    /**
     * This and the next two static bridges let the inner callback, the Runnable and CloseFunction
     * call private members of the fragment.
     */
    public static final void access$close(SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment) {
        sCApplyNowSuccessConfirmationFragment.close();
    }

    public static final AnimatedVectorDrawableCompat access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment) {
        return sCApplyNowSuccessConfirmationFragment.getSuccessIconDrawable();
    }

    public static final AnimatorSet access$createSuccessAnimator(SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment) {
        return sCApplyNowSuccessConfirmationFragment.createSuccessAnimator();
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not set drawableUtil. The lazy
     * icon initializer goes through this getter.
     */
    public final SCDrawableUtil getDrawableUtil() {
        SCDrawableUtil sCDrawableUtil = this.drawableUtil;
        if (sCDrawableUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawableUtil");
        }
        return sCDrawableUtil;
    }

    public final ImageView getSuccessIcon() {
        ImageView imageView = this.successIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successIcon");
        }
        return imageView;
    }

    @Override // com.stepstone.base.common.fragment.SCFragment
    protected void onViewCreated(Bundle bundle) {
        super.onViewCreated(bundle);
        // The views are reset for the animation first. The icon itself appears only 700 ms later,
        // through the handler.
        startSuccessAnimation();
        ApplyNowSuccessContract.ConfirmationPresenter confirmationPresenter = this.presenter;
        if (confirmationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        confirmationPresenter.attachView((BaseView) this);
        ApplyNowSuccessContract.ConfirmationPresenter confirmationPresenter2 = this.presenter;
        if (confirmationPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // hasRecommendations throws if recommendations was never set. For example, an empty list
        // reports false here.
        confirmationPresenter2.setHasRecommendations(hasRecommendations());
        Button button = this.successButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successButton");
        }
        // The button closes the activity. prepareAnimatedViews makes it GONE when recommendations
        // exist, so it can only be tapped when there are none.
        ViewClickBinder.setOnClick(button, new CloseFunction(this));
        notifyPresenterIfFirstOpen(bundle);
    }

    /**
     * Only a first creation, with a null saved state, reports onFirstOpen. A rotation or other
     * recreation does not report the open again.
     */
    private final void notifyPresenterIfFirstOpen(Bundle bundle) {
        if (bundle == null) {
            ApplyNowSuccessContract.ConfirmationPresenter confirmationPresenter = this.presenter;
            if (confirmationPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            Listing listing = this.listingModel;
            if (listing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listingModel");
            }
            confirmationPresenter.onFirstOpen(listing);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with attachView in onViewCreated, so each new view attaches again
        // and the presenter does not keep the old one.
        ApplyNowSuccessContract.ConfirmationPresenter confirmationPresenter = this.presenter;
        if (confirmationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        confirmationPresenter.detachView();
    }

    @Override // com.stepstone.base.common.fragment.SCFragment
    protected void loadListingModel() {
        // An SCFragment hook. It passes the stored listing to the presenter's loadListing and
        // throws if presenter or listingModel is unset.
        ApplyNowSuccessContract.ConfirmationPresenter confirmationPresenter = this.presenter;
        if (confirmationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        Listing listing = this.listingModel;
        if (listing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listingModel");
        }
        confirmationPresenter.loadListing(listing);
    }

    @Override // com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract.ConfirmationView
    public void navigateToRecommendations() {
        // The fade-out exit transition is set before navigating so it applies to this fragment as
        // it leaves. The recommender then gets the full recommendations list and the listing's id.
        setupExitTransition();
        SCApplyNowSuccessNavigator sCApplyNowSuccessNavigator = this.navigator;
        if (sCApplyNowSuccessNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        ArrayList<Recommendation> arrayList = this.recommendations;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendations");
        }
        Listing listing = this.listingModel;
        if (listing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listingModel");
        }
        sCApplyNowSuccessNavigator.showRecommender(arrayList, listing.getId());
    }

    private final boolean hasRecommendations() {
        ArrayList<Recommendation> arrayList = this.recommendations;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendations");
        }
        // true ^ isEmpty() is the negation of isEmpty(). An empty list gives false, and a list
        // with one item gives true.
        return true ^ arrayList.isEmpty();
    }

    private final void startSuccessAnimation() {
        // prepareAnimatedViews runs before anything is scheduled, so the message and button are
        // already invisible and offset when the icon starts.
        prepareAnimatedViews();
        // Once the icon animation ends, fade in the message and button
        getSuccessIconDrawable().registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                // The callback removes itself first, so it fires once per registration.
                // startSuccessAnimation registers a new callback each time the view is created.
                SCApplyNowSuccessConfirmationFragment.access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment.this)
                        .unregisterAnimationCallback(this);
                SCApplyNowSuccessConfirmationFragment.access$createSuccessAnimator(SCApplyNowSuccessConfirmationFragment.this).start();
            }
        });
        // After 700 ms the icon is given the drawable and started, and the end of that animation
        // triggers the callback above.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SCApplyNowSuccessConfirmationFragment.this.getSuccessIcon()
                        .setImageDrawable(SCApplyNowSuccessConfirmationFragment.access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment.this));
                SCApplyNowSuccessConfirmationFragment.access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment.this).start();
            }
        }, 700L);
    }

    private final void prepareAnimatedViews() {
        // With recommendations, the close button is taken out of the layout. 8 is View.GONE.
        if (hasRecommendations()) {
            Button button = this.successButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("successButton");
            }
            button.setVisibility(8);
        }
        TextView textView = this.successMessage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
        }
        // Alpha 0 and the resource offset are the starting values. createSuccessAnimator later
        // animates them to alpha 1 and translationY 0.
        textView.setAlpha(0.0f);
        textView.setTranslationY(this.successMessageTranslationYStart);
        Button button2 = this.successButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successButton");
        }
        button2.setAlpha(0.0f);
        // The button is reset even when it is GONE, which has no visible effect.
        button2.setTranslationY(this.successMessageTranslationYStart);
    }

    private final AnimatorSet createSuccessAnimator() {
        // The four animators run together and each starts from the value prepareAnimatedViews set.
        // With a 300 ms start delay and a 300 ms duration, the message and button are in place
        // about 600 ms after the icon animation ends.
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animatorArr = new Animator[4];
        TextView textView = this.successMessage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
        }
        animatorArr[0] = ObjectAnimator.ofFloat(textView, View.ALPHA, 1.0f);
        TextView textView2 = this.successMessage;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
        }
        animatorArr[1] = ObjectAnimator.ofFloat(textView2, View.TRANSLATION_Y, 0.0f);
        Button button = this.successButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successButton");
        }
        animatorArr[2] = ObjectAnimator.ofFloat(button, View.ALPHA, 1.0f);
        Button button2 = this.successButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successButton");
        }
        animatorArr[3] = ObjectAnimator.ofFloat(button2, View.TRANSLATION_Y, 0.0f);
        animatorSet.playTogether(animatorArr);
        animatorSet.setStartDelay(300);
        animatorSet.setDuration(300);
        return animatorSet;
    }

    /**
     * Returns the single lazily built drawable. The first call creates it through
     * SuccessIconDrawableInitializer.
     */
    private final AnimatedVectorDrawableCompat getSuccessIconDrawable() {
        Lazy lazy = this.successIconDrawableDelegate;
        KProperty property = delegatedProperties[0];
        return (AnimatedVectorDrawableCompat) lazy.getValue();
    }

    private final void close() {
        // -1 is Activity.RESULT_OK, the same result SCApplyNowSuccessActivity sets on Back.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().setResult(-1);
        requireActivity().finish();
    }

    private final void setupExitTransition() {
        // Mode 2 is Fade.OUT, so the fragment fades out over 300 ms when it leaves.
        // Enter-transition overlap is also turned off for this fragment.
        Fade fade = new Fade(2);
        fade.setDuration(300);
        setExitTransition(fade);
        setAllowEnterTransitionOverlap(false);
    }

    @Override // com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract.ConfirmationView
    public void setMessage(String str) {
        // The presenter calls this to set the message text. A null message throws at the parameter
        // check.
        Intrinsics.checkParameterIsNotNull(str, "message");
        TextView textView = this.successMessage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
        }
        textView.setText(str);
    }

    // Function reference to close(), used as the success button click action
    static final class CloseFunction extends FunctionReference implements Function0 {
        CloseFunction(SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment) {
            super(0, sCApplyNowSuccessConfirmationFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCApplyNowSuccessConfirmationFragment.class);
        }

        @Override
        public final String getName() {
            return "close";
        }

        @Override
        public final String getSignature() {
            return "close()V";
        }

        @Override
        public Object invoke() {
            // Runs close on the receiver fragment and returns Unit, which is what a Kotlin () ->
            // Unit function must return.
            invokeClose();
            return Unit.INSTANCE;
        }

        public final void invokeClose() {
            // receiver is the fragment passed to the constructor. access$close reaches the private
            // close().
            SCApplyNowSuccessConfirmationFragment.access$close((SCApplyNowSuccessConfirmationFragment) this.receiver);
        }
    }
}
