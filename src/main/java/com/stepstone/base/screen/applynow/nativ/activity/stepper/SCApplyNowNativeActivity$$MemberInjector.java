/*
 * Injects the five dependencies of SCApplyNowNativeActivity from a Toothpick scope, after the
 * SCActivity injector has set the inherited members. These are the step adapter factory, the
 * transition helper and three mappers. onCreate reads the adapter factory and transition helper,
 * and onCompleted reads the three mappers.
 */
package com.stepstone.base.screen.applynow.nativ.activity.stepper;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.data.mapper.SCAttachmentMapper;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.screen.applynow.nativ.adapter.factory.SCNativeApplyStepAdapterFactory;
import com.stepstone.base.util.animation.SCTransitionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowNativeActivity$$MemberInjector implements MemberInjector<SCApplyNowNativeActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override
  public void inject(SCApplyNowNativeActivity target, Scope scope) {
    // Parent members are injected first, so the base class is complete before the subclass fields
    // are filled.
    superMemberInjector.inject(target, scope);
    target.nativeApplyStepAdapterFactory = scope.getInstance(SCNativeApplyStepAdapterFactory.class);
    target.transitionUtil = scope.getInstance(SCTransitionUtil.class);
    // The listing, user and attachment mappers are used only when onCompleted builds the send
    // intent.
    target.listingMapper = scope.getInstance(SCListingMapper.class);
    target.userMapper = scope.getInstance(SCUserMapper.class);
    target.attachmentMapper = scope.getInstance(SCAttachmentMapper.class);
  }
}
