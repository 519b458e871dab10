/*
 * Chooses which LoginType implementation is used, based on the configuration repository. The
 * anonymous object returns a basic login when basic login is enabled and an OAuth login otherwise.
 * getLoginType returns whatever loginTypeLazy$delegate yields, cast to LoginType. Marked
 * Singleton, so the injector shares one provider within its scope.
 */
package com.stepstone.base.screen.account.model;

import c.c_2;
import kotlin.jvm.internal.Intrinsics;
import c.d.b.n;
import c.d.b.p;
import c.d_2;
import c.f.e_2;

import app.repository.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCLoginTypeProvider {

    private final ConfigRepository configRepository;

    // The login flow is chosen from the configuration on first access
    private final c_2 loginTypeLazy$delegate =
            d_2.a(new c.d.a.a_2() {
                @Override
                public Object a() {
                    // The setting is read when this method runs, not when the provider is
                    // constructed.
                    if (configRepository.isBasicLoginEnabled()) {
                        return (LoginType) new SCLoginTypeBasic();
                    } else {
                        return (LoginType) new SCLoginTypeOAuth();
                    }
                }
            });

    public final LoginType getLoginType() {
        return ((LoginType) loginTypeLazy$delegate.a());
    }

    @Inject
    public SCLoginTypeProvider(ConfigRepository configRepository) {
        Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
        this.configRepository = configRepository;
    }

    static final e_2[] $$delegatedProperties =
            new e_2[]{(e_2) p.a(new n(p.a
                    (SCLoginTypeProvider.class), "loginType", "getLoginType()Lcom/stepstone/base/screen/account/model/SCLoginType;"))};

    public static final ConfigRepository access$getConfigRepository$p(SCLoginTypeProvider $this) {
        return $this.configRepository;
    }
}
