/*
 * Holds a composable lambda whose only content is the shared loading view.
 */
package com.stepstone.feature.alerts.screen.create

import androidx.compose.runtime.Composable
import app.ui.loading.LoadingView

internal object ConsolidatedCreateJobAlertComposables {

    val composableLambda: @Composable () -> Unit = {
        LoadingView()
    }
}
