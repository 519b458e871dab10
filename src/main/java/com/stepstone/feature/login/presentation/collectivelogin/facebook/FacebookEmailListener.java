package com.stepstone.feature.login.presentation.collectivelogin.facebook;

/**
 * Told the email the Graph /me request read, or that none could be read.
 */
public interface FacebookEmailListener {
    void onEmailChanged(String email);

    void onEmailCleared();
}
