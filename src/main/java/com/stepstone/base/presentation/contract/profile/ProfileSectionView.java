package com.stepstone.base.presentation.contract.profile;

/**
 * The profile section container: it shows either the signed-in section or the signed-out one.
 */
public interface ProfileSectionView {

    void showAuthorizedSection();

    void showNotAuthorizedSection();
}
