/*
 * Toothpick member injector that sets the three @Inject fields of SCRefreshOAuthTokens, each
 * resolved by class from the scope passed to inject.
 */
package com.stepstone.base.screen.applynow.state.internal

import app.repository.UserRepository
import background.FeatureResolver
import com.stepstone.base.util.SCSessionUtil
import toothpick.MemberInjector
import toothpick.Scope

class `SCRefreshOAuthTokens$$MemberInjector` : MemberInjector<SCRefreshOAuthTokens> {
    override fun inject(target: SCRefreshOAuthTokens, scope: Scope) {
        target.userRepository = scope.getInstance(UserRepository::class.java)
        target.sessionUtil = scope.getInstance(SCSessionUtil::class.java)
        target.featureResolver = scope.getInstance(FeatureResolver::class.java)
    }
}
