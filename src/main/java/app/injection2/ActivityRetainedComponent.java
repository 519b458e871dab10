package app.injection2;

import components.ActivityRetainedGeneratedComponent;
import generated.ComponentMarker;
import managers.ComponentBuilderFactories.ComponentBuilderFactory;
import managers.ComponentBuilders.ComponentBuilder;

import dagger.hilt.android.scopes.ActivityRetainedScoped;

/**
 * Retained-scoped bindings survive activity recreation and also expose component builders and
 * builder factories.
 */
@ActivityRetainedScoped
public abstract class ActivityRetainedComponent implements ActivityRetainedGeneratedComponent,
    ComponentBuilder, ComponentBuilderFactory, ComponentMarker { }
