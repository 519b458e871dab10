/*
 * Runs the create-alert dialog: it shows a search-criteria label, collects email, frequency and
 * channel from a custom view, and submits through a presenter. Inputs come from the argument
 * bundle through lazy readers, and collaborators come from Toothpick injection delegates. The
 * dialog works in one of two modes, chosen by isCriteriaIdCorrect: a criteria id plus search type,
 * or, when the id is the -1 default, a full alert model. The same check picks the branch both when
 * loading criteria and when submitting. The presenter answers through showCriteria and
 * createAlert, and createAlert binds the alert service, notifies the host listener and dismisses.
 */
package com.stepstone.feature.alerts.presentation.createalert.view;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.stepstone.base.db.SCSearchType;
import com.stepstone.base.domain.model.SCAlertModel;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.alerts.presentation.createalert.SCCreateAlertContract;
import com.stepstone.feature.alerts.presentation.createalert.view.component.SCCreateAlertCustomView;
import com.stepstone.feature.alerts.service.AlertServiceConnector;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import java.io.Serializable;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import toothpick.ktp.delegate.EagerDelegateProvider;

public final class SCCreateAlertDialogFragment extends com.stepstone.base.common.fragment.SCDialogFragment implements com.stepstone.feature.alerts.presentation.createalert.SCCreateAlertContract.View {
    // Property references handed to the lazy and injected delegates
    static final KProperty[] DELEGATED_PROPERTIES = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "criteriaId",
                    "getCriteriaId()Ljava/io/Serializable;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "searchType",
                    "getSearchType()Lcom/stepstone/base/db/SCSearchType;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "jobAgentSource",
                    "getJobAgentSource()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "alertModel",
                    "getAlertModel()Lcom/stepstone/base/domain/model/SCAlertModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "presenter",
                    "getPresenter()Lcom/stepstone/feature/alerts/presentation/createalert/SCCreateAlertContract$Presenter;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "alertServiceConnectorFactory",
                    "getAlertServiceConnectorFactory()Lcom/stepstone/feature/alerts/service/factory/SCAlertServiceConnectorFactory;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCCreateAlertDialogFragment.class), "pageViewTrackingRepository",
                    "getPageViewTrackingRepository()Lcom/stepstone/base/domain/repository/SCPageViewTrackingRepository;"))};
    @org.jetbrains.annotations.NotNull
    public static final com.stepstone.feature.alerts.presentation.createalert.view.SCCreateAlertDialogFragment.Companion Companion;
    /**
     * Each lazy reads the argument bundle on its first getter call and caches the result for the
     * fragment's life, so arguments set after that first read are ignored.
     */
    private final kotlin.Lazy criteriaId$delegate;
    private final kotlin.Lazy searchType$delegate;
    private final kotlin.Lazy jobAgentSource$delegate;
    private final kotlin.Lazy alertModel$delegate;
    /**
     * Each injection delegate is created and read with its index in DELEGATED_PROPERTIES, so these
     * three must stay at positions 4, 5 and 6 of that array.
     */
    private final toothpick.ktp.delegate.InjectDelegate presenter$delegate;
    private final toothpick.ktp.delegate.InjectDelegate alertServiceConnectorFactory$delegate;
    private final toothpick.ktp.delegate.InjectDelegate pageViewTrackingRepository$delegate;
    /**
     * Assigned in onCreateDialog and null before it; showCriteria, onSaveInstanceState and the
     * submit listener all dereference it, so they rely on the dialog having been created first.
     */
    @org.jetbrains.annotations.Nullable
    private com.stepstone.feature.alerts.presentation.createalert.view.component.SCCreateAlertCustomView dialogCustomView;
    /**
     * Set only when the host context implements Listener; otherwise alert creation goes
     * unreported.
     */
    @org.jetbrains.annotations.Nullable
    private com.stepstone.feature.alerts.presentation.createalert.view.SCCreateAlertDialogFragment.Listener listener;
    /**
     * Argument keys read by the four lazy readers: id, type, source and model, in that order.
     */
    private static final java.lang.String ARG_CRITERIA_ID = "criteria_id";
    private static final java.lang.String ARG_CRITERIA_TYPE = "criteria_type";
    private static final java.lang.String ARG_JOB_AGENT_SOURCE = "job_agent_source";
    private static final java.lang.String ARG_JOB_AGENT_CRITERIA = "job_agent_criteria";
    /**
     * Holds the label on screen so a recreated dialog can show it again without asking the
     * presenter to reload.
     */
    private static final java.lang.String STATE_SEARCH_CRITERIA_LABEL = "searchCriteriaLabel";
    
    public SCCreateAlertDialogFragment() {
        super();
        // The -1 default makes a missing id read as Integer -1 instead of throwing, and
        // isCriteriaIdCorrect then treats it as absent.
        criteriaId$delegate = LazyKt.lazy(new CriteriaIdArgument(this, ARG_CRITERIA_ID, -1));
        // With null defaults, a missing search type or alert model reads as null, while a missing
        // job agent source throws on first read.
        searchType$delegate = LazyKt.lazy(new SearchTypeArgument(this, ARG_CRITERIA_TYPE, null));
        jobAgentSource$delegate = LazyKt.lazy(new JobAgentSourceArgument(this, ARG_JOB_AGENT_SOURCE, null));
        alertModel$delegate = LazyKt.lazy(new AlertModelArgument(this, ARG_JOB_AGENT_CRITERIA, null));
        // The array index passed here must be the same one the matching getter passes to getValue
        // below.
        presenter$delegate = new EagerDelegateProvider<>(SCCreateAlertContract.Presenter.class)
                .provideDelegate(this, DELEGATED_PROPERTIES[4]);
        alertServiceConnectorFactory$delegate = new EagerDelegateProvider<>(SCAlertServiceConnectorFactory.class)
                .provideDelegate(this, DELEGATED_PROPERTIES[5]);
        pageViewTrackingRepository$delegate = new EagerDelegateProvider<>(com.stepstone.base.domain.repository.SCPageViewTrackingRepository.class)
                .provideDelegate(this, DELEGATED_PROPERTIES[6]);
    }
    
    private final java.io.Serializable getCriteriaId() {
        return (Serializable) criteriaId$delegate.getValue();
    }
    
    private final com.stepstone.base.db.SCSearchType getSearchType() {
        return (SCSearchType) searchType$delegate.getValue();
    }
    
    private final java.lang.String getJobAgentSource() {
        return (String) jobAgentSource$delegate.getValue();
    }
    
    private final com.stepstone.base.domain.model.SCAlertModel getAlertModel() {
        return (SCAlertModel) alertModel$delegate.getValue();
    }
    
    private final com.stepstone.feature.alerts.presentation.createalert.SCCreateAlertContract.Presenter getPresenter() {
        return (SCCreateAlertContract.Presenter) presenter$delegate.getValue(this, DELEGATED_PROPERTIES[4]);
    }
    
    private final com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory getAlertServiceConnectorFactory() {
        return (SCAlertServiceConnectorFactory) alertServiceConnectorFactory$delegate.getValue(this, DELEGATED_PROPERTIES[5]);
    }
    
    private final com.stepstone.base.domain.repository.SCPageViewTrackingRepository getPageViewTrackingRepository() {
        return (com.stepstone.base.domain.repository.SCPageViewTrackingRepository) pageViewTrackingRepository$delegate.getValue(this, DELEGATED_PROPERTIES[6]);
    }
    
    // -1 is the default used when no criteria id was passed in the arguments
    private final boolean isCriteriaIdCorrect() {
        // Compares string forms so any Serializable id works. Integer -1 gives "-1" and returns
        // false, as would Long -1 or the String "-1"; an id of 42 gives "42" and returns true.
        return !getCriteriaId().toString().equals(String.valueOf(-1));
    }
    
    private final void notifyAboutAlertCreation() {
        if (listener != null) {
            listener.onAlertCreated();
        }
    }
    
    @java.lang.Override()
    public void onAttach(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super.onAttach(context);
        // Only the context is checked, so the listener has to be the host activity or context; a
        // parent fragment is never picked up.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking runs on every onCreate, so a fragment recreated after a configuration change is
        // tracked again.
        getPageViewTrackingRepository().trackCreateAlertDialog();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.app.Dialog onCreateDialog(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // The view is built before the presenter is attached and before any criteria load, because
        // showCriteria writes into it.
        dialogCustomView = new SCCreateAlertCustomView(activity, new OnCreateAlertDialogClickListener());
        getPresenter().attachView(this);
        // On recreation the saved label is shown directly and no load starts; a null label becomes
        // an empty string. The DefaultImpls helper with mask 2 leaves animate at its default
        // value.
        if (savedInstanceState != null) {
            String label = savedInstanceState.getString(STATE_SEARCH_CRITERIA_LABEL);
            SCCreateAlertContract.View.DefaultImpls.showCriteria$default(this, label == null ? "" : label, false, 2, null);
        } else if (isCriteriaIdCorrect()) {
            SCCreateAlertContract.Presenter presenter = getPresenter();
            Serializable criteriaId = getCriteriaId();
            SCSearchType searchType = Objects.requireNonNull(getSearchType());
            presenter.loadCriteria(criteriaId, searchType);
        } else {
            SCCreateAlertContract.Presenter presenter = getPresenter();
            SCAlertModel alertModel = Objects.requireNonNull(getAlertModel());
            presenter.loadCriteria(alertModel);
        }
        // The builder sets no buttons; cancel and submit come from the custom view through
        // OnCreateAlertDialogClickListener.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.sc_lbl_alert_dialog_title)
                .setView(dialogCustomView)
                .create();
    }
    
    @java.lang.Override()
    public void onSaveInstanceState(@org.jetbrains.annotations.NotNull()
    android.os.Bundle outState) {
        // Stores the label currently shown so that onCreateDialog can display it again after
        // recreation.
        outState.putString(STATE_SEARCH_CRITERIA_LABEL, dialogCustomView.getCriteriaString());
        super.onSaveInstanceState(outState);
    }
    
    @java.lang.Override()
    public void showCriteria(@org.jetbrains.annotations.NotNull()
    java.lang.String criteria, boolean animate) {
        // Reached from the presenter after criteria load, and from onCreateDialog on restore.
        dialogCustomView.showCriteria(criteria, animate);
    }
    
    @java.lang.Override()
    public void createAlert(@org.jetbrains.annotations.NotNull()
    com.stepstone.base.domain.model.SCAlertModel alert) {
        // A fresh connector is made per call, and the callback gets that same instance so it can
        // unbind it after creating the alert.
        SCAlertServiceConnectorFactory factory = getAlertServiceConnectorFactory();
        FragmentActivity activity = requireActivity();
        AlertServiceConnector connector = factory.create(activity);
        connector.bind(new CreateAlertServiceCallback(alert, connector));
        // The listener is notified and the dialog dismissed right after bind is requested, without
        // waiting for the service to connect or the alert to be stored.
        notifyAboutAlertCreation();
        dismiss();
    }
    
    /**
     * These static accessors let the inner listener class reach private members; each one only
     * forwards to the matching instance getter or field.
     */
    public static final com.stepstone.base.domain.model.SCAlertModel getAlertModelFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$alertModel) {
        return $this$alertModel.getAlertModel();
    }
    
    public static final java.io.Serializable getCriteriaIdFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$criteriaId) {
        return $this$criteriaId.getCriteriaId();
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.stepstone.feature.alerts.presentation.createalert.view.component.SCCreateAlertCustomView getDialogCustomViewFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$dialogCustomView) {
        return $this$dialogCustomView.dialogCustomView;
    }
    
    public static final java.lang.String getJobAgentSourceFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$jobAgentSource) {
        return $this$jobAgentSource.getJobAgentSource();
    }
    
    public static final com.stepstone.feature.alerts.presentation.createalert.SCCreateAlertContract.Presenter getPresenterFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$presenter) {
        return $this$presenter.getPresenter();
    }
    
    public static final com.stepstone.base.db.SCSearchType getSearchTypeFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$searchType) {
        return $this$searchType.getSearchType();
    }
    
    public static final boolean isCriteriaIdCorrectFrom(@org.jetbrains.annotations.NotNull SCCreateAlertDialogFragment $this$isCriteriaIdCorrect) {
        return $this$isCriteriaIdCorrect.isCriteriaIdCorrect();
    }
    
    static {
        // Companion declares no members in this file.
        Companion = new Companion();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
    
    /**
     * Implemented by the host context to learn that an alert was submitted; it is called once per
     * createAlert call.
     */
    public static abstract interface Listener {
        
        public abstract void onAlertCreated();
    }
    
    /**
     * Connects the custom view's cancel and submit actions to the dialog and presenter, rechecking
     * the mode on each submit.
     */
    private final class OnCreateAlertDialogClickListener implements com.stepstone.feature.alerts.presentation.createalert.view.component.CreateAlertCustomViewListener {
        
        public OnCreateAlertDialogClickListener() {
            super();
        }
        
        @java.lang.Override()
        public void onCancel() {
            // Cancel only dismisses; the presenter is not told.
            SCCreateAlertDialogFragment.this.dismiss();
        }
        
        @java.lang.Override()
        public void onSubmit() {
            SCCreateAlertDialogFragment fragment = SCCreateAlertDialogFragment.this;
            // This is the same check onCreateDialog used, so submission follows the mode that
            // loaded the criteria.
            if (isCriteriaIdCorrectFrom(fragment)) {
                SCCreateAlertContract.Presenter presenter = getPresenterFrom(fragment);
                Serializable criteriaId = getCriteriaIdFrom(fragment);
                SCSearchType searchType = Objects.requireNonNull(getSearchTypeFrom(fragment));
                // Email, frequency and channel are read from the view at submit time, so they
                // reflect the user's current input.
                presenter.createAlert(criteriaId, searchType, getDialogCustomViewFrom(fragment).getUserEmail(),
                        getJobAgentSourceFrom(fragment),
                        getDialogCustomViewFrom(fragment).getSelectedFrequency(),
                        getDialogCustomViewFrom(fragment).getSelectedChannel());
            } else {
                // In both branches the job agent source getter throws if that argument is missing.
                SCCreateAlertContract.Presenter presenter = getPresenterFrom(fragment);
                SCAlertModel alertModel = Objects.requireNonNull(getAlertModelFrom(fragment));
                presenter.createAlert(alertModel, getDialogCustomViewFrom(fragment).getUserEmail(),
                        getJobAgentSourceFrom(fragment),
                        getDialogCustomViewFrom(fragment).getSelectedFrequency(),
                        getDialogCustomViewFrom(fragment).getSelectedChannel());
            }
        }
    }
}
