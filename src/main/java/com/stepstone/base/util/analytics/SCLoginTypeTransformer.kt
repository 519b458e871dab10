/*
 * Maps the current session's login state and login method onto an analytics LoginType.
 */
package com.stepstone.base.util.analytics

import app.repository.SessionRepository
import app.tracking5.LoginType
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginTypeTransformer @Inject constructor(
        private val sessionUtil: SCSessionUtil
) {
    /**
     * The checks run in order, and each one queries isLoggedIn and getLoginType again. A
     * logged-out session, or one with any other method, falls through to ANONYMOUS. For example,
     * logged in via GOOGLE gives LOGGED_IN_GOOGLE, but logged out with GOOGLE stored gives
     * ANONYMOUS.
     */
    fun getLoginType(): LoginType {
        if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() == SessionRepository.LoginMethod.FACEBOOK) {
            return LoginType.LOGGED_IN_FACEBOOK

        }
        if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() == SessionRepository.LoginMethod.GOOGLE) {
            return LoginType.LOGGED_IN_GOOGLE

        }
        if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() == SessionRepository.LoginMethod.MAGIC_LINK) {
            return LoginType.LOGGED_IN_MAGIC_LINK

        }
        if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() == SessionRepository.LoginMethod.SMART_LOCK) {
            return LoginType.LOGGED_IN_SMART_LOCK

        }
        // The DEFAULT login method is reported as a password login.
        if (sessionUtil.isLoggedIn() && sessionUtil.getLoginType() == SessionRepository.LoginMethod.DEFAULT) {
            return LoginType.LOGGED_IN_PASSWORD
        }
        return LoginType.ANONYMOUS

    }


}
