/*
 * Supplies the login source label for tracking, and every call returns the same constant string.
 */
package com.stepstone.account.tracking.repository

import loginsource.LoginSourceRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginSourceRepositoryImpl @Inject constructor() : LoginSourceRepository {
    override fun getLoginSource(): String {
        return "candidateLoginPage_SplashHardLoginWall"
    }
}
