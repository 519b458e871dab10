/*
 * Runs application initialization for the splash screen, then reports whether the splash screen
 * feature is enabled. The answer is held back so the splash lasts at least one second from when
 * the chain was built. The start time is read eagerly in buildUseCaseSingle. A Callable chained
 * onto initialize(params) reads the feature flag. The flag is then re-wrapped with y.a and passed
 * on with the remaining milliseconds from computeRemainingSplashTime.
 */
package com.stepstone.base.domain.interactor;

import android.annotation.SuppressLint;

import com.stepstone.base.common.initializer.InitializerConfig;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.service.ApplicationInitializerService;
import background.FeatureResolver;
import com.stepstone.base.core.common.os.SCDateProvider;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.h0.n;
import h.b.y;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class SCInitApplicationOnSplashScreenUseCase extends SingleUseCase<Boolean, InitializerConfig> {

    private final ApplicationInitializerService applicationInitializerService;

    private final FeatureResolver featureResolver;

    private final SCDateProvider dateProvider;

    @Inject
    public SCInitApplicationOnSplashScreenUseCase(ApplicationInitializerService applicationInitializerService, FeatureResolver featureResolver, SCDateProvider dateProvider, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applicationInitializerService = applicationInitializerService;
        this.featureResolver = featureResolver;
        this.dateProvider = dateProvider;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public y<Boolean> buildUseCaseSingle(final InitializerConfig params) {
        // A null config returns an error single instead of throwing, and initialization is never
        // started.
        if (params == null) {
            y<Boolean> error = y.a(new IllegalArgumentException("Params shouldn't be null."));
            return error;
        }

        // Captured while building, so the one-second budget counts from build time rather than
        // from subscription.
        final long startTime = dateProvider.getCurrentTime();
        y single = applicationInitializerService.initialize(params)
                .a(new Callable<Boolean>() {

                    @Override
                    public Boolean call() {
                        return isFeatureEnabled();
                    }

                    private boolean isFeatureEnabled() {
                        return featureResolver.isSplashScreenFeatureEnabled();
                    }
                })
                .a(new n<Boolean, y<Boolean>>() {
                    @Override
                    public y<Boolean> apply(Boolean it) {
                        // The remaining time is computed only once the flag has arrived, so time
                        // spent initializing is subtracted from the wait.
                        return y.a(it).a(computeRemainingSplashTime(startTime), TimeUnit.MILLISECONDS);
                    }
                });
        return single;
    }

    // the splash screen stays for at least one second in total
    private long computeRemainingSplashTime(long startTime) {
        return Math.max(1000 - (dateProvider.getCurrentTime() - startTime), 0);
    }

}
