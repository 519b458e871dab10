package com.facebook;

/**
 * Stand-in for facebook-login's FacebookCallback (the registry serves facebook-core only): what a login
 * reports back to the app.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
