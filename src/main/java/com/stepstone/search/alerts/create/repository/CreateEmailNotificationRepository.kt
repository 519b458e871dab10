/*
 * Creates an email notification through the injected API and returns every outcome as a LoadState
 * instead of throwing. The caller's candidate id, token and execution id go into the request
 * metadata beside a fixed campaign value. A returned response becomes Success. Failures are
 * logged, then a 409 HttpException maps to Idle and anything else maps to Loading.
 */
package com.stepstone.search.alerts.create.repository

import com.stepstone.search.alerts.common.model.EmailNotificationMetadata
import com.stepstone.search.alerts.create.repository.model.CreateEmailNotificationRequest
import logging.Logger
import api.CreateEmailNotificationApi
import javax.inject.Inject
import network.exception.HttpException
import state.LoadState

class CreateEmailNotificationRepository @Inject constructor(
    private val createEmailNotificationApi: CreateEmailNotificationApi,
) {

    suspend fun createEmailNotification(
        candidateId: String,
        token: String,
        executionId: String,
    ): LoadState {
        return try {
            // getOrThrow turns a failed result into an exception, so each failure reaches one of
            // the catch blocks below.
            val response = createEmailNotificationApi.createEmailNotification(
                CreateEmailNotificationRequest(
                    campaign = "Ja",
                    metadata = EmailNotificationMetadata(
                        candidateId,
                        token,
                        executionId,
                    ),
                ),
            ).getOrThrow()
            LoadState.Success(response)
        } catch (exception: HttpException) {
            Logger.error(exception)
            // 409 Conflict is reported apart from other failures
            if (exception.code == 409) {
                LoadState.Idle
            } else {
                LoadState.Loading
            }
        } catch (exception: Exception) {
            Logger.error(exception)
            LoadState.Loading
        }
    }
}
