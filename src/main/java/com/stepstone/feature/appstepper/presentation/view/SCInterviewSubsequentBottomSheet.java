/*
 * Bottom sheet that lists an application's interviews, newest date first, and opens the add or
 * edit interview screens. Its lazily created view model drives it: screen actions dismiss the
 * sheet, cancel it, or deliver a loaded ApplyStatusModel whose interviews go to the injected
 * adapter. Interview events start the add or edit activity for a result and show progress. Row
 * taps and deletions come back through InterviewActionListener and are forwarded to the view
 * model. The adapter must be injected before onViewCreated, and view lookups go through a cache
 * emptied in onDestroyView.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.component.AutoSuggestDividerDecoration;
import app.model.ApplyStatusModel;
import com.stepstone.base.data.model.Interview;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory;
import com.stepstone.feature.appstepper.AppStepperDrawableResources;
import com.stepstone.feature.appstepper.AppStepperIdResources;
import com.stepstone.feature.appstepper.AppStepperLayoutResources;
import com.stepstone.feature.appstepper.AppStepperStringResources;
import com.stepstone.feature.appstepper.presentation.interview.view.SCAddInterviewActivity;
import com.stepstone.feature.appstepper.presentation.interview.view.SCEditInterviewActivity;
import com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter;
import com.stepstone.feature.appstepper.presentation.view.listener.InterviewActionListener;
import com.stepstone.feature.appstepper.presentation.viewmodel.SCInterviewSubsequentViewModel;
import com.stepstone.feature.appstepper.presentation.viewmodel.event.InterviewEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * SCInterviewSubsequentBottomSheet - bottom sheet listing the interviews of an application and opening the screens for adding or editing them.
 */
public final class SCInterviewSubsequentBottomSheet extends SCBaseAppStepperBottomSheet
        implements InterviewActionListener {

    /**
     * Request code for the add screen; a RESULT_OK reply to it closes the sheet in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_NEW_INTERVIEW = 39;
    /**
     * Request code for the edit screen; onActivityResult takes no action on results carrying it.
     */
    private static final int REQUEST_CODE_EDIT_INTERVIEW = 40;

    /**
     * The only way to create the sheet with its arguments, since Factory2's constructor is
     * private.
     */
    public static final Factory2 factory = new Factory2();

    /**
     * Filled by SCInterviewSubsequentBottomSheet__MemberInjector from the Toothpick scope; it must
     * be set before onViewCreated runs setupRecyclerView.
     */
    @Inject
    public SCInterviewSubsequentAdapter interviewSubsequentAdapter;

    /**
     * Maps view ids to views found under the root view; it is created on the first lookup and
     * cleared when the view is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * The first getViewModel call runs ViewModelInitializer; every later call returns that same
     * instance.
     */
    private final Lazy<SCInterviewSubsequentViewModel> viewModelLazy = LazyKt.lazy(new ViewModelInitializer());

    /**
     * These resource ids are handed to the base sheet through the getter overrides below.
     */
    private final int layoutResId = AppStepperLayoutResources.sc_component_appstepper_sheet_subsequent_interview;
    private final int headerTextResId = AppStepperStringResources.sc_appstepper_sheet_subsequent_interview_header;
    private final int primaryButtonTextResId = AppStepperStringResources.sc_appstepper_sheet_subsequent_interview_primary_button_text;
    private final int secondaryButtonTextResId = AppStepperStringResources.sc_appstepper_sheet_subsequent_interview_secondary_button_text;
    /**
     * Returned by getDialogType, so the step-back prompt for this sheet uses the
     * INTERVIEW_SUBSEQUENT message and button texts.
     */
    private final SCStepBackDialogProvider.DialogType dialogType = SCStepBackDialogProvider.DialogType.INTERVIEW_SUBSEQUENT;

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public int getHeaderTextResId() {
        return headerTextResId;
    }

    @Override
    public int getPrimaryButtonTextResId() {
        return primaryButtonTextResId;
    }

    @Override
    public int getSecondaryButtonTextResId() {
        return secondaryButtonTextResId;
    }

    @Override
    public SCInterviewSubsequentViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    // Shows the interviews with the latest date first.
    private void updateInterviews(List<Interview> interviews) {
        // sortedWith returns a new sorted list, so the caller's list keeps its order; interviews
        // dated day 3, day 5 and day 1 reach the adapter as day 5, day 3, day 1.
        interviewSubsequentAdapter.submitList(CollectionsKt.sortedWith(interviews, new InterviewDateComparator<Interview>()));
    }

    @Override
    public void onInterviewSelected(Interview interview) {
        // Forwarded unchanged; the sheet reacts only to what the view model later emits through
        // its observed data.
        getViewModel().onInterviewSelected(interview);
    }

    @Override
    public void onInterviewDeleted(Interview interview) {
        getViewModel().onInterviewDeleted(interview);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful add closes the sheet: request 39 with RESULT_OK dismisses, while
        // request 40 with RESULT_OK, or a cancelled add, leaves it open.
        if (requestCode == REQUEST_CODE_NEW_INTERVIEW && resultCode == Activity.RESULT_OK) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers use this fragment as lifecycle owner and are registered once per fragment
        // instance, not per view, so recreating the view adds no duplicates.
        getViewModel().getScreenAction().observe(this, new ViewModelActionObserver());
        getViewModel().getInterviewEvent().observe(this, new InterviewEventObserver());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Keeps the dialog window from resizing or panning when the soft keyboard appears; a
            // dialog without a window is returned as is.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    /**
     * Needs the view to exist, because findCachedView returns null before it does; it sets the
     * layout manager, this sheet as row listener, the divider decoration and, last, the adapter.
     */
    private void setupRecyclerView() {
        final Context context = getContext();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView interviews = (RecyclerView) findCachedView(AppStepperIdResources.interviews);
        interviews.setLayoutManager(layoutManager);
        // Routes row taps and deletions to onInterviewSelected and onInterviewDeleted.
        interviewSubsequentAdapter.setListener(this);
        RecyclerView decoratedList = (RecyclerView) findCachedView(AppStepperIdResources.interviews);
        Context listContext = decoratedList.getContext();
        DividerItemDecoration decoration = new AutoSuggestDividerDecoration(listContext, layoutManager.getOrientation());
        Context dividerContext = getContext();
        if (dividerContext == null) {
            // throw null raises a NullPointerException when the fragment has no context.
            throw null;
        }

        int dividerResId = AppStepperDrawableResources.sc_interview_divider;
        Drawable divider = ContextCompat.getDrawable(dividerContext, dividerResId);
        if (divider == null) {
            // Likewise raises a NullPointerException if the divider drawable cannot be loaded.
            throw null;
        }

        // Replaces the decoration's default divider with the interview divider before the
        // decoration is attached.
        decoration.setDrawable(divider);
        ((RecyclerView) findCachedView(AppStepperIdResources.interviews)).addItemDecoration(decoration);
        interviews = (RecyclerView) findCachedView(AppStepperIdResources.interviews);
        interviews.setAdapter(interviewSubsequentAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stores the view model's current model under the same key Factory2 uses, so the
            // arguments carry the latest state rather than the model first passed to newInstance.
            arguments.putSerializable("applyStatusModelKey", getViewModel().getApplyStatusModel());
        }
    }

    private void launchAddInterview(ApplyStatusModel applyStatusModel) {
        Context requireContext = requireContext();
        // Passes null as the third intent argument, then asks the view model to show progress once
        // the add screen is launched.
        startActivityForResult(SCAddInterviewActivity.Companion.createIntent(requireContext, applyStatusModel, null), REQUEST_CODE_NEW_INTERVIEW);
        getViewModel().showProgress();
    }

    private void startEditInterview(ApplyStatusModel applyStatusModel, Interview interview) {
        Context requireContext = requireContext();
        // The interview comes before the model here, unlike the add intent; the result arrives
        // with request code 40.
        Intent intent = SCEditInterviewActivity.Companion.createIntent(requireContext, interview, applyStatusModel);
        startActivityForResult(intent, REQUEST_CODE_EDIT_INTERVIEW);
        getViewModel().showProgress();
    }

    @Override
    public SCStepBackDialogProvider.DialogType getDialogType() {
        return dialogType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views from the destroyed hierarchy are not returned once the view
        // is recreated.
        clearViewCache();
    }

    @Override
    public View findCachedView(int id) {
        // Returns null when no view exists yet; a null lookup result is stored, but since get then
        // returns null it is looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    private final class ViewModelInitializer implements Function0<SCInterviewSubsequentViewModel> {
        @Override
        public final SCInterviewSubsequentViewModel invoke() {
            // Scoped to this fragment, so the same view model survives configuration changes; it
            // is built with the injected SCViewModelFactory.
            return ViewModelProviders.of(SCInterviewSubsequentBottomSheet.this, DependencyInjector.getInstance(SCViewModelFactory.class)).get(SCInterviewSubsequentViewModel.class);
        }
    }

    private final class ViewModelActionObserver implements Observer<SCInterviewSubsequentViewModel.ViewAction> {
        @Override
        public void onChanged(SCInterviewSubsequentViewModel.ViewAction viewAction) {
            // Null values are ignored, as is any action other than finish, cancel or loaded
            // status.
            if (viewAction != null) {
                if (viewAction.equals(SCInterviewSubsequentViewModel.ViewAction.FinishAction.INSTANCE)) {
                    dismiss();
                } else if (viewAction.equals(SCInterviewSubsequentViewModel.ViewAction.CancelAction.INSTANCE)) {
                    // handleCancel is inherited from the base sheet.
                    handleCancel();
                } else if (viewAction instanceof SCInterviewSubsequentViewModel.ViewAction.ApplyStatusLoaded) {
                    updateInterviews(((SCInterviewSubsequentViewModel.ViewAction.ApplyStatusLoaded) viewAction).getApplyStatusModel().getInterviews());
                }
            }
        }
    }

    private final class InterviewEventObserver implements Observer<InterviewEvent> {
        @Override
        public void onChanged(InterviewEvent interviewEvent) {
            if (interviewEvent != null) {
                // Events already flagged as handled are skipped, so a redelivered event does not
                // launch a screen a second time.
                if (interviewEvent.isHandled()) {
                    return;
                }

                switch (interviewEvent.getType()) {
                    // Type 0 opens the add screen and needs a model; type 1 opens the edit screen
                    // and needs both a model and an interview; any other type is ignored.
                    case 0: {
                        ApplyStatusModel applyStatusModel = interviewEvent.getApplyStatusModel();
                        if (applyStatusModel == null) {
                            // A missing model raises a NullPointerException instead of launching
                            // anything.
                            throw null;
                        }

                        launchAddInterview(applyStatusModel);
                        break;
                    }

                    case 1: {
                        ApplyStatusModel applyStatusModel = interviewEvent.getApplyStatusModel();
                        if (applyStatusModel == null) {
                            throw null;
                        }

                        Interview interview = interviewEvent.getInterview();
                        if (interview == null) {
                            // Likewise for a missing interview.
                            throw null;
                        }

                        startEditInterview(applyStatusModel, interview);
                        break;
                    }
                }
            }
        }
    }

    public static final class Factory2 {

        private Factory2() {
        }

        /**
         * Stores the model and the view-mode flag in the arguments; the model key matches the one
         * onSaveInstanceState rewrites.
         */
        public final SCInterviewSubsequentBottomSheet newInstance(boolean isSingleListingViewMode, ApplyStatusModel applyStatusModel) {
            SCInterviewSubsequentBottomSheet fragment = new SCInterviewSubsequentBottomSheet();
            Bundle args = new Bundle();
            args.putSerializable("applyStatusModelKey", applyStatusModel);
            args.putBoolean("isSingleListingViewModeKey", isSingleListingViewMode);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
