/*
 * Supplies the view model for the split screen configuration's lazy property: on invoke it asks
 * ViewModelProviders for the alert list view model scoped to the held fragment, using the view
 * model factory taken from the dependency injector. Because the provider is keyed to the fragment,
 * repeated invocations for the same fragment return the same instance.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment;
import com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel;
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelInitializer extends Lambda<SCJobSearchResultListFromAlertViewModel> implements Function0<SCJobSearchResultListFromAlertViewModel> {
    final SCJobSearchResultListFromAlertFragment fragment;

    @Override
    public final SCJobSearchResultListFromAlertViewModel invoke() {
        ViewModel viewModel = ViewModelProviders.of(this.fragment, DependencyInjector.getInstance(SCViewModelFactory.class)).get(SCJobSearchResultListFromAlertViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…java)).get(T::class.java)");
        return (SCJobSearchResultListFromAlertViewModel) viewModel;
    }

    ViewModelInitializer(SCJobSearchResultListFromAlertFragment sCJobSearchResultListFromAlertFragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = sCJobSearchResultListFromAlertFragment;
    }
}
