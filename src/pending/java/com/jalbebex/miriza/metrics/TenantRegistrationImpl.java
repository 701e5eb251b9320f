package com.jalbebex.miriza.metrics;

import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.CloudHostImplementation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.RegistrationCallback;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.miriza.ui.fragments.EnterpriseServiceFragment;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Class to communicate with the Metrics core library in order to register to any Tenant.
 */
public class TenantRegistrationImpl implements TenantRegistration {
    private static final String TAG = TenantRegistrationImpl.class.getSimpleName();

    private CompositeSubscription mCompositeSubscription;
    /**
     * Held weakly. Each use resolves it once and does nothing if it is gone.
     */
    private WeakReference<EnterpriseServiceFragment> enterpriseServiceFragment;
    private RegistrationCallback mAuthenticationCallback, mTenantRegistrationCallback;

    /***
     * @param enterpriseServiceFragment Instance of the Fragment registering to the Tenant.
     */
    public TenantRegistrationImpl(EnterpriseServiceFragment enterpriseServiceFragment) {
        this.enterpriseServiceFragment = new WeakReference<>(enterpriseServiceFragment);
        this.mCompositeSubscription = new CompositeSubscription();

        // Subscribes to general registration results at construction. If the fragment is already
        // gone, no callback is registered.
        registerForChanges();
    }

    /**
     * @return TenantInfo found on the database.
     */
    @Override
    public TenantRegistrationEvent getLastTenantInfo() {
        return new TenantRegistrationEvent(AuthPersistence.getTenant(true));
    }

    /**
     * Tell the Metrics core library that TenantRegistrationCallback instances need to be notified
     * of the authentication work done by the host.
     */
    private void registerForChanges() {
        final EnterpriseServiceFragment temp = enterpriseServiceFragment.get();
        if (temp != null) {
            final CloudHostImplementation cloudHost = Analytics.getInstance().getInternalMetrics();
            // Stored so onDestroy can unregister it.
            cloudHost.subscribeToRegistration(mAuthenticationCallback = new RegistrationCallback() {
                @Override
                public void onRegistrationSuccess() {
                    temp.onTenantRegistrationSuccess(getLastTenantInfo());
                }

                @Override
                public void onRegistrationError(Throwable t) {
                    TenantRegistrationEvent event = getLastTenantInfo();
                    event.error = t;
                    // false marks a result from the general registration;
                    // triggerTenantRegistration passes true.
                    temp.onTenantRegistrationError(event, false);
                }
            });
        }
    }

    /**
     * Tell the Metrics core library to authenticate the given information to a new Tenant.
     *
     * @param username User to use to authenticate
     * @param domain   Domain to authenticate
     * @param token    Token to authenticate
     * @param url      URL to authenticate against
     * @param tenantId Tenant to authenticate the user
     */
    @Override
    public void registerToTenant(final String username, final String domain, final String token,
                                 final String url, final String tenantId) {
        Log.d(TAG, "Triggering registration on enterprise tenant. Username: " + username);

        // Both outcomes of a pending registration lead to the tenant registration, so it runs once
        // any in-progress registration finishes. It is kept in a field so the result handlers and
        // onDestroy can unregister it. A callback still pending from an earlier call is replaced.
        Analytics.getInstance().getInternalMetrics().unregisterFromRegistration(mTenantRegistrationCallback);
        mTenantRegistrationCallback = new RegistrationCallback() {
            @Override
            public void onRegistrationSuccess() {
                triggerTenantRegistration(username, domain, token, url, tenantId);
            }

            @Override
            public void onRegistrationError(Throwable t) {
                // On error, try the tenant registration again with the given data
                triggerTenantRegistration(username, domain, token, url, tenantId);
            }
        };

        final CloudHostImplementation cloudHostImplementation = Analytics.getInstance().getInternalMetrics();
        // With no registration in progress, the tenant registration starts at once on the calling
        // thread instead of waiting.
        if (!cloudHostImplementation.isRegistrationInProgress()) {
            mTenantRegistrationCallback.onRegistrationSuccess();
        } else {
            cloudHostImplementation.subscribeToRegistration(mTenantRegistrationCallback);
        }
    }

    /**
     * Trigger the enterprise authentication process and report the result to the fragment.
     *
     * @param username User to use to authenticate
     * @param domain   Domain to authenticate
     * @param token    Token to authenticate
     * @param url      URL to authenticate against
     * @param tenantId Tenant to authenticate the user
     */
    private void triggerTenantRegistration(final String username, final String domain, final String token,
                                           final String url, final String tenantId) {
        final EnterpriseServiceFragment temp = enterpriseServiceFragment.get();
        if (temp != null) {
            final CloudHostImplementation cloudHostImpl = Analytics.getInstance().getInternalMetrics();

            // Added to the composite so onDestroy cancels a pending request.
            mCompositeSubscription.add(Analytics.getInstance().getCloudHost()
                    .flatMap(new Func1<CloudHostImplementation, Observable<PasswordCredentials>>() {
                        @Override
                        public Observable<PasswordCredentials> call(CloudHostImplementation cloudHostImplementation) {
                            return cloudHostImplementation
                                    .registerEnterpriseWithUsernameAndDomain(username, domain, token, url, tenantId);
                        }
                    })
                    .map(new Func1<PasswordCredentials, TenantRegistrationEvent>() {
                        @Override
                        public TenantRegistrationEvent call(PasswordCredentials passwordCredentials) {
                            // The returned credentials are not used; the result is read back from
                            // persistence.
                            return new TenantRegistrationEvent(AuthPersistence.getTenant(true));
                        }
                    })
                    .subscribe(new Action1<TenantRegistrationEvent>() {
                        @Override
                        public void call(TenantRegistrationEvent tenantRegistrationEvent) {
                            // Unregisters before triggerRegistration below, so that registration
                            // does not call back into this tenant registration.
                            cloudHostImpl.unregisterFromRegistration(mTenantRegistrationCallback);

                            // Success means the stored tenant passes isAuthenticatedToEnterprise.
                            // A completed call that leaves only the "mobile" tenant is reported as
                            // an error.
                            if (tenantRegistrationEvent.isAuthenticatedToEnterprise()) {
                                temp.onTenantRegistrationSuccess(tenantRegistrationEvent);
                            } else {
                                temp.onTenantRegistrationError(tenantRegistrationEvent, true);
                            }

                            // Trigger the registration again
                            Analytics.getInstance().getInternalMetrics().triggerRegistration();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            cloudHostImpl.unregisterFromRegistration(mTenantRegistrationCallback);

                            // The error event still carries whatever tenant is stored.
                            TenantRegistrationEvent tenantRegistrationEvent = new TenantRegistrationEvent(AuthPersistence.getTenant(true));
                            tenantRegistrationEvent.error = throwable;
                            temp.onTenantRegistrationError(tenantRegistrationEvent, true);
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        // In RxJava 1 a CompositeSubscription cannot be reused once unsubscribed, because anything
        // added later is unsubscribed at once. This object does no further registration after
        // onDestroy.
        mCompositeSubscription.unsubscribe();

        CloudHostImplementation cloudHost = Analytics.getInstance().getInternalMetrics();
        cloudHost.unregisterFromRegistration(mTenantRegistrationCallback);
        cloudHost.unregisterFromRegistration(mAuthenticationCallback);
    }
}
