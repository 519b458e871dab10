/*
 * Fills the user's display name and email into the basic-info view when the view attaches.
 * bindUserInfo reads the user info from the repository and sets a field only when both the user
 * info and that field are non-null. Otherwise the view's current value for that field is left as
 * it is. The name is passed through EmailValidator.sanitize before it is shown.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import com.stepstone.base.core.common.util.EmailValidator;
import app.model.SCUserInfoModel;
import app.repository.UserRepository;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.profile.UserBasicInfoPresenter;
import com.stepstone.base.presentation.contract.profile.UserBasicInfoView;

import javax.inject.Inject;

public final class SCProfileSectionAuthorizedUserBasicInfoPresenter extends BasePresenter<UserBasicInfoView> implements UserBasicInfoPresenter {

    private final UserRepository userRepository;

    @Inject
    public SCProfileSectionAuthorizedUserBasicInfoPresenter(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void attachView(UserBasicInfoView mvpView) {
        super.attachView(mvpView);
        bindUserInfo();
    }

    private void bindUserInfo() {
        UserBasicInfoView view = getView();
        if (view != null) {
            // A null from getDisplayName skips only the name; the email is still checked below.
            String displayName = getDisplayName();
            if (displayName != null) {
                view.setDisplayName(displayName);
            }

            // The user info is read again here, separately from the read inside getDisplayName, so
            // a null at either read skips only the field it guards.
            SCUserInfoModel userInfo = userRepository.getUserInfo();
            if (userInfo != null) {
                String email = userInfo.getEmail();
                if (email != null) {
                    view.setEmail(email);
                }
            }
        }
    }

    private String getDisplayName() {
        SCUserInfoModel userInfo = userRepository.getUserInfo();

        if (userInfo != null) {
            String name = userInfo.getName();
            if (name != null) {
                // Only a non-null name reaches sanitize; a missing user or name makes the method
                // return null, which bindUserInfo treats as nothing to set.
                return EmailValidator.sanitize(name);
            }
        }

        return null;
    }
}
