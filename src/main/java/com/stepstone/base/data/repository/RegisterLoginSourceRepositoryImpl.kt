/*
 * Keeps the login source last reported by RegisterLoginSourceProvider in memory; because the class
 * is a singleton, the value is shared app-wide.
 */
package com.stepstone.base.data.repository

import app.repository.RegisterLoginSourceRepository
import com.stepstone.base.util.analytics.RegisterLoginSourceProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterLoginSourceRepositoryImpl @Inject constructor(
    private val sourceProvider: RegisterLoginSourceProvider
) : RegisterLoginSourceRepository {

    /**
     * Starts empty and is replaced on each storeLoginSource call.
     */
    private var lastSource: String = ""

    override fun storeLoginSource() {
        lastSource = sourceProvider.loginSource()
    }
}
