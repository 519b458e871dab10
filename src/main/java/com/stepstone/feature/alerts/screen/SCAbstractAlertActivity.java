/*
 * Base screen for building a job alert from a search form and a frequency radio group. It keeps an
 * alert service connection open from onCreate to onDestroy. It packs the form's criteria, the
 * chosen frequency and flags supplied by subclasses into an AlertModel for saved state or an
 * AlertApi for requests. onCreate runs in a fixed order: connect the service, pick the radio id,
 * set the layout, build the form and switcher, let the subclass initialise its views, then add
 * both components to the paused-content container and start the reveal animation. Subclasses
 * supply initViews, isSavedSearchEnabled and getSourceName.
 */
package com.stepstone.feature.alerts.screen;

import android.annotation.SuppressLint;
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

import com.stepstone.base.api.AlertApi;
import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.core.common.Mapper;
import com.stepstone.base.core.common.TextUtil;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.AlertFrequencyMapper;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.db.model.CriteriaItem;
import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.component.SearchComponentContainer;
import com.stepstone.base.screen.search.component.SearchFormCallbacks;
import com.stepstone.base.util.animation.RevealAnimationListener;
import com.stepstone.base.util.state.ActivityState;
import com.stepstone.feature.alerts.screen.component.SCFrequencySwitcherComponent;
import com.stepstone.feature.alerts.service.AlertServiceConnector;
import com.stepstone.feature.alerts.service.SCAlertService;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import app.feature.alerts.res.R;

import javax.inject.Inject;

public abstract class SCAbstractAlertActivity<STATE extends ActivityState>
        extends SCStateableActivity<STATE>
        implements SearchComponentContainer, RadioGroup.OnCheckedChangeListener, RevealAnimationListener, SearchFormCallbacks {
    //region Fields
    private Mapper<CriteriaItem, String> criteriaTitleExtractor = item -> item.getValue().getTitle();

    protected ViewGroup rootLayout;
    protected LinearLayout actionContainer;
    protected RelativeLayout contentContainer;
    protected LinearLayout pausedContentContainer;
    protected ScrollView scrollView;
    protected ViewStub jobAgentButtonStub;

    protected SCSearchFormComponent searchForm;
    protected SCFrequencySwitcherComponent frequencySwitcher;
    protected LayoutInflater layoutInflater;
    protected View frequencySwitcherContainer;

    private AlertServiceConnector alertServiceConnector;
    private View bottomView;
    /**
     * Holds the frequency chosen in the radio group. initFrequencySwitcher sets it during
     * onCreate, and it is updated on every later selection change.
     */
    private AlertFrequency alertType;

    @Inject
    protected SCSoftKeyboardUtil softKeyboardUtil;
    @Inject
    protected SCAlertMapper alertMapper;
    @Inject
    protected SCAlertServiceConnectorFactory alertServiceConnectorFactory;
    //endregion

    //region Actions
    //region Abstract
    protected abstract void initViews();

    protected abstract boolean isSavedSearchEnabled();

    protected abstract String getSourceName();
    //endregion

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    //region Overridden
    //region Lifecycle
    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // The click location may be absent, in which case getIntArrayExtra yields null. The same
        // array goes to both initRevealAnimation and startRevealAnimation.
        final int[] location = getIntent().getIntArrayExtra("clickLocation");
        initRevealAnimation(pSavedInstanceState, location);

        // The connector is created and connected before any views exist and is disconnected in
        // onDestroy. createAlertServiceConfig reads its binder.
        alertServiceConnector = alertServiceConnectorFactory.create(this);
        alertServiceConnector.connect();

        final int checkedButtonId;
        // On recreation the saved radio id restores the user's frequency choice; on a fresh start
        // the instantly button is preselected.
        if (pSavedInstanceState != null) {
            checkedButtonId = pSavedInstanceState.getInt("checked_button_id");
        } else {
            checkedButtonId = R.id.radioButton_instantly;
        }

        setContentView(R.layout.sc_activity_abstract_alert);
        // layoutInflater must be set before initFrequencySwitcher, which inflates with it.
        // initViews runs after the form and switcher exist so subclasses can use them.
        // addContentViews needs both components to be non-null.
        layoutInflater = LayoutInflater.from(this);

        initSearchForm(pSavedInstanceState);
        initFrequencySwitcher(checkedButtonId);
        initViews();
        addContentViews();
        startRevealAnimation(pSavedInstanceState, rootLayout, location, this,
                R.color.sc_alerts_create_button_color,
                R.color.sc_activity_secondary_background);
    }

    @Override
    protected void onDestroy() {
        // Disconnecting before super.onDestroy pairs with the connect made in onCreate.
        alertServiceConnector.disconnect();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        softKeyboardUtil.hideSoftKeyboard(getFocusedView());
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The checked radio id is stored under the key that onCreate reads back. The whole alert
        // is also stored as a serializable snapshot, and the form then saves its own state into
        // the same bundle.
        bundle.putInt("checked_button_id", frequencySwitcher.getCheckedRadioButtonId());
        AlertModel savedSearchModel = new AlertModel(getSearchCriteria(), getAlertType(), isSavedSearchEnabled(),
                preferencesRepository.getUserEmail(), getSourceName(), getDefaultJobAgentSource(), getJobAgentSource(),
                isSearchAllowed());
        bundle.putSerializable("currentSearch", savedSearchModel);
        searchForm.saveInstanceState(bundle);
    }
    //endregion

    //region EditorActionListener
    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Returning false leaves the editor action unconsumed, so default handling proceeds.
        return false;
    }
    //endregion

    //region RadioGroup.OnCheckedChangeListener
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // The frequency is chosen by the button's position, not its id: the child at index i
        // selects AlertFrequency.values()[i]. For example, the second button maps to the second
        // enum constant, so the group's children must follow the enum's declaration order.
        final RadioButton checkedButton = radioGroup.findViewById(checkedId);
        final int checkedTypeIndex = radioGroup.indexOfChild(checkedButton);
        selectAlertType(AlertFrequency.values()[checkedTypeIndex]);
    }
    //endregion

    @Override
    public String getScreenName() {
        return "alert";
    }

    @Override
    public void onRevealFinished() {
        // After the reveal, the scroll view is made visible at alpha 0 and faded to 1 over 500 ms.
        // When the reveal is skipped, it is just shown at once.
        scrollView.setVisibility(View.VISIBLE);
        scrollView.setAlpha(0f);
        scrollView.animate().alpha(1f).setDuration(500).start();
    }

    @Override
    public void onRevealSkipped() {
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        softKeyboardUtil.hideSoftKeyboard(getFocusedView());
        super.onBackPressed();
    }
    //endregion

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Once onCreate has built the form, every result goes to the form and super never sees it;
        // super handles results only while searchForm is still null.
        if (searchForm != null) {
            searchForm.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected SCAlertService.AlertBinder createAlertServiceConfig() {
        return alertServiceConnector.getServiceBinder();
    }

    /**
     * Builds the same values as the saved AlertModel, but the frequency is mapped through
     * AlertFrequencyMapper and no email is included.
     */
    protected AlertApi buildState() {
        return new AlertApi(
                getSearchCriteria(),
                AlertFrequencyMapper.map(getAlertType()),
                isSavedSearchEnabled(),
                getSourceName(),
                getDefaultJobAgentSource(),
                getJobAgentSource(),
                isSearchAllowed()
        );
    }

    protected void addBottomView() {
        // inflateBottomView must run first; otherwise bottomView is still null when it is added.
        pausedContentContainer.addView(bottomView);
    }

    protected void inflateBottomView() {
        // The view is inflated with no parent and only receives layout params once addBottomView
        // attaches it.
        bottomView = View.inflate(this, R.layout.sc_component_create_job_alert_bottom, null);
    }

    protected void addContentViews() {
        // The form goes above the frequency switcher because views are appended in call order.
        pausedContentContainer.addView(searchForm);
        pausedContentContainer.addView(frequencySwitcherContainer);
    }

    protected void initSearchForm(Bundle savedInstanceState) {
        searchForm = new SCSearchFormComponent(this);
        // Left, top and right padding use the medium margin, while the bottom uses half of it; for
        // example, a 16 px margin gives 8 px at the bottom.
        final int marginSide = getResources().getDimensionPixelSize(R.dimen.sc_margin_medium);
        final int marginBottom = marginSide / 2;
        searchForm.setPadding(marginSide, marginSide, marginSide, marginBottom);
        searchForm.setContainer(this);
        // savedInstanceState is null on a fresh start and is passed through unchanged.
        searchForm.restoreInstanceState(savedInstanceState);
    }

    // True when the criteria items (or, if they give no text, the free text) or the filter value are filled in
    protected boolean hasFilledCriteria() {
        final SearchCriteria searchCriteriaModel = searchForm.getSearchCriteriaModel();
        final String criteriaTitles = TextUtil.join(searchCriteriaModel.getCriteriaItems(), criteriaTitleExtractor);
        final boolean hasCriteriaText = TextUtil.isNotEmpty(
                TextUtils.isEmpty(criteriaTitles) ? searchCriteriaModel.getText() : criteriaTitles);
        return TextUtil.isNotEmpty(searchCriteriaModel.getFilter().getValue()) || hasCriteriaText;
    }

    public AlertFrequency getAlertType() {
        return alertType;
    }

    public SearchCriteria getSearchCriteria() {
        return searchForm.getSearchCriteriaModel();
    }

    public String getJobAgentSource() {
        // The base default is "", which is non-null, so the intent's jobAgentSource extra is
        // always read here. That extra is null when it is absent. A subclass that returns null
        // from getDefaultJobAgentSource makes this method return null.
        if (getDefaultJobAgentSource() != null) {
            return getIntent().getStringExtra("jobAgentSource");
        } else {
            return null;
        }
    }

    public String getDefaultJobAgentSource() {
        return "";
    }

    public boolean isSearchAllowed() {
        return false;
    }

    public void setAlertType(final AlertFrequency alertType) {
        this.alertType = alertType;
    }

    public void setSearchCriteria(final SearchCriteria searchCriteriaModel) {
        searchForm.setSearchCriteriaModel(searchCriteriaModel);
    }

    protected void showInvalidDataDialog() {
        // The OK button's listener is empty, so the button only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.sc_lbl_alert_invalid_data_dialog_title)
                .setMessage(R.string.sc_lbl_alert_invalid_data_dialog_desc)
                .setPositiveButton(R.string.sc_btn_alert_ok, (dialog, which) -> {
                })
                .show();
    }

    @SuppressLint("InflateParams")
    protected void initFrequencySwitcher(final Integer checkedButtonId) {
        // The container is inflated without a parent, which is why the lint warning is suppressed;
        // addContentViews attaches it later.
        frequencySwitcherContainer = layoutInflater.inflate(R.layout.sc_activity_alert_frequency_switcher_container, null);
        frequencySwitcher = frequencySwitcherContainer.findViewById(R.id.sc_component_frequency_switcher);
        if (checkedButtonId != null) {
            // The switcher is checked first, and onCheckedChanged is called by hand so alertType
            // is set immediately. The listener is attached only afterwards, so this initial check
            // does not notify twice.
            frequencySwitcher.check(checkedButtonId);
            onCheckedChanged(frequencySwitcher, checkedButtonId);
        }
        frequencySwitcher.setOnCheckedChangeListener(this);
    }

    protected void selectAlertType(final AlertFrequency alertType) {
        // This is a hook subclasses can override to react to a frequency change; the base version
        // only stores the value.
        setAlertType(alertType);
    }
    //endregion
}
