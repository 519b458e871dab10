/*
 * Creates the animators for the apply bottom sheet's steps from one set of injected dependencies,
 * each with DEFAULT timing except ConfirmAnimator. The harmonized-job-ad flag is inverted into
 * isNotHarmonized and passed to the base, default and form animators. The attachment, submit,
 * preview and confirm animators instead share the one BaseAnimator built with the provider, and
 * the type animator gets the feature resolver itself.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import app.experiments.FeatureFlag
import feature.ApplyFormContext
import animator.AnimatorStyle.STANDARD
import animator.ApplyAnimationTiming.DEFAULT
import animator.ApplyDefaultAnimator
import animator.ApplyScreenType
import animator.AttachmentAnimator
import animator.BaseAnimator
import animator.ConfirmAnimator
import animator.FormAnimator
import animator.PreviewAnimator
import animator.SubmitAnimator
import animator.TypeAnimator
import toothpick.InjectConstructor

@InjectConstructor
class ApplyFormsAnimatorProvider(
    private val applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val featureResolver: ApplyFormContext
) {

    /**
     * Built once per provider, so the flag is read at construction and this single instance is
     * shared by every attachment, submit, preview and confirm animator; a later flag change does
     * not reach it.
     */
    private val defaultAnimator = BaseAnimator(DEFAULT, STANDARD, isNotHarmonized())
    /**
     * Reads the flag on every call, so animators from createDefaultAnimator and createFormAnimator
     * reflect its current state, unlike defaultAnimator.
     */
    private fun isNotHarmonized(): Boolean = !featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)

    fun createDefaultAnimator() = ApplyDefaultAnimator(
        timing = DEFAULT,
        isNotHarmonized = isNotHarmonized()
    )

    fun createFormAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) = FormAnimator(
        applyButtonConfig = applyButtonConfig,
        resourcesRepository = resourcesRepository,
        applyTypeDetails = applyTypeDetails,
        applyScreenType = applyScreenType,
        timing = DEFAULT,
        style = STANDARD,
        isNotHarmonized = isNotHarmonized()
    )

    /**
     * Each call produces a fresh AttachmentAnimator, but its defaultAnimator is the provider's
     * shared instance.
     */
    fun createAttachmentAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) =
        AttachmentAnimator(
            applyButtonConfig = applyButtonConfig,
            resourcesRepository = resourcesRepository,
            defaultAnimator = defaultAnimator,
            applyTypeDetails = applyTypeDetails,
            applyScreenType = applyScreenType,
            timing = DEFAULT,
            style = STANDARD
        )

    fun createSubmitAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) =
        SubmitAnimator(
            applyButtonConfig = applyButtonConfig,
            resourcesRepository = resourcesRepository,
            defaultAnimator = defaultAnimator,
            applyTypeDetails = applyTypeDetails,
            applyScreenType = applyScreenType,
            timing = DEFAULT,
            style = STANDARD
        )

    fun createPreviewAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) =
        PreviewAnimator(
            applyButtonConfig = applyButtonConfig,
            resourcesRepository = resourcesRepository,
            defaultAnimator = defaultAnimator,
            applyTypeDetails = applyTypeDetails,
            applyScreenType = applyScreenType,
            timing = DEFAULT,
            style = STANDARD
        )

    /**
     * Gets featureResolver instead of a precomputed isNotHarmonized value, and no style or
     * resources repository is passed.
     */
    fun createTypeAnimator(applyTypeDetails: SCApplyTypeDetails) =
        TypeAnimator(
            applyButtonConfig = applyButtonConfig,
            applyTypeDetails = applyTypeDetails,
            timing = DEFAULT,
            featureResolver = featureResolver
        )

    /**
     * Arguments are positional, in the order button config, resources, shared default animator,
     * type details; timing and style are not passed here.
     */
    fun createConfirmAnimator(applyTypeDetails: SCApplyTypeDetails) =
        ConfirmAnimator(applyButtonConfig, resourcesRepository, defaultAnimator, applyTypeDetails)
}
