/*
 * A keyword input view for the job search form that reads and writes the typed text and takes part
 * in autosuggest and in the container's search-criteria flow. Setup inflates the layout, injects
 * dependencies, binds the input view and attaches a search behavior helper that calls back through
 * SearchBehaviorCallback. Activity results are handed on to that helper. fillSearchParams and
 * restoreSearchParams move the keyword between this view and a SearchCriteriaModel, and
 * getAutoSuggestModel keeps the stored model's text in step with the field. Editor actions from
 * the inner edit text are forwarded to the container.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.core.common.AutoSuggestTypeProvider;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.model.AutoSuggestModel;
import com.stepstone.base.data.model.SearchCriteriaModel;
import app.repository.ConfigRepository;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import com.stepstone.base.search.type.ComponentType;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCSearchWhatComponent extends RelativeLayout
        implements ContainerAwareComponent<SearchContainer>, SCSearchBehaviorHelper.SearchBehaviorCallback {

    /**
     * Set by the owning container through setContainer. onEditorAction dereferences it without a
     * check, so it must be set before the user triggers an editor action.
     */
    SearchContainer container;

    public SCInputFieldComponent whatInputComponent;

    @Inject
    SCSearchBehaviorHelper searchBehaviorHelper;

    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    ConfigRepository configRepository;

    /**
     * Starts as a fresh model rather than null. restoreSearchParams and setSearchKeyword replace
     * it with the object they receive, not with a copy.
     */
    private AutoSuggestModel searchKeyword = new AutoSuggestModel();


    public SCSearchWhatComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public SCSearchWhatComponent(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        // Inflation comes before binding, so that ButterKnife can find the input view among the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_search_form_what, this, true);

        // Injection and helper attachment are both skipped in edit mode. In the layout preview the
        // injected fields therefore stay null, and only the layout and bindings exist.
        if (!(isInEditMode())) {
            DependencyInjector.inject(this, (Activity) context);
        }

        ButterKnife.bind(this);

        if (!(isInEditMode())) {
            searchBehaviorHelper.attach(this);
        }
    }

    public String getWhatText() {
        return whatInputComponent.getEditTextValue();
    }

    @Override
    public boolean onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Delegates entirely to the helper; the returned boolean is the helper's answer.
        return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public SearchContainer getContainer() {
        return container;
    }

    @Override
    public void setContainer(SearchContainer container) {
        this.container = container;
    }

    @Override
    public void fillSearchParams(SearchCriteriaModel criteriaModel) {
        criteriaModel.setKeyword(getAutoSuggestModel());
    }

    @Override
    public void restoreSearchParams(SearchCriteriaModel criteriaModel) {
        // The criteria's keyword object becomes the stored model and its text is written into the
        // field. A criteria with no keyword would throw on getText.
        searchKeyword = criteriaModel.getKeyword();
        setValue(criteriaModel.getKeyword().getText());
    }

    @Override
    public void setSearchKeyword(AutoSuggestModel searchKeyword) {
        this.searchKeyword = searchKeyword;
        setValue(searchKeyword.getText());
    }

    public void setValue(String value) {
        whatInputComponent.setEditTextValue(value);
    }

    @Override
    public View getTouchableView() {
        return whatInputComponent;
    }

    @Override
    public int getAutoSuggestHintResourceId() {
        return StringResources.sc_lbl_form_job_search_what_hint;
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Invoked by the view binding's editor-action listener; the container decides the result.
        return this.container.onEditorAction(textView, actionId, keyEvent);
    }


    @Override
    public int getAutoSuggestRequestCode() {
        // Identifies this component's autosuggest request. It differs from the 17 used by the
        // where component.
        return 16;
    }

    @Override
    public ArrayList<String> getAutoSuggestTypes() {
        // The suggestion types come from configuration rather than from a fixed value.
        return AutoSuggestTypeProvider.asList(configRepository.getWhatAutoSuggestType());
    }

    @Override
    public AutoSuggestModel getAutoSuggestModel() {
        // Copies the typed text into the stored model only when it differs, then returns that same
        // instance. For example, if the model holds "java" and the field shows "java dev", the
        // model's text becomes "java dev" in place.
        if (!searchKeyword.getText().equals(getWhatText())) {
            searchKeyword.setText(getWhatText());
        }
        return searchKeyword;
    }

    @Override
    public boolean onSearchFocusChanged(boolean hasFocus) {
        // On gaining focus, the field is switched to an unfocusable text type. The method returns
        // false in every case.
        if (hasFocus) {
            whatInputComponent.setInputFieldType(SCInputFieldComponent.InputFieldType.UNFOCUSABLE_TEXT);
        }
        return false;
    }

    @Override
    public void onSearchFormAttached(SCSearchFormComponent searchForm) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.WHAT;
    }

    @Override
    public void setEnabled(boolean enable) {
        // Passes the enabled state on to the inner input, so the field does not stay editable
        // while the component is disabled.
        super.setEnabled(enable);
        whatInputComponent.setEnabled(enable);
    }

    public void hideKeyboard() {
        // Uses the injected keyboard utility, so it depends on setup having injected the component
        // outside edit mode.
        softKeyboardUtil.hideSoftKeyboard(whatInputComponent);
    }
}
