package app.injection2;

import components.ViewModelGeneratedComponent;
import generated.ComponentMarker;

import dagger.hilt.android.scopes.ViewModelScoped;

/**
 * View-model-scoped bindings live once per view model instance.
 */
@ViewModelScoped
public abstract class ViewModelComponent implements ViewModelGeneratedComponent,
        dagger.hilt.android.internal.lifecycle.b_2.d_2, ComponentMarker { }
