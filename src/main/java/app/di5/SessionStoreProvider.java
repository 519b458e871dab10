/*
 * Produces a SessionRepository from an SCSessionUtil. get() pulls the util from the injected
 * Provider and passes it to provideSessionStore, which asks
 * SessionModule.INSTANCE.provideSessionManager for the object. If that module returns null,
 * checkNotNullFromProvides throws a NullPointerException, so a null never reaches the caller.
 */
package app.di5;

import com.stepstone.base.util.SCSessionUtil;

import app.repository.SessionRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreProvider implements Factory<SessionRepository> {
    private final Provider<SCSessionUtil> sessionUtilProvider;

    public SessionStoreProvider(Provider<SCSessionUtil> sessionUtilProvider) {
        this.sessionUtilProvider = sessionUtilProvider;
    }

    @Override
    public SessionRepository get() {
        return provideSessionStore(sessionUtilProvider.get());
    }

    /**
     * Returns SessionModule's provideSessionManager result, passed through Preconditions.checkNotNullFromProvides, typed as
     * SessionRepository.
     */
    public static SessionRepository provideSessionStore(SCSessionUtil sessionUtil) {
        return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionManager(sessionUtil));
    }
}
