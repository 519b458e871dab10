/*
 * Base for one-shot background work. A subclass supplies computeResult; execute wraps it in a
 * Maybe, applies the injected scheduler transformer and reports to a BackgroundTaskCallback. A
 * null result ends as onComplete and is passed on as null, a value arrives through onSuccess, and
 * a thrown exception is logged and forwarded as an error. dispose stops further callbacks, because
 * onResult and onFailure first check whether the current observer is disposed.
 */
package com.stepstone.base.util.task.background;

import io.reactivex.observers.DisposableMaybeObserver;

import timber.log.Timber;

import io.reactivex.Maybe;

import app.rx2.RxSchedulers;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import com.stepstone.base.util.dependencies.DependencyInjector;

public abstract class SCBackgroundTask<RESULT> {

    private final BackgroundTaskCallback<RESULT> listener;
    private DisposableMaybeObserver<RESULT> resultObserver;

    @Inject
    RxSchedulers uiSchedulersTransformer;

    public SCBackgroundTask(BackgroundTaskCallback<RESULT> listener) {
        // Injection runs first in the constructor, so uiSchedulersTransformer is set before any
        // call to execute.
        DependencyInjector.INSTANCE.inject(this);
        this.listener = listener;
        // A dispose before the first execute only disposes this initial observer; execute then
        // replaces it, so the callback still fires.
        resultObserver = newResultObserver();
    }

    // Each call to execute subscribes a fresh observer, as one observer accepts a single subscription.
    private DisposableMaybeObserver<RESULT> newResultObserver() {
        return new DisposableMaybeObserver<RESULT>() {
            @Override
            public void onComplete() {
                onResult(null);
                // disposes this observer itself
                dispose();
            }

            @Override
            public void onError(Throwable t) {
                onFailure(t);
            }

            @Override
            public void onSuccess(RESULT value) {
                onResult(value);
            }
        };
    }

    private boolean isDisposed() {
        // A missing observer counts as disposed, so the listener is not called.
        return resultObserver == null || resultObserver.isDisposed();
    }

    public void dispose() {
        if (resultObserver != null && !resultObserver.isDisposed()) {
            resultObserver.dispose();
        }
    }

    public abstract RESULT computeResult() throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, SQLException;

    public void execute() {
        resultObserver = newResultObserver();
        Maybe.fromCallable(new Callable<RESULT>() {
            @Override
            public RESULT call() throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, SQLException {
                return computeResult();
            }
        }).compose(uiSchedulersTransformer.maybeTransformer()).subscribe(resultObserver);
    }

    protected void onResult(RESULT result) {
        if (!isDisposed() && listener != null) {
            listener.onSuccess(result);
        }
    }

    public void onFailure(Throwable t) {
        Timber.e(t);
        if (!isDisposed() && listener != null) {
            listener.onError(t);
        }
    }
}
