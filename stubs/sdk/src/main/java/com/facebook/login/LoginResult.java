package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for facebook-login's LoginResult (the registry serves facebook-core only): the access token a
 * successful login hands back.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
