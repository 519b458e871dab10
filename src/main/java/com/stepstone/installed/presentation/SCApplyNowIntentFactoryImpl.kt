/*
 * Maps the ApplyNowIntentFactory navigation contract onto concrete apply screens by delegating to
 * each target activity's createIntent. One-click apply opens SCOneClickApplyConfirmationActivity,
 * and the regular flow opens ApplyActivity.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view.SCOneClickApplyConfirmationActivity

import toothpick.InjectConstructor

import navigation.ApplyNowIntentFactory

/**
 * Holds no state, so Toothpick can build it through its no-argument constructor.
 */
@InjectConstructor
class SCApplyNowIntentFactoryImpl : ApplyNowIntentFactory {

    /**
     * Arguments are forwarded unchanged and in the same order.
     */
    override fun createOneClickApplyIntent(context: Context, trackingCode: String, listingId: String, userId: String): Intent =
            SCOneClickApplyConfirmationActivity.createIntent(context, trackingCode, listingId, userId)

    override fun createApplyIntent(context: Context, applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean, applyOpenType: Int): Intent =
            ApplyActivity.createIntent(context, applyTypeDetails, screeningQuestionsAvailable, applyOpenType)
}
