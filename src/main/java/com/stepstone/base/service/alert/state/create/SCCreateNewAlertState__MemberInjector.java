/*
 * Resolves the preferences repository, date provider and alert mapper from the scope and assigns
 * them to the package-visible fields of SCCreateNewAlertState, which onEnter reads right after
 * injection.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__MemberInjector implements MemberInjector<SCCreateNewAlertState> {
  @Override
  public void inject(SCCreateNewAlertState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
  }
}
