/*
 * Fills the activity's three injected fields from the Toothpick scope, after the SCActivity
 * injector has filled the inherited members.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.delegate.SCFileChooserOnActivityResultDelegate;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.navigation.SCUploadingFileNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractUploadingFileActivity$$MemberInjector implements MemberInjector<SCAbstractUploadingFileActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override
  public void inject(SCAbstractUploadingFileActivity target, Scope scope) {
    // Parent members are injected first, the same order as construction.
    superMemberInjector.inject(target, scope);
    // The presenter is resolved by its interface, so the scope's binding decides which
    // implementation the activity gets.
    target.cvFileUploadingPresenter = scope.c(FileUploading.UploadingFilePresenter.class);
    target.uploadingFileNavigator = scope.c(SCUploadingFileNavigator.class);
    target.fileChooserOnActivityResultDelegate = scope.c(SCFileChooserOnActivityResultDelegate.class);
  }
}
