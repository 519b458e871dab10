/*
 * A location input view for the job search form that also controls an optional additional view,
 * which is shown only while the location text is non-empty. Setup injects, inflates, binds and
 * registers the component as a text watcher on the inner edit text, so every edit re-runs
 * setRadiusComponentVisibility. The search behavior helper handles autosuggest and activity
 * results. The location enters SearchCriteriaModel as normalized text, while getAutoSuggestModel
 * prefers a keyword set through setSearchKeyword over the typed text.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.core.common.AutoSuggestTypeProvider;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.data.model.AutoSuggestModel;
import com.stepstone.base.data.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import com.stepstone.base.search.type.ComponentType;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * T must be a View that also reports whether it is expanded: the visibility toggle needs the View
 * API, and the background choice needs isExpanded.
 */
public class SCSearchWhereComponent<T extends View & SCSearchWhereComponent.Expandable> extends LinearLayout
        implements ContainerAwareComponent<SearchContainer>, TextWatcher, SCSearchBehaviorHelper.SearchBehaviorCallback {

    protected SearchContainer container;

    public SCInputFieldComponent inputWhereComponent;

    /**
     * Null until setAdditionalViewWhenWhereNotEmpty is called, and visibility updates do nothing
     * until then.
     */
    public T additionalView;

    @Inject
    SCViewUtil viewUtil;

    @Inject
    SCSearchBehaviorHelper searchBehaviorHelper;

    /**
     * Null until setSearchKeyword is called. restoreSearchParams writes only the text and leaves
     * this field untouched.
     */
    private AutoSuggestModel searchKeyword;

    public SCSearchWhereComponent(Context context) {
        super(context);
        setup(context);
    }

    public void setup(Context context) {
        // Unlike the what component, this does not skip injection in edit mode and always casts
        // the context to Activity. Injection also runs before inflation here.
        DependencyInjector.inject(this, (Activity) context);
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_search_form_where, this, true);
        ButterKnife.bind(this);
        // The watcher can only be registered after binding, because it goes through
        // inputWhereComponent.
        inputWhereComponent.withEditText(t -> {
            t.addTextChangedListener(SCSearchWhereComponent.this);
            return null;
        });
        // This first call has no effect, because additionalView is still null while the
        // constructor runs.
        setRadiusComponentVisibility(getWhereText());
        searchBehaviorHelper.attach(this);
    }

    public String getWhereText() {
        return inputWhereComponent.getEditTextValue();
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
    public boolean onActivityResult2(int requestCode, int resultCode, Intent data) {
        return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // nothing to do
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit. Typing the first character shows the additional view, and
        // clearing the field hides it again.
        setRadiusComponentVisibility(editable.toString());
    }

    @Override
    public void fillSearchParams(SearchCriteriaModel criteriaModel) {
        // Only the text, passed through StringUtils.normalize, goes into the criteria; a chosen
        // autosuggest model is not stored.
        criteriaModel.setLocation(StringUtils.normalize(getWhereText()));
    }

    @Override
    public void restoreSearchParams(SearchCriteriaModel criteriaModel) {
        // Restores only the text. A previously set searchKeyword therefore still takes precedence
        // in getAutoSuggestModel.
        setValue(criteriaModel.getLocation());
    }

    @Override
    public void setSearchKeyword(AutoSuggestModel searchKeyword) {
        this.searchKeyword = searchKeyword;
        setValue(searchKeyword.getText());
    }

    public void setValue(String value) {
        inputWhereComponent.setEditTextValue(value);
    }


    @Override
    public View getTouchableView() {
        return inputWhereComponent;
    }

    @Override
    public int getAutoSuggestHintResourceId() {
        return StringResources.sc_lbl_form_job_search_where_hint;
    }

    @Override
    public int getAutoSuggestRequestCode() {
        // Identifies this component's autosuggest request, distinct from the what component's 16.
        return 17;
    }

    @Override
    public ArrayList<String> getAutoSuggestTypes() {
        // Location suggestions always use the single fixed type "geocity", unlike the what
        // component, which reads its types from configuration.
        return AutoSuggestTypeProvider.asList("geocity");
    }

    @Override
    public AutoSuggestModel getAutoSuggestModel() {
        // For example, with no keyword set and "Berlin" typed, each call returns a new model with
        // text "Berlin" and null for the other two values. Once a keyword is set, that keyword is
        // returned even if the typed text has changed since.
        return searchKeyword != null ? searchKeyword : new AutoSuggestModel(getWhereText(), null, null);
    }

    @Override
    public boolean onSearchFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Focus switches the field to an unfocusable text type. The method returns false in
            // every case.
            inputWhereComponent.setInputFieldType(SCInputFieldComponent.InputFieldType.UNFOCUSABLE_TEXT);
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
        return ComponentType.WHERE;
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Passes the enabled state on to the inner input field.
        inputWhereComponent.setEnabled(enable);
    }

    public void setAdditionalViewWhenWhereNotEmpty(T additionalView) {
        this.additionalView = additionalView;
        // Updates visibility right away so the new view matches the current text: hidden if the
        // field is empty, shown otherwise.
        setRadiusComponentVisibility(getWhereText());
    }

    public void setRadiusComponentVisibility(String where) {
        // Without an additional view there is nothing to toggle, and the input background is left
        // alone.
        if (additionalView == null) {
            return;
        }
        // Both null and empty text count as empty here. The view is hidden and the input's
        // background is cleared.
        if (TextUtils.isEmpty(where)) {
            additionalView.setVisibility(View.GONE);
            inputWhereComponent.setBackground(null);
        } else {
            additionalView.setVisibility(View.VISIBLE);
            // The expanded-radius background is applied only when the view reports that it is
            // expanded. Otherwise the current background is kept, including a background cleared
            // by an earlier empty state.
            if (additionalView.isExpanded()) {
                viewUtil.setBackgroundResource(inputWhereComponent, DrawableResources.sc_edit_box_search_component_background_radius_expanded_selector);
            }
        }
    }

    /**
     * Implemented by the additional view, so that this component can choose the input background.
     */
    public interface Expandable {
        boolean isExpanded();
    }
}
