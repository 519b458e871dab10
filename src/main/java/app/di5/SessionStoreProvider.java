package app.di5;

import com.stepstone.base.util.SCSessionUtil;

import app.repository.SessionRepository;

import ty.c_2;
import ty.d_2;

public final class SessionStoreProvider implements d_2 {
    /**
     * Returns SessionModule's provideSessionManager result, passed through c_2.c, typed as
     * SessionRepository.
     */
    public static SessionRepository provideSessionStore(SCSessionUtil sessionUtil) {
        return c_2.c(SessionModule.instance.provideSessionManager(sessionUtil));
    }
}
