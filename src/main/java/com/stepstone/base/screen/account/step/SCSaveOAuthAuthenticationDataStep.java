/*
 * Receives an OAuthResponse through the e_2 interface's a method and stores its access and refresh
 * tokens in the session. An AuthException raised while saving is logged and swallowed, so the
 * caller gets no error.
 */
package com.stepstone.base.screen.account.step;

import b.b.d.e_2;

import com.stepstone.base.api.OAuthResponse;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.exception.AuthException;

import javax.inject.Inject;

public class SCSaveOAuthAuthenticationDataStep extends BaseStep implements e_2<OAuthResponse> {

    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void a(OAuthResponse oAuthResponse) {
        g.a.a_2.b("Saving oAuth authentication data in thread: %s", Thread.currentThread().toString());
        try {
            saveCredentials(oAuthResponse.getAccessToken(), oAuthResponse.getRefreshToken());
        } catch (AuthException e) {
            g.a.a_2.b("Unable to save oAuth authentication data: %s", e.toString());
        }
    }

    private void saveCredentials(String accessToken, String refreshToken) throws AuthException {
        // The access token is saved first; if that save throws, the refresh token is not saved at
        // all.
        sessionUtil.saveAccessToken(accessToken);
        sessionUtil.saveRefreshToken(refreshToken);
    }
}
