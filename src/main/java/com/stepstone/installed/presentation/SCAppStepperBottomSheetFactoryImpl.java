/*
 * Implements AppStepperBottomSheetFactory by delegating each create call to the companion
 * newInstance of the matching apply-flow bottom sheet. Arguments pass through unchanged and in the
 * same order. Each result is returned as a BottomSheetDialogFragment, so callers depend only on
 * the interface and never on the concrete sheet classes. The class holds no state, and its @Inject
 * no-argument constructor lets the dependency injector supply it wherever the interface is
 * requested.
 */
package com.stepstone.installed.presentation;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.screen.newlisting.component.bottomsheet.AppStepperBottomSheetFactory;
import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.feature.appstepper.presentation.view.SCApplyDetailsBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCApplyFormBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCApplyStatusBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCInterviewSubsequentBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCRecruiterContactBottomSheet;

import javax.inject.Inject;

/**
 * Builds the app stepper bottom sheets.
 */
public final class SCAppStepperBottomSheetFactoryImpl implements AppStepperBottomSheetFactory {

    @Inject
    public SCAppStepperBottomSheetFactoryImpl() {}

    @Override
    public BottomSheetDialogFragment createRecruiterContactBottomSheet(boolean showTracking, ApplyStatusModel applyStatus,
                                        String userId, String listingTitle,
                                        long jobId, ApplyType applyType) {
        // Only the recruiter-contact sheet takes the user id, listing title and job id on top of
        // the tracking flag, status model and apply type. It receives all six arguments in the
        // interface's order.
        return SCRecruiterContactBottomSheet.Companion.newInstance(showTracking, applyStatus, userId, listingTitle, jobId, applyType);
    }

    @Override
    public BottomSheetDialogFragment createApplyStatusBottomSheet(boolean showTracking, ApplyStatusModel applyStatusModel, ApplyType applyType) {
        // The status, form and details sheets share one signature: tracking flag, status model,
        // apply type.
        return SCApplyStatusBottomSheet.Companion.newInstance(showTracking, applyStatusModel, applyType);
    }

    @Override
    public BottomSheetDialogFragment createApplyFormBottomSheet(boolean showTracking, ApplyStatusModel applyStatusModel, ApplyType applyType) {
        return SCApplyFormBottomSheet.Companion.newInstance(showTracking, applyStatusModel, applyType);
    }

    @Override
    public BottomSheetDialogFragment createApplyDetailsBottomSheet(boolean showTracking, ApplyStatusModel applyStatusModel, ApplyType applyType) {
        return SCApplyDetailsBottomSheet.Companion.newInstance(showTracking, applyStatusModel, applyType);
    }

    @Override
    public BottomSheetDialogFragment createInterviewSubsequentBottomSheet(boolean showTracking, ApplyStatusModel applyStatusModel) {
        // The interview-subsequent sheet receives no ApplyType, only the tracking flag and status
        // model.
        return SCInterviewSubsequentBottomSheet.Companion.newInstance(showTracking, applyStatusModel);
    }
}
