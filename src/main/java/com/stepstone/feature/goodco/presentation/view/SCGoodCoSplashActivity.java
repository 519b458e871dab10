/*
 * A splash screen that leads the user into a quiz. The injected SplashPresenter is attached in
 * onCreate and receives the ready, resume, continue-click and quiz events. In return it calls
 * showSplash, showLoading, openLogin, showContinueButton and the other view methods. When an
 * access token arrives and the screen is active, the wrapper loads the quiz and reports back
 * through this activity's QuizListener methods. Those open the quiz through the navigator and pass
 * answers, completion and errors on to the presenter. A result for request code 30 either shows
 * the splash again or finishes the screen, and onDestroy releases the wrapper.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import co.solmetro.android.core.api.model.response.Quiz;

import com.app.feature.goodco.R;
import com.app.feature.goodco.contract.SplashPresenter;
import com.app.feature.goodco.contract.SplashView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.util.SCGifLoader;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoNavigator;
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider;
import com.stepstone.feature.goodco.presentation.wrapper.SCGoodCoWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import javax.inject.Inject;

public final class SCGoodCoSplashActivity extends SCActivity implements SplashView, SCGoodCoWrapper.QuizListener {
    /**
     * These view fields are not injected. Each method that uses one throws an
     * uninitialized-property exception if the field is still null when it is reached.
     */
    public LinearLayout contentLayout;

    @Inject
    public SCGifLoader gifLoader;

    @Inject
    public SCGoodCoClickableTextProvider goodCoClickableTextProvider;
    @Inject
    public SCGoodCoNavigator goodCoNavigator;
    @Inject
    public SCGoodCoWrapper goodCoWrapper;

    @Inject
    public SCIntentUtil intentUtil;
    public TextView legalText;
    public SCLoaderButton loaderButton;

    @Inject
    public SplashPresenter presenter;
    public ImageView splashImageView;

    /**
     * Opens a tapped legal-text link by starting the view intent that intentUtil builds from the
     * URL.
     */
    private final void onLegalTextClick(String url) {
        SCIntentUtil util = this.intentUtil;
        if (util != null) {
            startActivity(util.createViewIntent(url));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("intentUtil");
            throw null;
        }
    }

    /**
     * A static bridge that lets the function-reference class in showSplash reach the private
     * onLegalTextClick with this activity as the target.
     */
    public static final void handleLegalTextClick(SCGoodCoSplashActivity activity, String url) {
        activity.onLegalTextClick(url);
    }

    @Override
    public void openGoodCo() {
        SCGoodCoNavigator navigator = this.goodCoNavigator;
        if (navigator != null) {
            navigator.openGoodCo();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("goodCoNavigator");
            throw null;
        }
    }

    @Override
    public void onQuizCompleted() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            // onQuizCompleted and onQuizAlreadyCompleted both end in onQuizFinished, so the
            // presenter cannot tell a quiz finished now from one finished earlier.
            splashPresenter.onQuizFinished();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onQuizAlreadyCompleted() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            splashPresenter.onQuizFinished();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void showContinueButton() {
        SCLoaderButton button = this.loaderButton;
        if (button != null) {
            // The button label changes before legalText is checked. A null legalText therefore
            // throws after the label has already been swapped.
            button.setText(R.string.sc_activity_good_co_splash_continue_button);
            TextView textView = this.legalText;
            if (textView != null) {
                // Visibility 8 is View.GONE, so the legal text no longer takes up space once the
                // continue label is shown.
                textView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("legalText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loaderButton");
            throw null;
        }
    }

    @Override
    protected void onActivityReady() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            splashPresenter.onViewReady();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final LinearLayout getContentLayout() {
        LinearLayout linearLayout = this.contentLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
        throw null;
    }

    public final SplashPresenter getPresenter() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            return splashPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onQuestionAnswered(int index) {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            // The listener's index is shifted by one before it reaches the presenter. For example,
            // the first answer, index 0, is reported as 1.
            splashPresenter.onQuestionAnswered(index + 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onQuizClosed() {
        // Closing the quiz also ends this screen. The button is reset first, and finish then
        // closes the activity.
        hideLoading();
        finish();
    }

    @Override
    public void showLoading() {
        SCLoaderButton button = this.loaderButton;
        if (button != null) {
            button.showLoader();
            // Disabling the button blocks further continue taps, so the click listener cannot
            // start the quiz again until hideLoading re-enables it.
            button.setEnabled(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loaderButton");
        throw null;
    }

    @Override
    public void hideLoading() {
        SCLoaderButton button = this.loaderButton;
        if (button != null) {
            button.hideLoader();
            button.setEnabled(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loaderButton");
        throw null;
    }

    @Override
    public void showSplash() {
        // Starts the GIF load, then wires the legal text and the continue button. This method can
        // run again from onActivityResult, and each run sets the legal text and the click listener
        // afresh.
        SCGifLoader loader = this.gifLoader;
        if (loader != null) {
            int splashRes = R.drawable.sc_good_co_splash;
            ImageView imageView = this.splashImageView;
            if (imageView != null) {
                loader.loadGif(splashRes, imageView, new RequestListener<Integer, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, Integer model, Target<GifDrawable> target, boolean isFirstResource) {
                        k.a.a.a(e);
                        // On a load failure the exception is passed on and showError is called.
                        // Returning false leaves the request's own failure handling in place.
                        SCGoodCoSplashActivity.this.showError();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Integer model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // 0 is View.VISIBLE, so the content layout appears only once the GIF is
                        // ready. Returning false lets Glide still put the drawable into the image
                        // view.
                        SCGoodCoSplashActivity.this.getContentLayout().setVisibility(0);
                        return false;
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("splashImageView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gifLoader");
            throw null;
        }
        TextView textView = this.legalText;
        if (textView != null) {
            // LinkMovementMethod is what lets the clickable spans in the legal text respond to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView legalTextView = this.legalText;
            if (legalTextView != null) {
                SCGoodCoClickableTextProvider provider = this.goodCoClickableTextProvider;
                if (provider != null) {
                    Resources resources = getResources();
                    Intrinsics.checkExpressionValueIsNotNull(resources, "resources");

                    // Kotlin function reference to onLegalTextClick, handed to the provider as a callback
                    final class LegalTextClickReference extends FunctionReference implements Function1 {
                        /**
                         * The generic Function1 entry point. It casts the argument to String, runs
                         * the typed invoke and returns Unit.
                         */
                        @Override
                        public Object invoke(Object o) {
                            invoke((String) o);
                            return Unit.a;
                        }

                        /**
                         * Forwards to the static bridge, using the activity that the constructor
                         * stored as the bound receiver.
                         */
                        public final void invoke(String url) {
                            Intrinsics.checkParameterIsNotNull(url, "p1");
                            SCGoodCoSplashActivity.handleLegalTextClick((SCGoodCoSplashActivity) receiver, url);
                        }

                        /**
                         * Arity 1, bound to the given activity, which invoke later reads back as
                         * the receiver.
                         */
                        LegalTextClickReference(SCGoodCoSplashActivity activity) {
                            super(1, activity);
                        }

                        @Override
                        public final String j() {
                            return "onLegalTextClick";
                        }

                        @Override
                        public final KDeclarationContainer k() {
                            return Reflection.a(SCGoodCoSplashActivity.class);
                        }

                        @Override
                        public final String m() {
                            return "onLegalTextClick(Ljava/lang/String;)V";
                        }
                    }
                    // The provider builds the legal text and takes this reference as its link
                    // callback, so a tap on a link ends in onLegalTextClick with that link's URL.
                    legalTextView.setText(provider.getLegalText(resources, new LegalTextClickReference(this)));
                    ViewGroup button = this.loaderButton;
                    if (button != null) {
                        // Each continue tap first tracks the click, then asks the presenter to
                        // start the quiz, in that order.
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                SCGoodCoSplashActivity.this.getPresenter().trackContinueClick();
                                SCGoodCoSplashActivity.this.getPresenter().startQuiz();
                            }
                        });
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loaderButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("goodCoClickableTextProvider");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("legalText");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("legalText");
        throw null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30 is handled. Result 1004 shows the splash again and any other result
        // closes the screen. Other request codes change nothing here.
        if (requestCode == 30) {
            if (resultCode == 1004) {
                showSplash();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sc_activity_good_co_splash);
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            // Attached after the layout is set, so the presenter's later calls reach views that
            // already exist.
            splashPresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SCGoodCoWrapper wrapper = this.goodCoWrapper;
        if (wrapper != null) {
            // Releases the wrapper that loaded the quiz for this screen.
            wrapper.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("goodCoWrapper");
            throw null;
        }
    }

    @Override
    public void onError(Throwable error) {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            // The presenter hears about a quiz error before the throwable is passed on.
            splashPresenter.onQuizError();
            k.a.a.a(error);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            // The presenter is notified on every resume, not just the first.
            splashPresenter.onViewResumed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void showAccountNotLinkedMessage() {
        // notificationUtil is inherited, since this class does not declare it. The message text
        // comes from this feature's string resources.
        notificationUtil.showMessage(getString(R.string.sc_activity_good_co_error_account_not_linked_message), 0);
    }

    @Override
    public void onAccessTokenReceived(String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        // A token that arrives while the screen is not active is dropped, and no quiz load is
        // started.
        if (isActive) {
            SCGoodCoWrapper wrapper = this.goodCoWrapper;
            if (wrapper != null) {
                // This activity is passed as the listener, so the load result comes back through
                // its QuizListener methods.
                wrapper.loadQuiz(accessToken, this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("goodCoWrapper");
                throw null;
            }
        }
    }

    @Override
    public void openLogin() {
        SCGoodCoNavigator navigator = this.goodCoNavigator;
        if (navigator != null) {
            navigator.openLogin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("goodCoNavigator");
            throw null;
        }
    }

    @Override
    protected void setUpActionBar(ActionBar actionBar) {
        super.setUpActionBar(actionBar);
        if (actionBar != null) {
            actionBar.b("");
        }
    }

    @Override
    public void onQuizAvailable(Quiz quiz) {
        Intrinsics.checkParameterIsNotNull(quiz, "quiz");
        // The same isActive guard applies here. A quiz that arrives while the screen is inactive
        // is not opened, and the presenter is not told.
        if (isActive) {
            SCGoodCoNavigator navigator = this.goodCoNavigator;
            if (navigator != null) {
                navigator.openQuiz(quiz);
                SplashPresenter splashPresenter = this.presenter;
                if (splashPresenter != null) {
                    // The presenter learns that the quiz is open only after the navigator has
                    // launched it.
                    splashPresenter.onQuizOpened();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("goodCoNavigator");
                throw null;
            }
        }
    }
}
