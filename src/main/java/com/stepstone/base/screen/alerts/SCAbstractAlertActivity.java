/*
 * Base screen for alert forms. It builds a search form and a frequency radio group and keeps the
 * selected frequency in alertType. It combines that frequency with the search criteria and
 * job-agent source, into an Alert for saved state or an AlertApiModel for requests. onCreate fixes
 * the order of setup: reveal preparation, service connection, layout, search form, then the
 * frequency switcher, which applies the restored or default button. After that come the subclass's
 * initViews, addContentViews and the reveal animation. The alert service connection opened in
 * onCreate is closed in onDestroy. Subclasses supply their views, the screen's job-agent source
 * and whether the alert is a job agent.
 */
package com.stepstone.base.screen.alerts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DimenResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.api.AlertApiModel;
import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.common.component.SCFrequencySwitcherComponent;
import com.stepstone.base.core.common.ItemIdProvider;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.domain.model.Alert;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.component.SearchComponentCallback;
import com.stepstone.base.screen.search.component.SearchContainer;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.connector.AlertServiceConnector;
import com.stepstone.base.util.animation.AnimationListener;
import com.stepstone.base.util.state.ComponentState;

import javax.inject.Inject;

public abstract class SCAbstractAlertActivity<STATE extends ComponentState> extends SCStateableActivity<STATE> implements SearchContainer,
    RadioGroup.OnCheckedChangeListener, AnimationListener, SearchComponentCallback {

    protected SCSearchFormComponent searchFormComponent;
    protected SCFrequencySwitcherComponent frequencySwitcher;

    protected View frequencySwitcherContainer;
    private View bottomView;
    /**
     * Stays null unless assigned from outside, for example by the extra injector when
     * "clickLocation" is present; both reveal animation calls in onCreate receive it.
     */
    protected int[] enterLocation;
    protected String jobAgentSource;
    /**
     * Null until the first setAlertType call, which setupFrequencySwitcher triggers during
     * onCreate through onCheckedChanged.
     */
    private AlertFrequency alertType;
    private AlertServiceConnector alertServiceConnector;
    protected LayoutInflater layoutInflater;
    @Inject
    protected SCSoftKeyboardUtil softKeyboardUtil;

    protected LinearLayout pausedContentContainer;
    protected LinearLayout actionContainer;
    protected RelativeLayout contentContainer;
    protected ViewGroup rootLayout;
    protected ScrollView scrollView;
    protected ViewStub jobAgentButtonStub;

    /**
     * Maps each job-title filter to its option id, so hasValidCriteria can join all selected
     * titles into one string.
     */
    private ItemIdProvider<AlertFilter, String> keyExtractor = new ItemIdProvider<AlertFilter, String>() {
        @Override
        public String getId(AlertFilter item) {
            return item.getOption().getId();
        }
    };

    protected abstract String getScreenJobAgentSource();

    /**
     * getEffectiveJobAgentSource passes jobAgentSource through only while this is non-null, so a
     * subclass returning null suppresses the source.
     */
    public String getDefaultJobAgentSource() {
        return "";
    }

    protected abstract boolean isJobAgentAlert();

    protected abstract void initViews();

    @Override
    protected boolean shouldUseDefaultBehavior() {
        return false;
    }

    protected void setupSearchForm(Bundle savedInstanceState) {
        searchFormComponent = new SCSearchFormComponent<>(this);
        // The bottom padding is half the medium margin; for example, 32 px gives padding 32, 32,
        // 32, 16.
        int margin = getResources().getDimensionPixelSize(DimenResources.sc_margin_medium);
        searchFormComponent.setPadding(margin, margin, margin, margin / 2);
        searchFormComponent.setContainer(this);
        // On first creation savedInstanceState is null; on recreation this reads what saveState
        // wrote in onSaveInstanceState.
        searchFormComponent.restoreState(savedInstanceState);
    }

    public void setSearchCriteria(SearchCriteriaModel model) {
        searchFormComponent.setSearchCriteria(model);
    }

    public SearchCriteriaModel getSearchCriteriaModel() {
        return searchFormComponent.getSearchCriteriaModel();
    }

    public void setAlertType(AlertFrequency alertType) {
        this.alertType = alertType;
    }

    /**
     * Checks whether a job title or a category is set in the search criteria.
     *
     * @return if search criteria is valid
     */
    protected boolean hasValidCriteria() {
        SearchCriteriaModel searchModel = searchFormComponent.getSearchCriteriaModel();
        String formattedJobTitle = StringUtils.joinIds(searchModel.getJobTitles(), keyExtractor);
        // When no job-title ids are joined, the free keyword is used instead, so a keyword alone
        // counts as a title.
        if (TextUtils.isEmpty(formattedJobTitle)) {
            formattedJobTitle = searchModel.getKeyword();
        }
        boolean isJobTitle = StringUtils.hasText(formattedJobTitle);
        boolean isCategory = StringUtils.hasText(searchModel.getCategory().getValue());

        // Example: no titles, keyword "nurse" and an empty category give true; no titles, an empty
        // keyword and an empty category give false.
        return isCategory || isJobTitle;
    }

    protected void createBottomView() {
        bottomView = View.inflate(this, LayoutResources.sc_component_create_job_alert_bottom, null);
    }

    protected void addContentViews() {
        pausedContentContainer.addView(searchFormComponent);
        pausedContentContainer.addView(frequencySwitcherContainer);
    }

    protected void addBottomView() {
        pausedContentContainer.addView(bottomView);
    }

    @Override
    public void fadeInContent() {
        scrollView.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 first so the fade runs even if the view was already visible; it
        // reaches full opacity after 500 ms.
        scrollView.setAlpha(0);
        scrollView.animate().alpha(1f).setDuration(500).start();
    }

    @Override
    public void showScrollView() {
        scrollView.setVisibility(View.VISIBLE);
    }

    protected void showInvalidDataDialog() {
        new AlertDialog.Builder(this)
            .b(StringResources.sc_lbl_alert_invalid_data_dialog_title)
            .a(StringResources.sc_lbl_alert_invalid_data_dialog_desc)
            .b(StringResources.sc_btn_alert_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //do nothing
                }
            })
            .c();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once the search form exists it takes every result and the superclass gets none; before
        // setupSearchForm runs, results go to the superclass.
        if (searchFormComponent != null) {
            searchFormComponent.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this key back so the same frequency button is checked again after
        // recreation.
        outState.putInt("checked_button_id", frequencySwitcher.getCheckedRadioButtonId());
        // Uses the same getters as createAlertFormModel plus the country code, and is stored as a
        // serializable under "currentSearch".
        Alert currentSearch = new Alert(
            getSearchCriteriaModel(),
            getAlertType(),
            isJobAgentAlert(),
            preferencesRepository.getCountryCode(),
            getScreenJobAgentSource(),
            getDefaultJobAgentSource(),
            getEffectiveJobAgentSource(),
            isDisplayOnly());
        outState.putSerializable("currentSearch", currentSearch);
        searchFormComponent.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden for the focused view before the default back handling runs;
        // onPause does the same.
        softKeyboardUtil.hideSoftKeyboard(getFocusView());
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        softKeyboardUtil.hideSoftKeyboard(getFocusView());
        super.onPause();
    }

    protected SCAlertService.AlertBinder getAlertServiceConfig() {
        return alertServiceConnector.getBinder();
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's position in the group indexes AlertFrequency.values(), so the
        // buttons must be in the same order as the enum constants; for example, the second button
        // maps to the second constant.
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
        int index = group.indexOfChild(checkedRadioButton);
        AlertFrequency type = AlertFrequency.values()[index];

        selectAlertType(type);
    }

    /**
     * Subclass hook; by default it only records the type.
     */
    protected void selectAlertType(AlertFrequency type) {
        setAlertType(type);
    }

    @Override
    protected void onDestroy() {
        // Closes the connection opened in onCreate before the superclass teardown.
        alertServiceConnector.disconnect();
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "alert";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; startRevealAnimation at the end of onCreate takes the
        // same savedInstanceState and enterLocation.
        prepareRevealAnimation(savedInstanceState, enterLocation);

        // getAlertServiceConfig reads the binder from this connector, so it must be created here
        // before any later use.
        alertServiceConnector = alertServiceConnectorFactory.create(this);
        alertServiceConnector.connect();

        // On a first launch the instantly button is preselected; on recreation the id saved in
        // onSaveInstanceState replaces it.
        Integer checkedButtonId = ResourceIds.radioButton_instantly;

        if (savedInstanceState != null) {
            checkedButtonId = savedInstanceState.getInt("checked_button_id");
        }

        setContentView(LayoutResources.sc_activity_abstract_alert);

        // setupFrequencySwitcher inflates through this inflater, so it must be assigned before
        // that call.
        layoutInflater = LayoutInflater.from(this);

        setupSearchForm(savedInstanceState);
        setupFrequencySwitcher(checkedButtonId);

        // Runs after both components exist; addContentViews then adds them to
        // pausedContentContainer, which must be bound by then.
        initViews();
        addContentViews();
        startRevealAnimation(savedInstanceState, rootLayout, enterLocation, this, ColorResources.sc_alerts_create_button_color, ColorResources.sc_activity_secondary_background);
    }

    public boolean isDisplayOnly() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @SuppressLint("InflateParams")
    protected void setupFrequencySwitcher(Integer checkedButtonId) {
        // Inflated without a parent, hence the lint suppression; addContentViews attaches it
        // later.
        frequencySwitcherContainer = layoutInflater.inflate(LayoutResources.sc_activity_alert_frequency_switcher_container, null);
        frequencySwitcher = (SCFrequencySwitcherComponent) frequencySwitcherContainer.findViewById(ResourceIds.sc_component_frequency_switcher);
        if (checkedButtonId != null) {
            frequencySwitcher.check(checkedButtonId);
            // Called directly, and before the listener below is registered, so alertType gets set
            // from the initial selection.
            onCheckedChanged(frequencySwitcher, checkedButtonId);
        }

        frequencySwitcher.setOnCheckedChangeListener(this);
    }

    public AlertFrequency getAlertType() {
        return alertType;
    }

    /**
     * Same inputs as the Alert built in onSaveInstanceState, without the country code.
     */
    protected AlertApiModel createAlertFormModel() {
        return new AlertApiModel(
            getSearchCriteriaModel(),
            getAlertType(),
            isJobAgentAlert(),
            getScreenJobAgentSource(),
            getDefaultJobAgentSource(),
            getEffectiveJobAgentSource(),
            isDisplayOnly());
    }

    public String getEffectiveJobAgentSource() {
        // With the default "" the stored jobAgentSource is returned as is, which may be null; a
        // null default always yields null.
        return getDefaultJobAgentSource() != null ? jobAgentSource : null;
    }
}
