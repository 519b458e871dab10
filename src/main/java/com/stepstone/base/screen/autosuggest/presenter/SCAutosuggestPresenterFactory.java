/*
 * Builds autosuggest presenters in the order they need: the constructor attaches the fragment as
 * view, injection fills the presenter's fields from the fragment's activity, and subscribing to
 * queries creates the relay that onQueryChanged pushes into, so a presenter returned by create is
 * ready for input.
 */
package com.stepstone.base.screen.autosuggest.presenter;

import androidx.fragment.app.Fragment;

import com.stepstone.base.feature.autosuggest.AutoSuggestPresenter;
import com.stepstone.base.feature.autosuggest.AutoSuggestView;
import com.stepstone.base.feature.autosuggest.ComponentType;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.List;

@ActivityScope
public class SCAutosuggestPresenterFactory {

    public <T extends Fragment & AutoSuggestView> AutoSuggestPresenter create(T fragment, ComponentType suggestionType, List<String> filterTerms) {
        SCAutoSuggestPresenter scAutoSuggestPresenter = new SCAutoSuggestPresenter(fragment, suggestionType, filterTerms);
        DependencyInjector.inject(scAutoSuggestPresenter, fragment.getActivity());
        scAutoSuggestPresenter.subscribeToQueries();
        return scAutoSuggestPresenter;
    }
}
