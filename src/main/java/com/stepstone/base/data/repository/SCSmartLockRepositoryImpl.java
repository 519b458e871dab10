/*
 * Wraps a Play Services CredentialsClient behind RxJava Singles for fetching, saving and deleting
 * stored sign-in credentials; when ConfigRepository reports Smart Lock off, fetch and save return
 * a Disabled value and clear does nothing. The client is built lazily from SCGoogleApiFactory and
 * the Application. A fetch runs inside Single.create: the task's completion listener routes to
 * onCredentialFetched or onCredentialFetchFailed, and each branch emits one onSuccess value, with
 * errors mapped into result models rather than onError. Saving runs through
 * SaveCredentialOnSubscribe and SaveCredentialCompleteListener, which call back in through the
 * public static bridge methods.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper;
import com.stepstone.base.domain.model.CredentialResult;
import com.stepstone.base.domain.model.SaveCredentialResponseModel;
import com.stepstone.base.domain.model.SmartLockCredential;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.SmartLockRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import g.d.a.a.h.OnCompleteListener;
import g.d.a.a.h.Task;

import h.b.Single;
import h.b.SingleEmitter;
import h.b.SingleOnSubscribe;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import javax.inject.Inject;
import javax.inject.Singleton;

import k.a.Timber;

@Singleton
public final class SCSmartLockRepositoryImpl implements SmartLockRepository {

  private final Application application;
  private final SCGoogleApiFactory googleApiFactory;
  private final SCSmartLockCredentialMapper credentialMapper;
  private final ConfigRepository configRepository;
  /**
   * Kotlin Lazy holding the client; read only through credentialsClient(), so the client is built
   * on first use rather than at injection, and the default LazyKt.lazy mode builds it once even
   * under concurrent access.
   */
  private final Lazy credentialsClient$delegate;

  @Inject
  public SCSmartLockRepositoryImpl(Application application,
                                   SCGoogleApiFactory googleApiFactory,
                                   SCSmartLockCredentialMapper mapper,
                                   ConfigRepository configRepository) {
    this.application = application;
    this.googleApiFactory = googleApiFactory;
    this.credentialMapper = mapper;
    this.configRepository = configRepository;

    this.credentialsClient$delegate =
        LazyKt.lazy(new Function0<CredentialsClient>() {
          @Override
          public final CredentialsClient invoke() {
            return googleApiFactory.getCredentialsClient(application);
          }
        });
  }

  @Override
  public Single<CredentialResult> fetchCredentials() {
    Single single;
    // The flag is read when fetchCredentials is called, not on subscription, so a Single obtained
    // while the feature was enabled still calls the client later.
    if (this.configRepository.isSmartLockEnabled()) {
      single = Single.create(new SingleOnSubscribe<CredentialResult>() {
        @Override
        public final void subscribe(SingleEmitter<CredentialResult> emitter) {
          // Each subscription builds a new request and starts a new client call, so subscribing
          // twice runs two lookups.
          CredentialRequest request = credentialRequestOf(SCSmartLockRepositoryImpl.this);
          SCSmartLockRepositoryImpl.credentialsClientOf(SCSmartLockRepositoryImpl.this).
              request(request)
              .addOnCompleteListener(new OnCompleteListener<CredentialRequestResponse>() {

                @Override
                public final void onComplete(Task<CredentialRequestResponse> task) {
                  // The success path needs both task.e() to be true and a non-null Credential in
                  // the response; a true task.e() with no credential falls through to the failure
                  // handler.
                  if (task.e()) {
                    CredentialRequestResponse response = task.getResult();
                    if (SCSmartLockRepositoryImpl.hasCredential(SCSmartLockRepositoryImpl.this,
                        response != null ? response.getCredential() : null)) {
                      SCSmartLockRepositoryImpl.notifyFetchResult(SCSmartLockRepositoryImpl.this, task, emitter);
                      return;
                    }
                  }

                  SCSmartLockRepositoryImpl.delegateFetchFailure(SCSmartLockRepositoryImpl.this, task, emitter);
                }
              });
        }
      });
    } else {
      // Disabled is emitted on subscription, and on this path the lazy client is never built.
      single = Single.just(CredentialResult.Disabled.INSTANCE);
    }

    return single;
  }

  @Override
  public void clearCredentials(SmartLockCredential credential) {
    // When Smart Lock is off this returns silently; otherwise the mapped credential is passed to
    // the client's a method and the task's outcome reaches only CredentialDeleteListener, never
    // the caller.
    if (!this.configRepository.isSmartLockEnabled()) {
      return;
    }
    OnCompleteListener<Void> deleteListener = CredentialDeleteListener.INSTANCE;
    this.credentialsClient().a(this.credentialMapper.toCredential(credential))
        .addOnCompleteListener(deleteListener);
  }

  @Override
  public Single<SaveCredentialResponseModel> saveCredential(SmartLockCredential credentialModel) {
    Single single;
    if (this.configRepository.isSmartLockEnabled()) {
      // The subscriber keeps this repository and the model, so a Saved result carries back the
      // same SmartLockCredential that was passed in.
      single = Single.create((SingleOnSubscribe) (new SaveCredentialOnSubscribe(this, credentialModel)));
    } else {
      single = Single.just(SaveCredentialResponseModel.Disabled.INSTANCE);
    }

    return single;
  }

  @Override
  public void disableAutoSignIn() {
    // No config check is made here, so the first call builds the lazy client whatever the Smart
    // Lock flag says.
    this.credentialsClient().a();
  }

  /**
   * Reached only after hasCredential found a non-null Credential in the response, which is why
   * credential is dereferenced below with no null check of its own.
   */
  private final void onCredentialFetched(Task<CredentialRequestResponse> task, SingleEmitter<CredentialResult> emitter) {
    Credential credential = null;
    CredentialRequestResponse response = task.getResult();
    if (response != null) {
      credential = response.getCredential();
    }

    String prefix = "SmartLock: Single credential found for user with ID: ";
    StringBuilder builder = (new StringBuilder()).append(prefix);
    String userId = credential.q();
    builder.append(userId);
    String message = builder.toString();
    Timber.a(message, new Object[0]);
    emitter.onSuccess(new CredentialResult.AutomaticLoginPossible(this.credentialMapper.toCredentialModel(credential)));
  }

  private final void onCredentialFetchFailed(Task<CredentialRequestResponse> task, SingleEmitter<CredentialResult> emitter) {
    Exception exception = task.getException();
    // ResolvableApiException is tested first because it extends ApiException; with the branches
    // swapped, resolvable failures would take the plain ApiException path and
    // AccountChoiceRequired could never be produced.
    if (exception instanceof ResolvableApiException) {
      if (this.isSignInRequired((ApiException) exception)) {
        Timber.a("SmartLock: ResolvableApiException -> Sign in required", new Object[0]);
        emitter.onSuccess(CredentialResult.NoCredentials.INSTANCE);
      } else {
        Timber.a("SmartLock: User needs to choose an account", new Object[0]);
        emitter.onSuccess(new CredentialResult.AccountChoiceRequired((ResolvableApiException) exception));
      }
    } else if (exception instanceof ApiException) {
      if (this.isSignInRequired((ApiException) exception)) {
        Timber.a("SmartLock: ApiException -> Sign in required", new Object[0]);
        emitter.onSuccess(CredentialResult.NoCredentials.INSTANCE);
      } else {
        Timber.a(exception, "SmartLock: Unrecognized Smart Lock request exception");
        emitter.onSuccess(new CredentialResult.Error(exception));
      }
    } else {
      // Any other exception, including null, which no instanceof test matches, becomes an Error
      // result.
      emitter.onSuccess(new CredentialResult.Error(exception));
    }
  }

  private final void onCredentialSaved(SmartLockCredential credential, Task<Void> task, SingleEmitter<SaveCredentialResponseModel> emitter) {
    // Every branch emits onSuccess, so save failures reach subscribers as ResolutionRequired or
    // SaveFailed values, not as onError.
    if (task.e()) {
      Timber.a("Credentials saved", new Object[0]);
      emitter.onSuccess(new SaveCredentialResponseModel.Saved(credential));
    } else {
      Exception exception = task.getException();
      if (exception instanceof ResolvableApiException) {
        Timber.b(task.getException(), "Trying to resolve ResolvableApiException");
        emitter.onSuccess(new SaveCredentialResponseModel.ResolutionRequired((ResolvableApiException) exception));
      } else {
        Timber.b(task.getException(), "Attempt to save credential failed");
        emitter.onSuccess(new SaveCredentialResponseModel.SaveFailed(exception));
      }
    }
  }

  /**
   * True only for status code 4; any other code, for example 7, counts as not requiring sign-in.
   */
  private final boolean isSignInRequired(ApiException exception) {
    return exception.getStatusCode() == 4;
  }

  private final boolean isCredentialPresent(Credential credential) {
    return credential != null;
  }

  private final CredentialRequest buildCredentialRequest() {
    // A new request is built for every fetch, passing true to the builder's a method.
    CredentialRequest request = (new CredentialRequest.Builder()).a(true).build();
    return request;
  }

  private final CredentialsClient credentialsClient() {
    Lazy delegate = this.credentialsClient$delegate;
    return (CredentialsClient) delegate.getValue();
  }

  /**
   * These static bridges let the anonymous listeners and the separate save classes reach private
   * members and fields; they add no logic of their own.
   */
  public static final CredentialRequest credentialRequestOf(SCSmartLockRepositoryImpl repository) {
    return repository.buildCredentialRequest();
  }

  public static final void notifyFetchResult(SCSmartLockRepositoryImpl repository, Task task, SingleEmitter emitter) {
    repository.onCredentialFetched(task, emitter);
  }

  public static final void delegateFetchFailure(SCSmartLockRepositoryImpl repository, Task task, SingleEmitter emitter) {
    repository.onCredentialFetchFailed(task, emitter);
  }

  public static final boolean hasCredential(SCSmartLockRepositoryImpl repository, Credential credential) {
    return repository.isCredentialPresent(credential);
  }

  public static final CredentialsClient credentialsClientOf(SCSmartLockRepositoryImpl repository) {
    return repository.credentialsClient();
  }

  public static final void notifySaveResult(SCSmartLockRepositoryImpl repository, SmartLockCredential credentialModel, Task task, SingleEmitter emitter) {
    repository.onCredentialSaved(credentialModel, task, emitter);
  }

  /**
   * These field getters let SaveCredentialOnSubscribe ask the factory for its own client instead
   * of using the lazily cached one.
   */
  public static final SCGoogleApiFactory getGoogleApiFactory(SCSmartLockRepositoryImpl repository) {
    return repository.googleApiFactory;
  }

  public static final SCSmartLockCredentialMapper getCredentialMapper(SCSmartLockRepositoryImpl repository) {
    return repository.credentialMapper;
  }

  public static final Application getApplication(SCSmartLockRepositoryImpl repository) {
    return repository.application;
  }

}
