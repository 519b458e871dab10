/*
 * Answers a login-type query by delegating to the object returned by SCLoginTypeProvider.get();
 * the repository adds only argument null checks.
 */
package com.stepstone.base.data.repository;

import b.b.Single;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.domain.b.LoginTypeRepository;
import com.stepstone.base.domain.model.LoginTypeApiModel;
import com.stepstone.base.presentation.account.model.SCLoginTypeProvider;

import javax.inject.Inject;

public final class SCLoginTypeRepositoryImpl implements LoginTypeRepository {

    private final SCLoginTypeProvider loginTypeProvider;

    @Inject
    public SCLoginTypeRepositoryImpl(SCLoginTypeProvider loginTypeProvider) {
        Intrinsics.checkParameterIsNotNull(loginTypeProvider, "loginTypeProvider");
        this.loginTypeProvider = loginTypeProvider;
    }

    @Override
    public Single<LoginTypeApiModel> login(String email, String password, String loginFlow) {
        // email, password and loginFlow must all be non-null; empty strings pass.
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(loginFlow, "loginFlow");

        // get() is called on every login rather than once at construction, so the fetching object
        // is chosen per call. The Single from fetchLoginType is returned unchanged, so its timing
        // and errors are its own.
        return loginTypeProvider.get().fetchLoginType(email, password, loginFlow);
    }
}
