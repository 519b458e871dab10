/*
 * Hosts the create-alert dialog: it builds a custom view, attaches an injected presenter, and on
 * submit either creates an alert from a search or updates an existing alert model, depending on
 * which arguments it was given. Arguments are read through the four lookup functions, each wrapped
 * in a lazy that caches its result. hasCriteriaId picks the branch both when the dialog is built
 * and when the user submits. The presenter calls back into showCriteria and createAlert;
 * createAlert binds to the alert service with an AlertServiceCallback, notifies a DismissListener
 * host and closes the dialog.
 */
package com.stepstone.base.presentation.createalert.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.labels.StringResources;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.domain.model.Alert;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.presentation.alert.CreateAlertPresenter;
import com.stepstone.base.presentation.alert.CreateAlertView;
import com.stepstone.base.presentation.createalert.view.component.CustomViewListener;
import com.stepstone.base.presentation.createalert.view.component.SCCreateAlertCustomView;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.service.connector.AlertServiceConnector;
import com.stepstone.base.util.SCSessionUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * SCCreateAlertDialogFragment receives either alertModel or criteriaId and criteriaType, plus jobAgentSource, as
 * its arguments. Depending on those it behaves in different ways. See public API
 * SCCreateAlertDialogFragment.Companion.newAlertInstance and SCCreateAlertDialogFragment.Companion.newSearchInstance.
 * <br/>
 * Important: make sure that you are calling newAlertInstance or newSearchInstance instead of constructor
 * directly.
 *
 * This dialog fragment never receives all three arguments (criteriaId, criteriaType, alertModel),
 * it has one set of arguments which depends on which factory method was used to create this instance:
 *
 * newAlertInstance -> alertModel + jobAgentSource
 * newSearchInstance -> criteriaType + criteriaId + jobAgentSource
 */
public final class SCCreateAlertDialogFragment extends SCDialogFragment implements CreateAlertView {

    /**
     * Kotlin property references for the four lazily read arguments, indexed 0 to 3 in the order
     * the getters below use them.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class),
                    "criteriaId", "getCriteriaId()Ljava/io/Serializable;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class),
                    "searchType", "getSearchType()Lcom/stepstone/base/db/SCSearchType;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class),
                    "jobAgentSource", "getJobAgentSource()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class),
                    "alertModel", "getAlertModel()Lcom/stepstone/base/domain/model/SCAlertModel;"))};

    public static final Companion Companion = new Companion(null);

    /**
     * Bundle keys; the criteria label key is used only for saved instance state, never for
     * arguments.
     */
    private static final String EXTRA_CRITERIA_ID = "criteria_id";
    private static final String EXTRA_CRITERIA_TYPE = "criteria_type";
    private static final String EXTRA_CRITERIA_LABEL = "searchCriteriaLabel";
    private static final String EXTRA_JOB_AGENT_CRITERIA = "job_agent_criteria";
    private static final String EXTRA_JOB_AGENT_SOURCE = "job_agent_source";
    /**
     * Created in onCreateDialog; onSaveInstanceState, showCriteria and the submit callback read
     * from it, so they depend on the dialog having been built.
     */
    private SCCreateAlertCustomView dialogCustomView;
    /**
     * Set only when the host context implements DismissListener; otherwise it stays null and
     * notification is skipped.
     */
    private DismissListener dismissListener;

    /**
     * Each lazy runs its lookup once on first access and caches the result. The -1 default keeps
     * criteriaId non-null for alert-based instances, and hasCriteriaId relies on that marker.
     */
    private final Lazy criteriaId = LazyKt.lazy(new CriteriaIdLookup(this, EXTRA_CRITERIA_ID, -1));
    private final Lazy searchType = LazyKt.lazy(new SearchTypeLookup(this, EXTRA_CRITERIA_TYPE, null));
    private final Lazy jobAgentSource = LazyKt.lazy(new JobAgentSourceLookup(this, EXTRA_JOB_AGENT_SOURCE, null));
    private final Lazy alertModel = LazyKt.lazy(new AlertModelLookup(this, EXTRA_JOB_AGENT_CRITERIA, null));

    @Inject public CreateAlertPresenter presenter;
    @Inject public SCAlertServiceConnectorFactory alertServiceConnectorFactory;
    @Inject public PageViewTrackingRepository pageViewTrackingRepository;
    @Inject public PreferencesRepository preferencesRepository;
    @Inject public SCSessionUtil sessionUtil;

    public SCCreateAlertDialogFragment() {
        // use the Companion factory methods newAlertInstance, newSearchInstance
    }

    /**
     * Compares string forms rather than values, so an id of any Serializable type works. Integer
     * -1 gives "-1" and means no id, while 42 or "42" gives a different string and selects the
     * search path.
     */
    private boolean hasCriteriaId() {
        String id = getCriteriaId().toString();
        return !Intrinsics.areEqual(id, String.valueOf(-1));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the context is checked, so a parent fragment that implements the listener is not
        // picked up.
        if (context instanceof DismissListener) {
            dismissListener = (DismissListener) context;
        }
    }

    private void notifyDismissListener() {
        if (dismissListener != null) {
            dismissListener.onAlertDismissed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewTrackingRepository.trackScreen();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // attachView runs before the init calls, and showCriteria writes to dialogCustomView, so
        // both must exist before the presenter is asked to load anything.
        dialogCustomView = new SCCreateAlertCustomView(activity, new CustomViewCallback());
        presenter.attachView(this);

        // On restore, the saved label is shown directly and the presenter is not initialised
        // again; a missing label becomes an empty string.
        if (savedInstanceState != null) {
            String criteriaLabel = savedInstanceState.getString(EXTRA_CRITERIA_LABEL);
            if (criteriaLabel == null) {
                criteriaLabel = "";
            }
            // uses the interface's default value for the second parameter
            CreateAlertView.DefaultImpls.showCriteria$default(this, criteriaLabel, false, 2, null);
        } else if (hasCriteriaId()) {
            // A real criteria id selects the search path; a newAlertInstance dialog falls back to
            // -1 and takes the alert path.
            presenter.initWithSearch(getCriteriaId(), getSearchType());
        } else {
            presenter.initWithAlert(getAlertModel());
        }

        // The custom view supplies the whole body and no buttons are set here, so cancel and
        // submit arrive through CustomViewCallback.
        AlertDialog dialog = new AlertDialog.Builder(activity)
            .setTitle(StringResources.sc_lbl_alert_dialog_title)
            .setView(dialogCustomView)
            .create();

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // Saves the criteria text currently shown, so onCreateDialog can show it again without
        // asking the presenter.
        outState.putString(EXTRA_CRITERIA_LABEL, dialogCustomView.getCriteriaString());
        super.onSaveInstanceState(outState);
    }

    public final CreateAlertPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCriteria(@NotNull String criteria, boolean animate) {
        Intrinsics.checkParameterIsNotNull(criteria, "criteria");
        dialogCustomView.showCriteria(criteria, animate);
    }

    @Override
    public void createAlert(@NotNull Alert alert) {
        Intrinsics.checkParameterIsNotNull(alert, "alert");
        AlertServiceConnector connector = alertServiceConnectorFactory.createConnector(requireActivity());
        connector.bind(new AlertServiceCallback(alert, connector));
        // Notification and dismissal follow the bind request directly; the alert itself is created
        // by the callback once a binder is delivered.
        notifyDismissListener();
        dismiss();
    }

    /**
     * Each getter forces its lazy, so the matching lookup runs at most once per fragment instance.
     */
    private Serializable getCriteriaId() {
        KProperty property = delegatedProperties[0];
        return (Serializable) ((Lazy) criteriaId).getValue();
    }

    private SearchType getSearchType() {
        KProperty property = delegatedProperties[1];
        return (SearchType) ((Lazy) searchType).getValue();
    }

    private String getJobAgentSource() {
        KProperty property = delegatedProperties[2];
        return (String) ((Lazy) jobAgentSource).getValue();
    }

    private Alert getAlertModel() {
        KProperty property = delegatedProperties[3];
        return (Alert) ((Lazy) alertModel).getValue();
    }

    /**
     * Implemented by the host activity to learn that an alert was submitted and the dialog closed;
     * cancelling does not call it.
     */
    public interface DismissListener {
        void onAlertDismissed();
    }

    private final class CustomViewCallback implements CustomViewListener {

        public CustomViewCallback() {
        }

        @Override
        public void onCancel() {
            dismiss();
        }

        @Override
        public void onSubmit() {
            // Uses the same test as onCreateDialog, so the submit branch matches the init branch
            // for a given set of arguments.
            if (hasCriteriaId()) {
                getPresenter().createSearchAlert(
                    getCriteriaId(),
                    getSearchType(),
                    dialogCustomView.getUserEmail(),
                    getJobAgentSource(),
                    dialogCustomView.isPushChecked(),
                    dialogCustomView.isEmailChecked()
                );
            } else {
                getPresenter().updateAlert(
                    getAlertModel(),
                    dialogCustomView.getUserEmail(),
                    getJobAgentSource(),
                    dialogCustomView.isPushChecked(),
                    dialogCustomView.isEmailChecked()
                );
            }
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the alert under the job agent criteria key, which the alertModel lookup reads
         * back. No criteria id is set, so the -1 default routes this dialog to the alert path.
         */
        public final SCCreateAlertDialogFragment newAlertInstance(@NotNull Alert alert, @NotNull String agentSource) {
            SCCreateAlertDialogFragment fragment = new SCCreateAlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_JOB_AGENT_CRITERIA, alert);
            bundle.putSerializable(EXTRA_JOB_AGENT_SOURCE, agentSource);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final SCCreateAlertDialogFragment newSearchInstance(@NotNull SearchType searchType, @NotNull Object criteriaId, @NotNull String agentSource) {
            SCCreateAlertDialogFragment fragment = new SCCreateAlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_CRITERIA_TYPE, searchType);
            bundle.putSerializable(EXTRA_JOB_AGENT_SOURCE, agentSource);
            // The bundle and the id are handed to the search type's putCriteria, which decides how
            // the criteria is stored.
            searchType.putCriteria(bundle, criteriaId);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

}
