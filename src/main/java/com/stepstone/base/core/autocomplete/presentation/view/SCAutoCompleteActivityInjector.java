/*
 * Contract a component implements to inject dependencies into an SCAutoCompleteActivity.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

public interface SCAutoCompleteActivityInjector {

	void inject(SCAutoCompleteActivity activity);

}
