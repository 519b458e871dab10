/*
 * Toothpick member injector for the conversion state that assigns its preferences repository,
 * locale utility and filters mapper from the scope. The state's convertSections uses all three, so
 * injection must happen before execute runs.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConvertFiltersApiToFiltersSectionsState__MemberInjector implements MemberInjector<SCConvertFiltersApiToFiltersSectionsState> {
  @Override public void inject(SCConvertFiltersApiToFiltersSectionsState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.filtersMapper = scope.getInstance(SCFiltersMapper.class);
  }
}
