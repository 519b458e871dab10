/*
 * Contract a component implements to inject dependencies into an SCAutoCompleteFragment.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

public interface SCAutoCompleteFragmentInjector {

	void inject(SCAutoCompleteFragment fragment);

}
