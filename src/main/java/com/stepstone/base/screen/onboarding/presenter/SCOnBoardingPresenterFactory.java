package com.stepstone.base.screen.onboarding.presenter;

import android.app.Activity;

import com.stepstone.base.ui.onboarding.OnBoardingActivityContract;
import com.stepstone.base.ui.onboarding.OnBoardingPresenter;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.dependencies.DependencyInjector;

@ActivityScope
public class SCOnBoardingPresenterFactory {

    /**
     * The presenter only has its dependencies after DependencyInjector.inject. Callers must not use it
     * before that returns.
     */
    public <T extends Activity & OnBoardingActivityContract> OnBoardingPresenter createPresenter(T view) {
        SCOnBoardingPresenter presenter = new SCOnBoardingPresenter(view);
        DependencyInjector.inject(presenter, view);
        return presenter;
    }
}
