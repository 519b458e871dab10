/*
 * Toothpick member injector for SCLoginTypeOAuth. inject fills seven fields of a target that is
 * already constructed, looking each one up by its type in the given scope. The target must
 * therefore exist before this runs, and every one of these types must be resolvable from that
 * scope.
 */
package com.stepstone.base.presentation.account.model;

import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SchedulersTransformer;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.OAuthRepository;
import app.repository.UserRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the members of {@link SCLoginTypeOAuth}.
 */
public final class SCLoginTypeOAuth__MemberInjector implements MemberInjector<SCLoginTypeOAuth> {
    @Override
    public void inject(SCLoginTypeOAuth target, Scope scope) {
        // Fields are assigned one at a time in this order, so if a lookup throws partway through,
        // the fields assigned before it stay set.
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
        target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
        target.oAuthRepository = scope.getInstance(OAuthRepository.class);
        target.userRepository = scope.getInstance(UserRepository.class);
        target.userMapper = scope.getInstance(SCUserMapper.class);
        target.uriUtil = scope.getInstance(SCUriUtil.class);
        target.configRepository = scope.getInstance(ConfigRepository.class);
    }
}
