package com.facebook.login;

/**
 * Stand-in for facebook-login's LoginManager (the registry serves facebook-core only). Facebook sign-in
 * is not rebuilt: logging out here just forgets the current access token of facebook-core.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        com.facebook.AccessToken.setCurrentAccessToken(null);
    }
}
