/*
 * Shows the post-application confirmation: a delayed animated success icon, then a message and
 * button that fade and slide in. The "recommendations" and "listing" arguments written by
 * newInstance are read lazily by the argument providers; the icon drawable is loaded lazily
 * through the injected SCDrawableUtil. onViewCreated starts the animation, attaches the presenter,
 * wires the button to finish with success and, on a fresh start, asks the presenter to load
 * recommendations. onViewReady navigates to the recommendations, and showMessage sets the text.
 * The view binding fills the views and injection fills the presenter, drawableUtil and navigator;
 * both must happen before onViewCreated.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Fade;
import android.util.Property;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.domain.model.JobListingModel;
import com.stepstone.base.domain.model.SCListingModel;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.apply.presentation.success.navigator.SCApplyNowSuccessNavigator;

import com.stepstone.feature.apply.DrawableIds;
import com.stepstone.feature.apply.LayoutIds;
import com.stepstone.feature.apply.success.contract.ApplyNowSuccessFragmentView;
import com.stepstone.feature.apply.success.contract.ApplyNowSuccessConfirmationPresenter;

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

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCApplyNowSuccessConfirmationFragment extends SCFragment implements ApplyNowSuccessFragmentView {
    /**
     * The handler is bound to the main looper, so the delayed icon start runs on the UI thread.
     * onDestroyView clears it so the runnable cannot touch a torn-down view.
     */
    private final Handler handler;
    @Inject
    public SCDrawableUtil drawableUtil;
    private final Lazy listingModel$delegate;

    public ImageView successIcon;
    public TextView successMessage;
    /**
     * Start offset for the message and button, in pixels, set by the view binding from a dimension
     * resource; both slide from it to 0.
     */
    public float successMessageTranslationYStart;
    public Button successButton;
    private final Lazy successIconDrawable$delegate;

    @Inject
    public ApplyNowSuccessConfirmationPresenter presenter;

    @Inject
    public SCApplyNowSuccessNavigator navigator;

    @Inject
    public SCPersonalizedTextProvider personalizedTextProvider;

    private final Lazy recommendations$delegate;
    /**
     * Index order matters: 0 is recommendations, 1 is listingModel and 2 is successIconDrawable,
     * matching the indexes the getters look up.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.a(SCApplyNowSuccessConfirmationFragment.class), "recommendations", "getRecommendations()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.a(SCApplyNowSuccessConfirmationFragment.class), "listingModel", "getListingModel()Lcom/stepstone/base/domain/model/SCListingModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.a(SCApplyNowSuccessConfirmationFragment.class), "successIconDrawable", "getSuccessIconDrawable()Landroidx/vectordrawable/graphics/drawable/AnimatedVectorDrawableCompat;"))};
    public static final ConfirmationFragmentFactory FACTORY;

    /**
     * Timeline on a fresh view: the views are hidden first, the icon starts after 700 ms, and once
     * the icon's animation is over the content animator runs with its own 300 ms delay and 300 ms
     * duration.
     */
    private final void playEntranceAnimation() {
        resetViewsForAnimation();
        // Once the icon animation is over, the message and button are animated in.
        getSuccessIconDrawable().a(new Animatable2Compat.AnimationCallback() {
            @Override
            public void a(Drawable drawable) {
                // The callback is passed back to b on the same lazily created drawable before the
                // content animator starts, so a later start of that drawable does not replay the
                // content animation.
                access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment.this).b(this);
                access$createContentAnimator(SCApplyNowSuccessConfirmationFragment.this).start();
            }
        });
        // The icon drawable is set on the ImageView only inside this delayed runnable. The
        // callback above is registered on that same drawable instance before start is called.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                SCApplyNowSuccessConfirmationFragment.this.getSuccessIcon()
                        .setImageDrawable(access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment.this));
                access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment.this).start();
            }
        }, 700);
    }

    /**
     * -1 is Activity.RESULT_OK, the same result the activity's own close reports.
     */
    private final void finishWithSuccess() {
        requireActivity().setResult(-1);
        requireActivity().finish();
    }

    /**
     * Animates the message and button together to alpha 1 and translationY 0, starting from the
     * values resetViewsForAnimation set. Because j is 0, both translations end at 0. A new set is
     * built on each call, and a missing view throws instead of being skipped.
     */
    private final AnimatorSet createContentAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        TextView textView = this.successMessage;
        if (textView != null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[]{1.0F});
            arrayList.add(ofFloat);
            TextView textView2 = this.successMessage;
            long j = 0;
            if (textView2 != null) {
                Property property = View.TRANSLATION_Y;
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView2, property, new float[]{(float) j});
                arrayList.add(ofFloat2);
                Button button = this.successButton;
                if (button != null) {
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(button, View.ALPHA, new float[]{1.0F});
                    arrayList.add(ofFloat3);
                    Button button2 = this.successButton;
                    if (button2 != null) {
                        Property property2 = View.TRANSLATION_Y;
                        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(button2, property2, new float[]{(float) j});
                        arrayList.add(ofFloat4);
                        animatorSet.playTogether(arrayList);
                        animatorSet.setStartDelay(300);
                        animatorSet.setDuration(300);
                        return animatorSet;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("successButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("successButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("successMessage");
        throw null;
    }

    /**
     * Fade(2) is Fade.OUT, so only disappearing views fade, over 300 ms. Disallowing enter overlap
     * makes the next fragment's enter transition wait for this fade.
     */
    private final void setupExitTransition() {
        Fade fade = new Fade(2);
        fade.setDuration(300);
        setExitTransition(fade);
        setAllowEnterTransitionOverlap(false);
    }

    /**
     * With a non-empty recommendations list the button is GONE, yet its alpha and offset are still
     * reset. With an empty list it stays in the layout, transparent and shifted down until the
     * content animator runs.
     */
    private final void resetViewsForAnimation() {
        if (hasRecommendations()) {
            Button button = this.successButton;
            if (button != null) {
                button.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("successButton");
                throw null;
            }
        }
        TextView textView = this.successMessage;
        if (textView != null) {
            textView.setAlpha(0.0f);
            textView.setTranslationY(this.successMessageTranslationYStart);
            Button button2 = this.successButton;
            if (button2 != null) {
                button2.setAlpha(0.0f);
                button2.setTranslationY(this.successMessageTranslationYStart);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("successButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
            throw null;
        }
    }

    private final boolean hasRecommendations() {
        // An empty list gives false. A missing "recommendations" argument does not give false; it
        // throws from the provider, since the default is null.
        return !getRecommendations().isEmpty();
    }

    @Override
    public void showMessage(String str) {
        // A null message throws here before the view is touched.
        Intrinsics.checkParameterIsNotNull(str, "message");
        TextView textView = this.successMessage;
        if (textView != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("successMessage");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // Pending delayed icon starts are dropped before the view is destroyed; the presenter is
        // told afterwards, once super has run.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        ApplyNowSuccessConfirmationPresenter launchPresenter = this.presenter;
        if (launchPresenter != null) {
            launchPresenter.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected void onViewCreated(Bundle bundle) {
        super.onViewCreated(bundle);
        // The animation starts before the presenter is attached, so it plays even though no data
        // has been loaded yet.
        playEntranceAnimation();
        ApplyNowSuccessConfirmationPresenter launchPresenter = this.presenter;
        if (launchPresenter != null) {
            launchPresenter.attachView(this);
            ApplyNowSuccessConfirmationPresenter launchPresenter2 = this.presenter;
            if (launchPresenter2 != null) {
                // The presenter learns visibility from the argument list, which hasRecommendations
                // also uses to decide whether the button is hidden.
                launchPresenter2.setRecommendationsVisible(hasRecommendations());
                Button button = this.successButton;
                if (button != null) {
                    // Reference to the close action, run when the success button is clicked.
                    final class CloseReference extends FunctionReference implements Function0 {
                        @Override
                        public Object invoke() {
                            invokeClose();
                            return Unit.INSTANCE;
                        }

                        public final void invokeClose() {
                            // receiver is the fragment passed to super in the constructor, so each
                            // reference closes only the fragment that created it.
                            access$finishWithSuccess((SCApplyNowSuccessConfirmationFragment) receiver);
                        }

                        CloseReference(SCApplyNowSuccessConfirmationFragment fragment) {
                            super(0, fragment);
                        }

                        @Override
                        public final String j() {
                            return "close";
                        }

                        @Override
                        public final KDeclarationContainer k() {
                            return Reflection.a(SCApplyNowSuccessConfirmationFragment.class);
                        }

                        @Override
                        public final String m() {
                            return "close()V";
                        }
                    }
                    // A click finishes the hosting activity with RESULT_OK through
                    // finishWithSuccess.
                    ViewClickBinder.setOnClick(button, new CloseReference(this));
                    // Loading and the shown notification happen only on a fresh view, not on a
                    // restored state, so the presenter does not repeat them after recreation.
                    if (bundle == null) {
                        ApplyNowSuccessConfirmationPresenter launchPresenter3 = this.presenter;
                        if (launchPresenter3 != null) {
                            // This is the first point where a missing "listing" argument surfaces,
                            // as IllegalArgumentException("listing").
                            launchPresenter3.loadRecommendations(getListingModel());
                            ApplyNowSuccessConfirmationPresenter launchPresenter4 = this.presenter;
                            if (launchPresenter4 != null) {
                                launchPresenter4.onViewShown();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("successButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }


    /**
     * ListingArgProvider only checks for ListingModel, so the cast is where the value must also be
     * an SCListingModel.
     */
    private final SCListingModel getListingModel() {
        Lazy delegate = this.listingModel$delegate;
        KProperty property = delegatedProperties[1];
        return (SCListingModel) delegate.getValue();
    }

    private final ArrayList<JobListingModel> getRecommendations() {
        Lazy delegate = this.recommendations$delegate;
        KProperty property = delegatedProperties[0];
        return (ArrayList) delegate.getValue();
    }

    @Override
    public void onViewReady() {
        // The exit transition is set before navigating, so the fade applies when the navigator
        // shows the recommendations.
        setupExitTransition();
        SCApplyNowSuccessNavigator sCApplyNowSuccessNavigator = this.navigator;
        if (sCApplyNowSuccessNavigator != null) {
            // Passes the whole argument list and the listing's id; getListingId on the lazily
            // loaded listing requires that argument to be present.
            sCApplyNowSuccessNavigator.showRecommendations(getRecommendations(), getListingModel().getListingId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    /**
     * The drawable is created on first access from DrawableIds.sc_login_success_animated_vector,
     * so drawableUtil must already be injected. Later calls return the same instance.
     */
    private final AnimatedVectorDrawableCompat getSuccessIconDrawable() {
        Lazy delegate = this.successIconDrawable$delegate;
        KProperty property = delegatedProperties[2];
        return (AnimatedVectorDrawableCompat) delegate.getValue();
    }

    @Override
    protected void loadPresenterData() {
        ApplyNowSuccessConfirmationPresenter launchPresenter = this.presenter;
        if (launchPresenter != null) {
            // Hands the lazily read listing to the presenter; it throws if the "listing" argument
            // is missing.
            launchPresenter.setListing(getListingModel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_apply_now_success_confirmation;
    }

    /**
     * Static accessors let the anonymous callback, the runnable and CloseReference reach private
     * members of the fragment.
     */
    public static final AnimatedVectorDrawableCompat access$getSuccessIconDrawable(SCApplyNowSuccessConfirmationFragment $receiver) {
        return $receiver.getSuccessIconDrawable();
    }

    public static final AnimatorSet access$createContentAnimator(SCApplyNowSuccessConfirmationFragment $receiver) {
        return $receiver.createContentAnimator();
    }

    public static final void access$finishWithSuccess(SCApplyNowSuccessConfirmationFragment $receiver) {
        $receiver.finishWithSuccess();
    }

    public final SCDrawableUtil getDrawableUtil() {
        SCDrawableUtil drawableUtil = this.drawableUtil;
        if (drawableUtil != null) {
            return drawableUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawableUtil");
        throw null;
    }

    public final ImageView getSuccessIcon() {
        ImageView imageView = this.successIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("successIcon");
        throw null;
    }

    /**
     * The constructor only wraps the providers, so nothing is read here. newInstance calls
     * setArguments after construction, and the lazy reads still see those arguments. Each lazy
     * computes its value once per fragment instance.
     */
    public SCApplyNowSuccessConfirmationFragment() {
        final class SuccessIconDrawableLambda extends Lambda<AnimatedVectorDrawableCompat> implements Function0<AnimatedVectorDrawableCompat> {
            @Override
            public final AnimatedVectorDrawableCompat invoke() {
                return SCApplyNowSuccessConfirmationFragment.this.getDrawableUtil().getAnimatedVectorDrawable(DrawableIds.sc_login_success_animated_vector);
            }

            SuccessIconDrawableLambda() {
                super(0);
            }
        }
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        lazy = LazyKt.lazy(new RecommendationsArgProvider(this, "recommendations", null));
        this.recommendations$delegate = lazy;
        lazy2 = LazyKt.lazy(new ListingArgProvider(this, "listing", null));
        this.listingModel$delegate = lazy2;
        lazy3 = LazyKt.lazy(new SuccessIconDrawableLambda());
        this.successIconDrawable$delegate = lazy3;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static final class ConfirmationFragmentFactory {
        private ConfirmationFragmentFactory() {
        }

        /**
         * Writes the two Bundle keys that the lazy providers read, so the key strings must match.
         * Both values must be non-null, or the call throws before the fragment is created.
         */
        public final SCApplyNowSuccessConfirmationFragment newInstance(ArrayList<JobListingModel> arrayList, SCListingModel listing) {
            Intrinsics.checkParameterIsNotNull(arrayList, "recommendations");
            Intrinsics.checkParameterIsNotNull(listing, "listingModel");
            SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment = new SCApplyNowSuccessConfirmationFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("recommendations", arrayList);
            bundle.putSerializable("listing", listing);
            sCApplyNowSuccessConfirmationFragment.setArguments(bundle);
            return sCApplyNowSuccessConfirmationFragment;
        }

        public ConfirmationFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // FACTORY is created once, when the class loads.
        ConfirmationFragmentFactory factory = new ConfirmationFragmentFactory(null);
        FACTORY = factory;
    }
}
