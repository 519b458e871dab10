package com.stepstone.base.common.component.autosuggest.factory;

import android.os.Bundle;

import com.stepstone.base.common.component.autosuggest.fragment.SCAutosuggestFragment;
import com.stepstone.base.domain.model.AutoSuggestModel;
import com.stepstone.base.presentation.autosuggest.ComponentType;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Factory tasked with creating {@link SCAutosuggestFragment} objects
 */
public final class SCAutoSuggestFragmentFactory {

	@Inject
	public SCAutoSuggestFragmentFactory() {
	}

	/**
	 * Creates {@link SCAutosuggestFragment} instance with passed parameters encapsulated in {@link Bundle}
	 *
	 * @param component               component kind ({@link ComponentType} instance)
	 * @param autoSuggestModel        domain model of the current autosuggestion ({@link AutoSuggestModel} instance)
	 * @param autoSuggestTypes        list of strings representing suggestion types to be displayed in results
	 * @param navigationButtonVisible boolean flag set to true will display navigation button for default back navigation, false will hide it
	 * @param sendTrackState          boolean flag set to true will send the tracking state
	 * @param hintRes                 resource id of string for hint in query component
	 * @return autosuggest fragment instance
	 */
	public SCAutosuggestFragment createFragmentWithHintRes(ComponentType component,
	                                                       AutoSuggestModel autoSuggestModel,
	                                                       ArrayList<String> autoSuggestTypes,
	                                                       int hintRes,
	                                                       boolean navigationButtonVisible,
	                                                       boolean sendTrackState) {
		SCAutosuggestFragment fragment = new SCAutosuggestFragment();
		Bundle arguments = buildArguments(component, autoSuggestModel, autoSuggestTypes, navigationButtonVisible, sendTrackState);
		// The fragment reads this resource id only when no "autoSuggestHint" string is present.
		// This method never puts that string, so the resource id is what gets used.
		arguments.putInt("autoSuggestHintRes", hintRes);
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Creates {@link SCAutosuggestFragment} instance with passed parameters encapsulated in {@link Bundle}
	 *
	 * @param component               component kind ({@link ComponentType} instance)
	 * @param autoSuggestModel        domain model of the current autosuggestion ({@link AutoSuggestModel} instance)
	 * @param autoSuggestTypes        list of strings representing suggestion types to be displayed in results
	 * @param navigationButtonVisible boolean flag set to true will display navigation button for default back navigation, false will hide it
	 * @param sendTrackState          boolean flag set to true will send the tracking state
	 * @param queryHint               string representing hint in query component
	 * @return autosuggest fragment instance
	 */
	public SCAutosuggestFragment createFragmentWithHint(ComponentType component,
	                                                    AutoSuggestModel autoSuggestModel,
	                                                    ArrayList<String> autoSuggestTypes,
	                                                    String queryHint,
	                                                    boolean navigationButtonVisible,
	                                                    boolean sendTrackState) {
		SCAutosuggestFragment fragment = new SCAutosuggestFragment();
		Bundle arguments = buildArguments(component, autoSuggestModel, autoSuggestTypes, navigationButtonVisible, sendTrackState);
		// When this string is non-null the fragment uses it and never reads "autoSuggestHintRes".
		// If it is null, the fragment falls back to that resource key, which this method does not
		// put.
		arguments.putString("autoSuggestHint", queryHint);
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * These keys must match the ArgumentDelegates keys in SCAutosuggestFragment. A mismatch only
	 * shows up when the fragment reads its arguments lazily.
	 */
	private Bundle buildArguments(ComponentType component,
	                              AutoSuggestModel autoSuggestModel,
	                              ArrayList<String> autoSuggestTypes,
	                              boolean navigationButtonVisible,
	                              boolean sendTrackState) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("componentType", component);
		arguments.putSerializable("autoSuggestItem", autoSuggestModel);
		arguments.putBoolean("navigationButtonVisibility", navigationButtonVisible);
		arguments.putBoolean("sendTrackState", sendTrackState);
		// The parameter is ArrayList rather than List because putSerializable needs a Serializable
		// value. The fragment reads it back with stringArrayListArgument.
		arguments.putSerializable("autoSuggestTypes", autoSuggestTypes);
		return arguments;
	}
}
