package com.stepstone.base.screen.search.component.criteria.fragment;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

/**
 * Members injector of SCCriteriaDialogFragment: one static setter per @Inject field, called by the component.
 */
public final class SCCriteriaDialogFragmentMembersInjector {

  private SCCriteriaDialogFragmentMembersInjector() {
  }

  public static void injectAndroidObjectsFactory(SCCriteriaDialogFragment instance, SCAndroidObjectsFactory androidObjectsFactory) {
    instance.androidObjectsFactory = androidObjectsFactory;
  }
}
