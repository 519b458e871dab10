package com.stepstone.base.presentation.contract.profile;

/**
 * Decides which profile section the view shows from the current session.
 */
public interface ProfileSectionPresenter {

    void checkSession();
}
