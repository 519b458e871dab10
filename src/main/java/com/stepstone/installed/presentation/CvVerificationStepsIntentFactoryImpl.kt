/*
 * Builds an Intent that launches CvVerificationActivity and carries the given ExtraProfileData as
 * an extra; the class holds no state, so one instance can serve every call.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.feature.login.cvverification.presentation.view.CvVerificationActivity

import intentfactory.CvVerificationStepsIntentFactory

import javax.inject.Singleton

/**
 * Provides for given ExtraProfileData an [Intent] that opens [CvVerificationActivity].
 */
@Singleton
class CvVerificationStepsIntentFactoryImpl : CvVerificationStepsIntentFactory {

    override fun createIntent(context: Context, extraProfileData: ExtraProfileData): Intent =
        Intent(context, CvVerificationActivity::class.java).apply {
            // The receiving activity must read the data back under this same key.
            putExtra("extraProfileData", extraProfileData)
        }
}
