/*
 * Converts an AutoSuggestItem view model into the domain AutoSuggestModel by copying its text as a
 * String, its id and its type.
 */
package com.stepstone.base.common.component.autosuggest.mapper;

import com.stepstone.base.common.component.autosuggest.model.AutoSuggestItem;
import com.stepstone.base.domain.model.AutoSuggestModel;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

@Singleton
public final class SCAutosuggestViewModelMapper {
    public final AutoSuggestModel map(AutoSuggestItem autosuggestViewModel) {
        // A null argument throws here, before any getter is called.
        Intrinsics.checkParameterIsNotNull(autosuggestViewModel, "autosuggestViewModel");
        return new AutoSuggestModel(autosuggestViewModel.getText().toString(), autosuggestViewModel.getId(), autosuggestViewModel.getType());
    }
}
