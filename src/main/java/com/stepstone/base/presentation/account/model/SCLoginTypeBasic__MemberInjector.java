/*
 * Assigns each of SCLoginTypeBasic's six @Inject fields by looking up that field's type in the
 * given scope. It writes the public fields directly, and each assignment stands alone, so the
 * order here is only lookup order.
 */
package com.stepstone.base.presentation.account.model;

import com.stepstone.base.data.mapper.SCUserMapper;
import app.repository.UserRepository;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginTypeBasic__MemberInjector implements MemberInjector<SCLoginTypeBasic> {
  @Override
  public void inject(SCLoginTypeBasic target, Scope scope) {
    // A field is overwritten even if the constructor's own injection already set it.
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.userRepository = scope.getInstance(UserRepository.class);
    target.userMapper = scope.getInstance(SCUserMapper.class);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
