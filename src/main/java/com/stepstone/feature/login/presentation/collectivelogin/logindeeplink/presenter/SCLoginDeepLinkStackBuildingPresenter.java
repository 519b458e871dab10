/*
 * Decides where a login deep link leads by asking SCCheckIfUserIsLoggedInUseCase for a Boolean and
 * then routing the attached LoginStatusView. checkLoginStatus starts the use case with an inner
 * LoginStatusCallback. When the use case succeeds, true shows an already-logged-in message and
 * opens login from the deep link, and false opens the magic link stack. A view must be attached
 * through BasePresenter for a result to have any effect.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.presenter;

import app.contract.feature.login.presentation.collectivelogin.logindeeplink.LoginStatusPresenter;
import app.contract.feature.login.presentation.collectivelogin.logindeeplink.LoginStatusView;

import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.util.rx.RxSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCLoginDeepLinkStackBuildingPresenter extends BasePresenter<LoginStatusView> implements LoginStatusPresenter {

  private final SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase;

  @Inject public SCLoginDeepLinkStackBuildingPresenter(
      SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase) {
    super();
    Intrinsics.checkParameterIsNotNull(checkIfUserIsLoggedInUseCase, "checkIfUserIsLoggedInUseCase");
    this.checkIfUserIsLoggedInUseCase = checkIfUserIsLoggedInUseCase;
  }

  @Override
  public void checkLoginStatus() {
    // execute$default is Kotlin's bridge for default arguments: mask 2 sets the bit for the second
    // optional parameter, so its default value is used and the null passed in that slot is
    // ignored.
    SingleUseCase.execute$default(this.checkIfUserIsLoggedInUseCase, new LoginStatusCallback(),
        null, 2, null);
  }

  public final class LoginStatusCallback extends RxSingleObserver {

    /**
     * Whatever the parameter's name, the value is the use case's Boolean result. Each branch
     * re-reads getView and does nothing when the view is null, for example after it has been
     * detached.
     */
    public void handleLoginStatus(boolean shouldOpenDeepLinkWithoutLogin) {
      if (shouldOpenDeepLinkWithoutLogin) {
        LoginStatusView view = SCLoginDeepLinkStackBuildingPresenter.this.getView();
        if (view != null) {
          view.showAlreadyLoggedInMessage();
          view.openLoginFromDeepLink();
        }
      } else {
        LoginStatusView view = SCLoginDeepLinkStackBuildingPresenter.this.getView();
        if (view != null) {
          view.openMagicLinkStack();
        }
      }
    }

    @Override public void onSuccess(Object t) {
      // Unboxes the untyped result; a non-Boolean value would throw ClassCastException, and a null
      // one NullPointerException.
      handleLoginStatus(((Boolean) t).booleanValue());
    }
  }
}
