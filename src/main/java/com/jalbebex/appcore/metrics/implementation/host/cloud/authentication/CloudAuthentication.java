/*
 * Obtains, caches and persists password credentials for a cloud tenant, exposing each step as an
 * RxJava Observable that runs on a caller-supplied executor. authenticate first tries credentials
 * stored for the current full domain, refreshing them with the refresh token when stale, and only
 * otherwise runs the full chain: client credentials token, client instance registration, then
 * password credentials token. Every new password credentials response passes through
 * fillConfiguration, which updates the in-memory token, its expiry and the API base URL before it
 * is persisted. The shared TenantAuthConfig holds URLs, tenant id and client instance, and some
 * HTTP auth errors rewrite it from the mobile tenant in AuthPersistence.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.authentication;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.PasswordCredentialsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.factory.ClientInstanceFactory;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.EmailRegistrationCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.HttpStatusCodes;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication.GetClientCredentialsTokenRequest;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication.GetClientCredentialsViaEmailToken;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication.GetPasswordCredentialsRequest;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication.GetPasswordCredentialsWithRefreshTokenRequest;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication.RegisterClientInstanceRequest;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Single shared instance whose state lives in mAuthConfig, mPasswordCredentials and
 * mRefreshTokenExpirationMillis, read and written from the executor threads passed into each
 * method.
 */
public class CloudAuthentication {

    private static final String CLOUD_TRACKER = "CLOUD_TRACKER";
    private static CloudAuthentication mCloudAuthenticationInstance;
    private boolean isLogsEnabled = false;

    private TenantAuthConfig mAuthConfig;

    /**
     * Absolute wall-clock time in milliseconds at which the current token stops being valid,
     * computed from expires_in; it is stored alongside the credentials and checked by
     * getAuthToken.
     */
    private long mRefreshTokenExpirationMillis;
    /**
     * In-memory copy of the latest credentials; stays null until stored credentials are loaded or
     * a new token arrives, and getAuthToken uses it to skip the database.
     */
    private PasswordCredentials mPasswordCredentials;

    /**
     * Creates the instance with a fresh TenantAuthConfig on the first call; every later call
     * returns that same object.
     */
    public static CloudAuthentication getInstance() {
        if (mCloudAuthenticationInstance == null) {
            mCloudAuthenticationInstance = new CloudAuthentication();
        }
        return mCloudAuthenticationInstance;
    }

    private CloudAuthentication() {
        mAuthConfig = new TenantAuthConfig();
    }

    public boolean isLogsEnabled() {
        return isLogsEnabled;
    }

    public void enableLogs(final boolean logsEnabled) {
        isLogsEnabled = logsEnabled;
    }

    /**
     * The full domain is the key for every AuthPersistence lookup and write in this class.
     */
    public String getFullDomain() {
        return mAuthConfig.getFullDomain();
    }

    public TenantAuthConfig getAuthConfig() {
        return mAuthConfig;
    }

    /**
     * concat subscribes the persisted source first and first() keeps only a non-null value, so a
     * stored token ends the stream before the network chain is ever subscribed, while a null from
     * persistence moves on to registration. An error from the persisted source, such as unset
     * values, ends the stream without trying the network; if neither source yields non-null,
     * first() fails with NoSuchElementException.
     */
    public Observable<PasswordCredentials> authenticate(final Context context, final ExecutorService cloudExecutor) {
        return Observable.concat(getPersistencePasswordCredentials(context, cloudExecutor), authenticateAndRegisterUser(context, cloudExecutor, false))
                .subscribeOn(Schedulers.from(cloudExecutor))
                .first(new Func1<PasswordCredentials, Boolean>() {
                    @Override
                    public Boolean call(PasswordCredentials passwordCredentials) {
                        return passwordCredentials != null;
                    }
                });
    }

    /**
     * The URL check runs when this method is called, not on subscribe; null and an empty string
     * both count as unset and produce an error instead of true.
     */
    private Observable<Boolean> areValuesSet() {
        // If authBaseUrl is not set, it means that nothing is set and authentication will fail
        final boolean valuesNotSet = mAuthConfig.getAuthBaseUrl() == null || mAuthConfig.getAuthBaseUrl().isEmpty();

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (valuesNotSet) {
                    subscriber.onError(new Throwable("Values are not set!"));
                } else {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtilities.e(CloudAuthentication.this, "Values are not set!", throwable);
            }
        });
    }


    private Observable<Boolean> hasCredentials(final Context context, final ExecutorService cloudExecutor) {

        // zip takes one item from each of the three lookups and yields true only when client
        // credentials, client instance and password credentials are all non-null.
        return Observable.zip(AuthPersistence.getClientCredentials(getFullDomain()), AuthPersistence.getClientInstance(getFullDomain()), AuthPersistence.getPasswordCredentials(getFullDomain()), new Func3<ClientCredentials, ClientInstance, PasswordCredentials, Boolean>() {
            @Override
            public Boolean call(ClientCredentials clientCredentials, ClientInstance clientInstance, PasswordCredentials passwordCredentials) {
                return clientCredentials != null && passwordCredentials != null && clientInstance != null;
            }
        }).subscribeOn(Schedulers.from(cloudExecutor));

    }


    /**
     * Runs the values check, then the stored-credentials check, then returns either a single null,
     * the stored token, or a refreshed one.
     */
    private Observable<PasswordCredentials> getPersistencePasswordCredentials(final Context context, final ExecutorService cloudExecutor) {
        return areValuesSet().flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                return hasCredentials(context, cloudExecutor);
            }
        }).flatMap(new Func1<Boolean, Observable<PasswordCredentials>>() {
            @Override
            public Observable<PasswordCredentials> call(Boolean hasPassCredentials) {
                Observable<PasswordCredentials> result;
                if (!hasPassCredentials) {
                    // Emits an explicit null rather than completing empty, so the non-null filter
                    // in authenticate skips it and falls through to registration; through
                    // getAuthToken that null reaches the subscriber as is.
                    result = Observable.create(new Observable.OnSubscribe<PasswordCredentials>() {
                        @Override
                        public void call(Subscriber<? super PasswordCredentials> subscriber) {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    });
                } else {
                    LogUtilities.d(CLOUD_TRACKER, "Database contains credentials for: " + getFullDomain() + ". Retrieving data from DB...");

                    // The tenant is marked active before the validity check, so it stays active
                    // even when the refresh path follows.
                    AuthPersistence.activateTenant(getFullDomain());

                    if (AuthPersistence.areCredentialsValid(getFullDomain())) {
                        result = AuthPersistence.getPasswordCredentials(getFullDomain()).doOnNext(new Action1<PasswordCredentials>() {
                            @Override
                            public void call(PasswordCredentials passwordCredentials) {
                                // Restores in-memory state so getAuthToken can answer later calls
                                // without the database; the expiry is recomputed from expires_in
                                // relative to now, e.g. 3600 loaded at time T gives T + 3,600,000.
                                mPasswordCredentials = passwordCredentials;
                                mRefreshTokenExpirationMillis = getRefreshTokenExpirationMillis(passwordCredentials.getExpires_in());
                            }
                        });
                    } else {
                        LogUtilities.d(CLOUD_TRACKER, "Access token expired. Requesting new for: " + getFullDomain());
                        result = requestPasswordCredentialsWithRefreshToken(context, cloudExecutor);
                    }
                }
                return result;
            }
        });
    }

    /**
     * Three requests run strictly in sequence, each flatMap starting the next only after the
     * previous one emits. The client instance is read from mAuthConfig at that moment, and its id
     * is what the password request sends; isTriggeredByEmail only affects the first step.
     */
    private Observable<PasswordCredentials> authenticateAndRegisterUser(final Context context, final ExecutorService cloudExecutor, final boolean isTriggeredByEmail) {
        return requestClientCredentialsToken(context, cloudExecutor, isTriggeredByEmail)
                .flatMap(new Func1<ClientCredentials, Observable<String>>() {
                    @Override
                    public Observable<String> call(ClientCredentials clientCredentials) {
                        return registerClientInstance(context, cloudExecutor, mAuthConfig.getClientInstance(), clientCredentials);
                    }
                })
                .flatMap(new Func1<String, Observable<PasswordCredentials>>() {
                    @Override
                    public Observable<PasswordCredentials> call(String s) {
                        return requestPasswordCredentialsToken(context, cloudExecutor, mAuthConfig.getClientInstance().getClientInstanceId());
                    }
                });
    }

    /**
     * After the HTTP call, auth errors are mapped by handleAuthError, the API URL from the
     * response is written into mAuthConfig, and only then is createTenant handed that updated
     * config, so the stored tenant carries the new API URL.
     */
    private Observable<ClientCredentials> requestClientCredentialsToken(final Context context, final ExecutorService cloudExecutor, final boolean isTriggeredByEmail) {
        return new GetClientCredentialsTokenRequest(this, context).
                getClientCredentials()
                .subscribeOn(Schedulers.from(cloudExecutor))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ClientCredentials>>() {
                    @Override
                    public Observable<? extends ClientCredentials> call(Throwable throwable) {
                        return handleAuthError(throwable, context);
                    }
                })
                .doOnNext(new Action1<ClientCredentials>() {
                    @Override
                    public void call(ClientCredentials clientCredentials) {
                        LogUtilities.d(CLOUD_TRACKER, "Client credentials request success for: " + getFullDomain());
                        // A trailing slash is appended, so an endpoint ending in "api" is stored
                        // as "api/".
                        mAuthConfig.setApiBaseUrl(clientCredentials.getEndpoints().getApi().concat("/"));
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtilities.d(CLOUD_TRACKER, "Client credentials request failure for: " + getFullDomain() + ". Error: " + throwable.getMessage());
                    }
                })
                .flatMap(new Func1<ClientCredentials, Observable<ClientCredentials>>() {
                    @Override
                    public Observable<ClientCredentials> call(ClientCredentials clientCredentials) {
                        return AuthPersistence.createTenant(mAuthConfig, clientCredentials);
                    }
                })
                .doOnNext(new Action1<ClientCredentials>() {
                    @Override
                    public void call(ClientCredentials clientCredentials) {
                        // Only the email flow activates the new tenant, stores the client instance
                        // and deletes old enterprise data at this point; the ordinary flow stores
                        // the client instance later in registerClientInstance.
                        if (isTriggeredByEmail) {
                            AuthPersistence.activateTenant(getFullDomain());
                            AuthPersistence.storeClientInstance(getFullDomain(), mAuthConfig.getClientInstance());
                            AuthPersistence.deleteOldEnterpriseData(false);
                        }
                        LogUtilities.d(CLOUD_TRACKER, "Created new tenant and stored into DB for: " + getFullDomain());
                    }
                });
    }

    /**
     * Exchanges the emailed token and username at the given base URL for registration data; errors
     * are logged and passed on unchanged, without handleAuthError.
     */
    private Observable<EmailRegistrationCredentials> registerClientViaEmail(final Context context, final ExecutorService cloudExecutor, final String baseUrl,
                                                                            final String token, final String username) {

        LogUtilities.d(this, "Requesting client token");

        return new GetClientCredentialsViaEmailToken(this, context, baseUrl)
                .getClientCredentialsWithUserCode(token, username)
                .subscribeOn(Schedulers.from(cloudExecutor))
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtilities.d(CLOUD_TRACKER, "ClientRegistration via email failed. Error is: " + throwable.getMessage());
                    }
                });
    }


    /**
     * The auth base URL, tenant id and tenant auth from the email response are written into
     * mAuthConfig in doOnNext, so they are in place before authenticateAndRegisterUser runs with
     * isTriggeredByEmail set to true.
     */
    public Observable<PasswordCredentials> authenticateWithMailGeneratedToken(final Context context, final ExecutorService cloudExecutor, final String baseUrl, final String token, final String username) {
        return registerClientViaEmail(context, cloudExecutor, baseUrl, token, username).doOnNext(new Action1<EmailRegistrationCredentials>() {
            @Override
            public void call(EmailRegistrationCredentials mailRegistrationCredentials) {
                mAuthConfig.setAuthBaseUrl(mailRegistrationCredentials.getAuthEndpoint());
                LogUtilities.d(CLOUD_TRACKER, "ClientRegistration via email success. Auth endpoint is: " + mailRegistrationCredentials.getAuthEndpoint());
                mAuthConfig.setTenantId(mailRegistrationCredentials.getTenantId());
                mAuthConfig.setTenantAuth(mailRegistrationCredentials.getClientToken());
            }
        }).flatMap(new Func1<EmailRegistrationCredentials, Observable<PasswordCredentials>>() {
            @Override
            public Observable<PasswordCredentials> call(EmailRegistrationCredentials mailRegistrationCredentials) {
                return authenticateAndRegisterUser(context, cloudExecutor, true);
            }
        });
    }

    /**
     * The id string from the server is ignored; what is emitted downstream is whatever
     * storeClientInstanceObservable emits for the passed ClientInstance. Request errors go through
     * handleAuthError, which may reset the tenant configuration.
     */
    public Observable<String> registerClientInstance(final Context context,
                                                     final ExecutorService cloudExecutor, final ClientInstance clientInstance,
                                                     final ClientCredentials clientCredentials) {
        return new RegisterClientInstanceRequest(context)
                .registerClientInstance(clientInstance, clientCredentials)
                .subscribeOn(Schedulers.from(cloudExecutor))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Throwable throwable) {
                        return handleAuthError(throwable, context);
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String clientInstanceId) {
                        return AuthPersistence.storeClientInstanceObservable(getFullDomain(), clientInstance);
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String clientInstanceId) {
                        LogUtilities.d(CLOUD_TRACKER, "Client instance request success. Storing data into DB for: " + getFullDomain());
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtilities.d(CLOUD_TRACKER, "Client instance request error: " + throwable.getMessage());
                    }
                });
    }

    /**
     * On success, fillConfiguration updates memory state and expiry, storePasswordCredentials
     * persists the token with that expiry, and the tenant is then marked active; request errors go
     * through handleAuthError first.
     */
    public Observable<PasswordCredentials> requestPasswordCredentialsToken(final Context context, final ExecutorService cloudExecutor, final String clientInstanceUuid) {
        return new GetPasswordCredentialsRequest(this, context)
                .getPasswordCredentials(clientInstanceUuid)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends PasswordCredentials>>() {
                    @Override
                    public Observable<? extends PasswordCredentials> call(Throwable throwable) {
                        return handleAuthError(throwable, context);
                    }
                }).subscribeOn(Schedulers.from(cloudExecutor))
                .flatMap(new Func1<PasswordCredentials, Observable<PasswordCredentials>>() {
                    @Override
                    public Observable<PasswordCredentials> call(PasswordCredentials passwordCredentials) {
                        LogUtilities.d(CLOUD_TRACKER, "Password credentials request success for: " + getFullDomain() + " Expiration time is: " + passwordCredentials.getExpires_in());

                        // Java evaluates arguments left to right, so mRefreshTokenExpirationMillis
                        // is read after fillConfiguration has updated it and the stored expiry
                        // matches the new token.
                        return AuthPersistence.storePasswordCredentials(context, getFullDomain(), CloudAuthentication.this.fillConfiguration(passwordCredentials), mRefreshTokenExpirationMillis);
                    }
                })
                .subscribeOn(Schedulers.from(cloudExecutor))
                .doOnNext(new Action1<PasswordCredentials>() {
                    @Override
                    public void call(PasswordCredentials passwordCredentials) {
                        LogUtilities.d(CLOUD_TRACKER, "Password credentials data stored into DB for: " + getFullDomain());
                        AuthPersistence.activateTenant(getFullDomain());
                    }
                });

    }

    /**
     * Uses the stored refresh token and the same fill-and-store path as a fresh login. The error
     * handler sits after the flatMap, so it also catches persistence failures. A response of 400,
     * 401, 403 or 409 clears the tenant auth data and falls back to full registration without the
     * email flag; any other failure, including one with no HTTP response, becomes a generic error
     * and the original cause is dropped.
     */
    public Observable<PasswordCredentials> requestPasswordCredentialsWithRefreshToken(final Context context, final ExecutorService cloudExecutor) {
        return new GetPasswordCredentialsWithRefreshTokenRequest(this, context)
                .getPasswordCredentialWithRefreshToken()
                .subscribeOn(Schedulers.from(cloudExecutor)).doOnNext(new Action1<PasswordCredentials>() {
                    @Override
                    public void call(PasswordCredentials passwordCredentials) {
                        LogUtilities.d(CLOUD_TRACKER, "PasswordCredentials new token is received");
                    }
                })
                .flatMap(new Func1<PasswordCredentials, Observable<PasswordCredentials>>() {
                    @Override
                    public Observable<PasswordCredentials> call(PasswordCredentials passwordCredentials) {
                        LogUtilities.d(CLOUD_TRACKER, "Refresh token request success for: " + getFullDomain() + " Expiration time is: " + passwordCredentials.getExpires_in());

                        return AuthPersistence.storePasswordCredentials(context, getFullDomain(), CloudAuthentication.this.fillConfiguration(passwordCredentials), mRefreshTokenExpirationMillis);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends PasswordCredentials>>() {
                    @Override
                    public Observable<? extends PasswordCredentials> call(Throwable throwable) {
                        if (throwable instanceof RetrofitException) {
                            final RetrofitException retrofitException = (RetrofitException) throwable;
                            if (retrofitException.getResponse() != null && is4xxError(retrofitException.getResponse().code())) {
                                AuthPersistence.clearTenantAuthData(getFullDomain());
                                return authenticateAndRegisterUser(context, cloudExecutor, false);
                            }
                        }
                        return Observable.error(new Throwable("Refresh token request failed!"));
                    }
                });
    }

    /**
     * True only for the four statuses listed; any other client error, such as not found, gives
     * false and leads to the generic refresh failure.
     */
    private boolean is4xxError(int errorCode) {
        return errorCode == HttpStatusCodes.BAD_REQUEST || errorCode == HttpStatusCodes.FORBIDDEN || errorCode == HttpStatusCodes.UNAUTHORIZED || errorCode == HttpStatusCodes.CONFLICT;
    }

    /**
     * defer reads mPasswordCredentials at subscribe time, so one Observable built before the first
     * login still uses memory once credentials exist. From memory, the token is returned as is
     * while the expiry lies in the future; once that time has passed, a refresh request runs
     * instead.
     */
    public Observable<PasswordCredentials> getAuthToken(final Context context, final ExecutorService cloudExecutor) {
        return Observable.defer(new Func0<Observable<PasswordCredentials>>() {
            @Override
            public Observable<PasswordCredentials> call() {
                return mPasswordCredentials == null ?
                        getPersistencePasswordCredentials(context, cloudExecutor) :
                        Observable.just(mPasswordCredentials).flatMap(new Func1<PasswordCredentials, Observable<PasswordCredentials>>() {
                            @Override
                            public Observable<PasswordCredentials> call(final PasswordCredentials passwordCredentials) {
                                LogUtilities.d(CLOUD_TRACKER, "PassCredentials requested, returning it from memory...");
                                Observable<PasswordCredentials> result;
                                if (!PasswordCredentialsData.areCredentialsValid(mRefreshTokenExpirationMillis)) {
                                    LogUtilities.d(CLOUD_TRACKER, "PassCredentials expired, calling server for refreshing token...");
                                    result = requestPasswordCredentialsWithRefreshToken(context, cloudExecutor);
                                } else {
                                    result = Observable.just(passwordCredentials);
                                }
                                return result;
                            }
                        });
            }
        }).subscribeOn(Schedulers.from(cloudExecutor));
    }


    /**
     * Classifies the error and also changes state. 401 and 400 switch to the mobile tenant and
     * rebuild the config; 403 clears tenant auth data when the body contains "DISABLED_TENANT" and
     * otherwise switches like 401; 409 clears tenant auth data. Non-Retrofit errors, errors
     * without a response and any other status return false with no side effects.
     */
    private boolean isHTTPServerAuthError(Throwable throwable, Context context) {
        boolean isAnAuthError = false;
        if (throwable instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) throwable;
            if (retrofitException.getResponse() != null) {
                switch (retrofitException.getResponse().code()) {
                    case HttpStatusCodes.UNAUTHORIZED:
                    case HttpStatusCodes.BAD_REQUEST:
                        isAnAuthError = true;
                        // When switchToMobileTenant returns null, resetConfiguration changes
                        // nothing, yet the error is still reported as an auth error.
                        resetConfiguration(AuthPersistence.switchToMobileTenant(), new ClientInstanceFactory(context).getClientInstance());
                        break;

                    case HttpStatusCodes.FORBIDDEN:
                        final String error = getErrorString(retrofitException);
                        if (error != null && error.contains("DISABLED_TENANT")) {
                            AuthPersistence.clearTenantAuthData(getFullDomain());
                        } else {
                            resetConfiguration(AuthPersistence.switchToMobileTenant(), new ClientInstanceFactory(context).getClientInstance());
                        }
                        isAnAuthError = true;
                        break;

                    case HttpStatusCodes.CONFLICT:
                        AuthPersistence.clearTenantAuthData(getFullDomain());
                        isAnAuthError = true;
                        break;
                }
            }
        }
        return isAnAuthError;
    }


    /**
     * Auth errors are replaced by a new Throwable that keeps only the original message; other
     * errors pass through unchanged. The raw type lets it serve every onErrorResumeNext element
     * type here.
     */
    private Observable handleAuthError(Throwable throwable, Context context) {
        return isHTTPServerAuthError(throwable, context) ?
                Observable.error(new Throwable("Authentication process failed.. Error: " + throwable.getMessage())) :
                Observable.error(throwable);
    }


    /**
     * The 1000L literal makes the multiplication long, so a large expiresIn cannot overflow int;
     * e.g. 3600 at now N gives N + 3,600,000.
     */
    private long getRefreshTokenExpirationMillis(int expiresIn) {
        return System.currentTimeMillis() + expiresIn * 1000L;
    }


    /**
     * A null tenantsData leaves the config untouched; otherwise tenant id, client instance, both
     * base URLs and tenant auth are all replaced together.
     */
    private void resetConfiguration(@Nullable final TenantsData tenantsData, @NonNull final ClientInstance clientInstance) {
        if (tenantsData != null) {
            mAuthConfig.setTenantId(tenantsData.getTenantId());
            mAuthConfig.setClientInstance(clientInstance);
            mAuthConfig.setAuthBaseUrl(tenantsData.getAuthBaseUrl());
            mAuthConfig.setApiBaseUrl(tenantsData.getApiBaseUrl());
            mAuthConfig.setTenantAuth(tenantsData.getTenantAuth());
        }
    }

    /**
     * Returns null when there is no error body or reading it throws IOException; the only caller
     * checks for null before matching the text.
     */
    @Nullable
    private String getErrorString(@NonNull final RetrofitException retrofitException) {
        String errorString = null;

        if (retrofitException.getResponse().errorBody() != null) {
            try {
                errorString = retrofitException.getResponse().errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return errorString;
    }

    /**
     * Replaces the whole config object, so later getFullDomain calls and persistence keys follow
     * the new tenant.
     */
    public void setAuthConfiguration(final TenantAuthConfig authConfiguration) {
        mAuthConfig = authConfiguration;
    }

    /**
     * Writes into the config held right now; a later setAuthConfiguration call replaces that
     * object, so this value is lost unless the new config carries it too.
     */
    public void setBasicAuthValue(final String basicAuthValue) {
        mAuthConfig.setBasicAuthValue(basicAuthValue);
    }

    /**
     * Runs before persistence and updates expiry, the cached token and the API URL in mAuthConfig,
     * then stores both the API URL and the end-user endpoint for the current domain.
     */
    private PasswordCredentials fillConfiguration(final PasswordCredentials passwordCredentials) {
        mRefreshTokenExpirationMillis = getRefreshTokenExpirationMillis(passwordCredentials.getExpires_in());
        mPasswordCredentials = passwordCredentials;

        // Logs the remaining lifetime in seconds, e.g. about 3600 right after a token with
        // expires_in 3600.
        LogUtilities.d(CLOUD_TRACKER, "Storing password credentials... Access_token expire in: " + (mRefreshTokenExpirationMillis - System.currentTimeMillis()) / 1000L);
        LogUtilities.d(CLOUD_TRACKER, "Tenant ID is " + mAuthConfig.getTenantId());
        LogUtilities.d(CLOUD_TRACKER, "Tenant Auth is " + mAuthConfig.getAuthBaseUrl());

        final String apiFacade = passwordCredentials.getEndpoints().getApi().concat("/");
        mAuthConfig.setApiBaseUrl(apiFacade);
        AuthPersistence.setEndpointsUrls(apiFacade, passwordCredentials.getEndpoints().getEndUser(), getFullDomain());

        return passwordCredentials;
    }
}
