/*
 * Fills the injected fields of the abstract upload activity from a Toothpick scope, after the base
 * activity's own fields.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.apply.presentation.nativ.operation.uploadfilecontract.UploadingFilePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate;
import com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.navigation.SCUploadingFileNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractUploadingFileActivity__MemberInjector implements MemberInjector<SCAbstractUploadingFileActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCAbstractUploadingFileActivity target, Scope scope) {
    // The superclass injector runs first, so inherited fields are set before this class's three
    // fields.
    superMemberInjector.inject(target, scope);
    // Looked up by the UploadingFilePresenter interface, so the concrete presenter is whatever
    // that scope binds to the interface.
    target.cvFileUploadingPresenter = scope.getInstance(UploadingFilePresenter.class);
    target.uploadingFileNavigator = scope.getInstance(SCUploadingFileNavigator.class);
    target.fileChooserOnActivityResultDelegate = scope.getInstance(SCFileChooserOnActivityResultDelegate.class);
  }
}
