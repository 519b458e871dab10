/*
 * Chooses which login flow the product uses: basic login when the config repository reports it
 * enabled, otherwise OAuth. The constructor wraps that choice in a Kotlin lazy delegate, so the
 * config is read on the first getLoginType call rather than at injection time. Every later call
 * returns the same login type instance.
 */
package com.stepstone.base.presentation.account.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides implementation of {@link SCBaseLoginType} depending on product configuration.
 */
@Singleton
public final class SCLoginTypeProvider {

    /**
     * Holds the lazily created login type. Kotlin's default lazy runs its initializer at most once
     * and caches the result.
     */
    private final Lazy loginType$delegate;

    private final app.repository.ConfigRepository configRepository;


    /**
     * Returns information about type of login used in current product.
     *
     * @return login type
     */
    public final SCBaseLoginType getLoginType() {
        Lazy loginTypeLazy = loginType$delegate;
        KProperty loginTypeProperty = loginTypeProperties[0];
        // The first call runs LoginTypeInitializer. Later calls return the cached object, even if
        // the config has changed since then.
        return (SCBaseLoginType) loginTypeLazy.getValue();
    }

    /**
     * @param configRepository implementation of {@link app.repository.ConfigRepository}
     */
    @Inject
    public SCLoginTypeProvider(app.repository.ConfigRepository configRepository) {
        Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
        this.configRepository = configRepository;
        final class LoginTypeInitializer extends Lambda<SCBaseLoginType> implements i.x.c.Function0<SCBaseLoginType> {
            @Override
            public final SCBaseLoginType invoke() {
                return configRepository.isBasicLoginEnabled() ? new SCLoginTypeBasic() : new SCLoginTypeOAuth();
            }

            LoginTypeInitializer() {
                super(0);
            }
        }
        loginType$delegate = LazyKt.lazy(new LoginTypeInitializer());
    }

    static final KProperty[] loginTypeProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.a(SCLoginTypeProvider.class), "loginType", "getLoginType()Lcom/stepstone/base/presentation/account/model/SCBaseLoginType;"))};
}
