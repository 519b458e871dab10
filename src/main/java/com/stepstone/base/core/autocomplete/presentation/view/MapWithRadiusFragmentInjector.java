/*
 * Contract a component implements to inject dependencies into a MapWithRadiusFragment.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

public interface MapWithRadiusFragmentInjector {

	void inject(MapWithRadiusFragment fragment);

}
