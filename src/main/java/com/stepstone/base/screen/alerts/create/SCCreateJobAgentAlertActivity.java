/*
 * Create-alert screen for job agent alerts. It drops the parent's content setup, bottom view and
 * done menu. After the parent onCreate, it hides the frequency switcher, fixes the frequency and
 * inflates a create button. That button validates the criteria and either shows the invalid-data
 * dialog or opens a dialog fragment built from the mapped search criteria and the job agent
 * source. Dismissing that dialog finishes the activity.
 */
package com.stepstone.base.screen.alerts.create;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import background.FeatureResolver;
import com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment;

import javax.inject.Inject;

public final class SCCreateJobAgentAlertActivity extends SCCreateAlertActivity implements SCCreateAlertDialogFragment.DismissListener {

    @Inject
    public SCAlertMapper alertMapper;

    @Inject
    public FeatureResolver featureResolver;

    @Override
    protected void addBottomView() {
    }

    @Override
    protected void initViews() {
    }

    /**
     * Returns true without inflating anything, so the parent's done item is not shown on this
     * screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void showCreateAlertDialog() {
        if (!hasValidCriteria()) {
            showInvalidDataDialog();
            return;
        }

        SCCreateAlertDialogFragment.Companion companion = SCCreateAlertDialogFragment.Companion;
        SCAlertMapper mapper = alertMapper;

        SearchCriteriaModel searchModel = getSearchCriteriaModel();

        // The fragment is shown with an empty tag. This activity keeps no reference to it and
        // learns that it has closed through onAlertDismissed.
        companion.newAlertInstance(mapper.map(searchModel), jobAgentSource).show(getSupportFragmentManager(), "");
    }

    private void setupJobAgentButton() {
        View frequencySwitcherContainer = this.frequencySwitcherContainer;

        // Job agent alerts are always sent instantly, so the frequency choice is hidden
        frequencySwitcherContainer.setVisibility(View.GONE);

        frequencySwitcher.setFrequency(AlertFrequency.INSTANTLY);

        View view = jobAgentButtonStub.inflate();

        View sourceView = view.findViewById(ResourceIds.sc_component_job_agent_create_button);
        sourceView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                SCCreateJobAgentAlertActivity.onCreateButtonClicked(SCCreateJobAgentAlertActivity.this);
            }
        }));
    }

    @Override
    public void onAlertDismissed() {
        finish();
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so the parent's creation work has finished before the
        // frequency container, the switcher and the button stub are used.
        setupJobAgentButton();
    }

    public static final void onCreateButtonClicked(SCCreateJobAgentAlertActivity activity) {
        activity.showCreateAlertDialog();
    }
}
