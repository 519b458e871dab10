/*
 * Builds SCRegistrationClickableTextProvider instances for Toothpick, using the given scope as the
 * target. It passes the values targetScope.c yields for the preferences repository, locale util
 * and static pages configuration.
 */
package com.stepstone.base.presentation.registration.provider;

import app.repository.PreferencesRepository;
import com.stepstone.base.domain.model.StaticPagesConfigurationModel;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Scope;
import toothpick.Factory;

public final class SCRegistrationClickableTextProvider$$Factory implements Factory<SCRegistrationClickableTextProvider> {
    /**
     * Neither scope nor singleton flag is set, and createInstance constructs with new, so each
     * call yields a new provider.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public SCRegistrationClickableTextProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        PreferencesRepository preferencesRepository = targetScope.c(PreferencesRepository.class);
        SCLocaleUtil localeUtil = targetScope.c(SCLocaleUtil.class);
        return new SCRegistrationClickableTextProvider(preferencesRepository, localeUtil, targetScope.c(StaticPagesConfigurationModel.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
