package com.stepstone.base.util.dependencies.provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Singleton;

@Singleton
public final class SCViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // View models come from DependencyInjector instead of the no-argument constructor the base
        // factory would call.
        return DependencyInjector.getInstance(modelClass);
    }
}
