package com.stepstone.feature.login.presentation.collectivelogin.facebook;

/**
 * Told the outcome of a Facebook login: the access token string, or that the login failed.
 */
public interface FacebookAuthListener {
    void onFacebookTokenReceived(String token);

    void onFacebookError();
}
