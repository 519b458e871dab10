/*
 * Defines the per-ViewModel component; its ViewModelFactoriesEntryPoint lets HiltViewModelFactory
 * look up the ViewModel bindings when it creates one.
 */
package app.injection2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ViewModelScoped;

@ViewModelScoped
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent { }
