/*
 * Shows a strength card. In onCreate the screen inflates the subclass layout and attaches itself
 * to the injected StrengthCardPresenter. It tells the presenter to begin in onActivityReady and
 * detaches it in onDestroy. The presenter reports back through the StrengthCardView methods, and
 * each one is passed to the injected navigator, which shows the card or an error screen whose
 * background colour comes from the subclass. Every use of presenter or strengthCardNavigator
 * throws an uninitialized-property exception while the field is still null.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.os.Bundle;

import com.app.feature.goodco.contract.StrengthCardPresenter;
import com.app.feature.goodco.contract.StrengthCardView;
import com.app.feature.goodco.data.model.PsycheModel;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment;
import com.stepstone.base.presentation.common.view.model.DefaultErrorScreenParams;
import com.stepstone.base.presentation.common.view.model.ErrorScreenParams;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public abstract class SCBaseGoodCoStrengthCardActivity extends SCActivity implements StrengthCardView, SCCommonErrorScreenFragment.ErrorScreenListener {

    /**
     * Injected. It must be set before onCreate runs, because onCreate calls attachView on it and
     * throws if it is null.
     */
    @Inject
    public StrengthCardPresenter presenter;

    @Inject
    public SCGoodCoStrengthCardNavigator strengthCardNavigator;

    // The last two arguments are the default-argument mask and marker of the Kotlin constructor.
    private final ErrorScreenParams createErrorModel() {
        return new ErrorScreenParams(0, StringResources.sc_good_co_strength_card_generic_error_text, 0, getBackgroundColorRes(), 5, null);
    }

    /**
     * Builds the params for the default error screen. Unlike createErrorModel, it passes 0 in the
     * second slot instead of the generic error text resource, and keeps only the subclass
     * background colour.
     */
    private final DefaultErrorScreenParams createDefaultModel() {
        return new DefaultErrorScreenParams(0, 0, 0, getBackgroundColorRes(), 7, null);
    }

    /**
     * The colour resource used as the background by both error-screen param builders.
     */
    public abstract int getBackgroundColorRes();

    /**
     * The layout that onCreate inflates before the presenter is attached.
     */
    public abstract int getLayoutRes();

    @Override
    public void showAppLink() {
        // Falls back to the interface's default implementation. The full-screen subclass overrides
        // this to make its link view visible.
        StrengthCardView.DefaultImpls.showAppLink(this);
    }

    @Override
    public void showDefaultError() {
        SCGoodCoStrengthCardNavigator navigator = this.strengthCardNavigator;
        if (navigator != null) {
            navigator.showErrorScreen(createDefaultModel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("strengthCardNavigator");
            throw null;
        }
    }

    @Override
    public void onStrengthCardRemoved() {
        SCGoodCoStrengthCardNavigator navigator = this.strengthCardNavigator;
        if (navigator != null) {
            // The navigator removes the current card before the presenter is asked to reload. If
            // the presenter is missing, the exception comes only after the card is already gone.
            navigator.removeStrengthCard();
            StrengthCardPresenter strengthCardPresenter = this.presenter;
            if (strengthCardPresenter != null) {
                strengthCardPresenter.reloadStrengthCard();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("strengthCardNavigator");
            throw null;
        }
    }

    @Override
    protected void onActivityReady() {
        StrengthCardPresenter strengthCardPresenter = this.presenter;
        if (strengthCardPresenter != null) {
            // The presenter is told to begin only here, not in onCreate, where it is just
            // attached.
            strengthCardPresenter.onViewReady();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final StrengthCardPresenter getPresenter() {
        StrengthCardPresenter strengthCardPresenter = this.presenter;
        if (strengthCardPresenter != null) {
            return strengthCardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final SCGoodCoStrengthCardNavigator getStrengthCardNavigator() {
        SCGoodCoStrengthCardNavigator navigator = this.strengthCardNavigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("strengthCardNavigator");
        throw null;
    }

    @Override
    public void showStrengthCard(PsycheModel psycheModel) {
        Intrinsics.checkParameterIsNotNull(psycheModel, "model");
        SCGoodCoStrengthCardNavigator navigator = this.strengthCardNavigator;
        if (navigator != null) {
            // The second argument is true when the subclass has no toolbar. The dialog subclass
            // returns false from hasToolbar, so it passes true.
            navigator.showStrengthCard(psycheModel, !hasToolbar());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("strengthCardNavigator");
            throw null;
        }
    }

    @Override
    public void showError() {
        SCGoodCoStrengthCardNavigator navigator = this.strengthCardNavigator;
        if (navigator != null) {
            navigator.showErrorScreen(createErrorModel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("strengthCardNavigator");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set before attachView, so the subclass layout exists before the
        // presenter can call back into this view.
        setContentView(getLayoutRes());
        StrengthCardPresenter strengthCardPresenter = this.presenter;
        if (strengthCardPresenter != null) {
            strengthCardPresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StrengthCardPresenter strengthCardPresenter = this.presenter;
        if (strengthCardPresenter != null) {
            // Detaching ends the pairing that onCreate started with attachView.
            strengthCardPresenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void hideAppLink() {
        StrengthCardView.DefaultImpls.hideAppLink(this);
    }
}
