package com.stepstone.base.network.manager.oauth

import android.annotation.SuppressLint
import com.android.volley.Request
import com.android.volley.s_2
import com.stepstone.base.network.generic.NetworkRequest
import com.stepstone.base.util.RequestMarker
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import iy.Completable
import iy.Single
import app.model.SCUserInfoModel
import oi.MigrationService
import oi.TokenService
import si.LogOutAction
import sk.EventBus
import ti.RequestException
import toothpick.InjectConstructor
import background.FeatureResolver

/**
 * Handler responsible for executing migration from basic auth to OAuth
 *
 */
@InjectConstructor
class SCBasicOAuthMigrationHandler(
        private val sessionUtil: SCSessionUtil,
        private val uriUtil: SCUriUtil) {

    /**
     * These are resolved from EventBus on first use, so their registrations only need to exist by
     * the time migration runs.
     */
    private val logOutAction: LogOutAction by lazy { EventBus[LogOutAction::class.java] }
    private val tokenService: TokenService by lazy { EventBus[TokenService::class.java] }
    private val migrationService: MigrationService by lazy { EventBus[MigrationService::class.java] }

    /***
     * Executes migration logic based on saved credentials and predefined logout action
     *
     * @param successfulMigrationAction action to execute after successfull migration, default nop action is set
     * @param unsuccessfulMigrationAction action to execute after unsuccessful migration - after migration failed
     * then logout is performed
     */
    fun executeMigrationInternal(successfulMigrationAction: () -> Unit = {}, unsuccessfulMigrationAction: () -> Unit = {}): Completable {
        // Any error from the token request or from migrate() runs the failure action and then
        // logOutAction. The tokens are stored before migrate() is called.
        return requestPasswordToken(sessionUtil.username, sessionUtil.password)
                .doOnSuccess { storeCredentials(it.accessToken(), it.refreshToken()) }
                .flatMap { migrationService.migrate() }
                .doOnSuccess { successfulMigrationAction() }
                .doOnError {
                    try {
                        unsuccessfulMigrationAction()
                    } finally {
                        logOutAction()
                    }
                }
                .ignoreElement()
    }

    @SuppressLint("VisibleForTests")
    fun executeMigration() {
        // blockingAwait blocks the calling thread until migration completes or fails.
        executeMigrationInternal(unsuccessfulMigrationAction = {
            throw RequestException(s_2())
        }).blockingAwait()
    }

    /**
     * Checks needed conditions to perform migration, whether the request needs authentication
     * token etc.
     *
     * @return requirement for migration process
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> needsMigration(
            request: NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>): Boolean
            where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestMarker {
        // Migration applies only to authenticated requests while both basic credentials are still
        // stored. FeatureResolver requests are excluded.
        return request.requiresAuth() && !sessionUtil.username.isNullOrEmpty()
                && !sessionUtil.password.isNullOrEmpty() && request !is FeatureResolver
    }

    /**
     * Makes a request for password token
     *
     */
    private fun requestPasswordToken(username: String, password: String): Single<SCUserInfoModel> {
        val encodedUsername = uriUtil.encode(username)
        val encodedPassword = uriUtil.encode(password)
        return tokenService.requestToken(
                encodedUsername,
                encodedPassword,
                "STANDARD")
    }

    /**
     * Stores the received tokens and clears the stored basic auth credentials.
     */
    private fun storeCredentials (accessToken: String, refreshToken: String) {
        sessionUtil.accessToken = accessToken
        sessionUtil.refreshToken = refreshToken
        // Clearing the basic credentials makes needsMigration return false afterwards, so a
        // successful token exchange is not repeated.
        sessionUtil.username = ""
        sessionUtil.password = ""
    }

}
