/*
 * Creates an onboarding presenter for an Activity that is also its view, and runs scope injection
 * on it before returning it, so callers get a presenter whose @Inject fields are filled.
 */
package com.stepstone.feature.onboarding.screen.onboarding.presenter;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.injection.ScopeInjector;

import onboarding.contract.OnBoardingView;
import onboarding.contract.OnBoardingPresenter;

import javax.inject.Singleton;

@ActivityScope
@Singleton
public class SCOnBoardingPresenterFactory {

    public <T extends Activity & OnBoardingView> OnBoardingPresenter createPresenter(T view) {
        SCOnBoardingPresenter presenter = new SCOnBoardingPresenter(view);

        // Must come after the constructor and before any presenter call, since the use cases and
        // repositories are null until this fills them.
        ScopeInjector.inject(presenter, view);

        return presenter;
    }
}
