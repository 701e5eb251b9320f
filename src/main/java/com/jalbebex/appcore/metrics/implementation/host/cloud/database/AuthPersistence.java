/*
 * Stores and reads per-tenant authentication, client, device and policy state in the default Realm
 * database. Tenants are found by full domain, by their "active" flag, or by whether their tenantId
 * is "mobile"; a non-"mobile" tenant is treated as the enterprise tenant. Each public method opens
 * its own default Realm instance, finds the TenantsData row, reads it or changes it inside a
 * transaction, and closes the instance once it is done. Observable-returning methods do their work
 * only when subscribed, on the subscribing thread, and emit a single item followed by completion.
 * Devices sit in a tenant's list and are matched by Bluetooth address, and the batch-timer methods
 * share the lastSuccessSentBatch and batchTimerStarted fields of EventPolicyData.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.TenantAuthConfig;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class AuthPersistence {
    private static final String TAG = AuthPersistence.class.getSimpleName();

    /**
     * Returns the first tenant whose fullDomain matches, or null. The row stays managed by the
     * passed instance, so it can only be read while that instance is open.
     */
    private static TenantsData getTenant(String fullDomain, Realm defaultInstance) {
        return defaultInstance.where(TenantsData.class).
                equalTo("fullDomain", fullDomain).findFirst();
    }

    /**
     * Lookup by active flag: getTenant(true, ...) is how the device, timer and settings methods
     * find the current tenant. activateTenant clears the previous active tenant before setting a
     * new one, so findFirst normally has at most one match.
     */
    private static TenantsData getTenant(boolean isActive, Realm defaultInstance) {
        return defaultInstance.where(TenantsData.class).
                equalTo("active", isActive).findFirst();
    }

    /**
     * Checks if password credentials are still valid for the tenant with the given full domain.
     *
     * @param fullDomain full domain of requested tenant
     * @return true if still valid
     */
    public static boolean areCredentialsValid(String fullDomain) {
        // Stays false when there is no tenant or the tenant has no password credentials.
        boolean credentialsValid = false;

        final Realm realm = Realm.getDefaultInstance();

        // Same query as getTenant(fullDomain, realm), written out inline.
        TenantsData tenant = realm.where(TenantsData.class).
                equalTo("fullDomain", fullDomain).findFirst();

        if (tenant != null && tenant.getPasswordCredentialsData() != null)
            credentialsValid = tenant.getPasswordCredentialsData().areCredentialsValid();

        // Closed only after the boolean has been read, because a managed object cannot be read
        // once its Realm is closed.
        realm.close();

        return credentialsValid;
    }

    /**
     * On subscription, inserts a tenant for config's full domain, or refreshes an existing one,
     * with the given client credentials and the configured header values. It then emits the
     * clientCredentials argument unchanged.
     */
    public static Observable<ClientCredentials> createTenant(
            final TenantAuthConfig config, final ClientCredentials clientCredentials) {
        return Observable.create(new Observable.OnSubscribe<ClientCredentials>() {
            @Override
            public void call(Subscriber<? super ClientCredentials> subscriber) {

                // The tenant is looked up before the transaction starts. The managed row stays
                // usable inside the transaction because both use this same instance.
                final Realm realm = Realm.getDefaultInstance();

                final TenantsData tenant = getTenant(config.getFullDomain(), realm);

                final ClientCredentialsData clientCredentialsData =
                        new ClientCredentialsData(clientCredentials);


                // The raw "Authorization" header value is stored as basicAuthValue in both
                // branches below.
                final String basicAuthValue = config.getAuthorizationHeaders().get(
                        "Authorization");
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // A new tenant is built as an unmanaged object and copied in whole,
                        // whereas an existing tenant's managed row is changed in place.
                        if (tenant == null) {

                            //tenant added for the first time
                            TenantsData tenant = new TenantsData();
                            tenant.setFullDomain(config.getFullDomain());
                            final String tenantId = config.getTenantId();
                            tenant.setTenantId(tenantId);
                            tenant.setClientCredentialsData(clientCredentialsData);
                            tenant.setAuthBaseUrl(config.getAuthBaseUrl());
                            tenant.setBasicAuthValue(basicAuthValue);

                            // The "mobile" tenant stores the X-Plt-Tenant-Authorization header as
                            // its tenant auth, and any other tenant stores
                            // X-Plt-Client-Authorization in the same field. The update branch
                            // below makes the same choice.
                            if ("mobile".equals(tenantId)) {
                                tenant.setTenantAuth(config.getAuthorizationHeaders().get(
                                        "X-Plt-Tenant-Authorization"));
                            } else {
                                tenant.setTenantAuth(config.getAuthorizationHeaders().get(
                                        "X-Plt-Client-Authorization"));
                            }

                            // lastAttemptTime is set only when the tenant is first created, and
                            // the update branch leaves it alone. getLastAttemptForEnterpriseTenant
                            // reads it.
                            tenant.setLastAttemptTime(System.currentTimeMillis());
                            // Copies the tenant together with its nested client credentials in a
                            // single call.
                            realm.copyToRealmOrUpdate(tenant);

                        } else {

                            if ("mobile".equals(config.getTenantId()))
                                tenant.setTenantAuth(config.getAuthorizationHeaders().get("X-Plt-Tenant-Authorization"));
                            else {
                                tenant.setTenantAuth(config.getAuthorizationHeaders().get(
                                        "X-Plt-Client-Authorization"));
                            }
                            tenant.setBasicAuthValue(basicAuthValue);

                            // copyToRealm returns the managed copy, and that copy is what the
                            // tenant is linked to.
                            ClientCredentialsData clientCredentialsFromRealm =
                                    realm.copyToRealm(clientCredentialsData);

                            tenant.setClientCredentialsData(clientCredentialsFromRealm);
                            // Refreshing the credentials of an existing tenant empties its device
                            // list. Devices recorded by storeDevice must then be stored again
                            // before getDeviceId or the device policy methods can find them.
                            tenant.getDevicesData().clear();
                        }
                    }
                });

                realm.close();

                // Emits the caller's own credentials object, not the stored copy.
                subscriber.onNext(clientCredentials);
                subscriber.onCompleted();
            }
        });

    }

    /**
     * Replaces the "mobile" tenant only when the configured auth base URL differs from the stored
     * one. For example, stored URL A and configured URL B lead to delete, recreate and a return of
     * true. It returns false when there is no mobile tenant or when the URLs match.
     */
    public static boolean updateMobileTenant(final TenantAuthConfig config) {
        boolean updated = false;
        final Realm realm = Realm.getDefaultInstance();
        final TenantsData mobileTenant = realm.where(TenantsData.class).equalTo("tenantId", "mobile")
                .findFirst();

        // config.getAuthBaseUrl() is the receiver of equals, so it must not be null.
        if (mobileTenant != null &&!config.getAuthBaseUrl().equals(mobileTenant.getAuthBaseUrl())) {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting and recreating the row drops its links to credentials, client
                    // instance and devices. The new row carries only domain, auth base URL, tenant
                    // id and the two header values, and it is not marked active here.
                    mobileTenant.deleteFromRealm();
                    final TenantsData newTenant = new TenantsData();
                    newTenant.setFullDomain(config.getFullDomain());
                    newTenant.setAuthBaseUrl(config.getAuthBaseUrl());
                    newTenant.setTenantId(config.getTenantId());
                    newTenant.setTenantAuth(config.getAuthorizationHeaders().get("X-Plt-Tenant-Authorization"));
                    newTenant.setBasicAuthValue(config.getAuthorizationHeaders().get("Authorization"));
                    realm.copyToRealm(newTenant);
                }
            });
            updated = true;
        }

        realm.close();
        return updated;
    }

    /**
     * Same work as storeClientInstance, wrapped in an Observable that emits the client instance id
     * once the data has been written.
     */
    public static Observable<String> storeClientInstanceObservable(final String fullDomain, final ClientInstance clientInstance) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {

                final Realm realm = Realm.getDefaultInstance();

                // Requires an existing tenant for fullDomain, because the transaction uses it
                // without a null check.
                final TenantsData tenant = getTenant(fullDomain, realm);

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Builds the unmanaged graph, made of the instance plus host and client
                        // profiles, so one copyToRealm call persists all three.
                        ClientInstanceData clientInstanceData =
                                getClientInstanceData(clientInstance);

                        ClientInstanceData realmClientInstance =
                                realm.copyToRealm(clientInstanceData);

                        tenant.setClientInstanceData(realmClientInstance);
                    }
                });

                realm.close();

                subscriber.onNext(clientInstance.getClientInstanceId());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Synchronous form of storeClientInstanceObservable with the same precondition: the tenant for
     * fullDomain must exist.
     */
    public static void storeClientInstance(String fullDomain, ClientInstance clientInstance) {
        final Realm realm = Realm.getDefaultInstance();

        final TenantsData tenant = getTenant(fullDomain, realm);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ClientInstanceData clientInstanceData = getClientInstanceData(clientInstance);

                ClientInstanceData realmClientInstance = realm.copyToRealm(clientInstanceData);

                tenant.setClientInstanceData(realmClientInstance);
            }
        });

        realm.close();
    }

    /**
     * Converts the JSON model into an unmanaged ClientInstanceData and attaches new
     * HostProfileData and ClientProfileData built from its host and client profiles. Nothing is
     * written here; callers copy the result into the Realm.
     */
    private static ClientInstanceData getClientInstanceData(ClientInstance clientInstance) {
        ClientInstanceData clientInstanceData = new ClientInstanceData(clientInstance);
        HostProfileData hostProfileData = new HostProfileData(clientInstance.getHostProfile());
        ClientProfileData clientProfileData =
                new ClientProfileData(clientInstance.getClientProfile());

        clientInstanceData.setHostProfileData(hostProfileData);
        clientInstanceData.setClientProfileData(clientProfileData);
        return clientInstanceData;
    }

    /**
     * Activate tenant corresponding to fullDomain
     */
    public static void activateTenant(final String fullDomain) {
        // Both steps run in one transaction, so no other reader sees two active tenants or none
        // part way through. The tenant for fullDomain must exist, because its lookup result is
        // used directly.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The old active tenant is cleared first. If fullDomain is already the active
                // tenant, it is switched off and then straight back on.
                TenantsData activeTenant = getTenant(true, realm);

                if (activeTenant != null)
                    activeTenant.setActive(false);

                //activate new tenant
                getTenant(fullDomain, realm).setActive(true);

            }
        });
        realm.close();

        Log.d(TAG, "Active tenant: " + fullDomain);
    }

    /**
     * Reads lastAttemptTime from the first non-"mobile" tenant. Such a tenant must exist, because
     * the result of the query is used without a null check.
     */
    public static long getLastAttemptForEnterpriseTenant() {
        Realm realm = Realm.getDefaultInstance();
        final TenantsData tenant = realm.where(TenantsData.class)
                .notEqualTo("tenantId", "mobile").findFirst();
        long lastAttemptTime = tenant.getLastAttemptTime();
        realm.close();
        return lastAttemptTime;
    }

    /**
     * True only when a non-"mobile" tenant exists and is flagged active. If none exists, the
     * result is false rather than an error.
     */
    public static boolean isEnterpriseAvailable() {
        boolean isAvailable = false;
        Realm realm = Realm.getDefaultInstance();
        final TenantsData tenant = realm.where(TenantsData.class)
                .notEqualTo("tenantId", "mobile").findFirst();
        if (tenant != null) {
            isAvailable = tenant.isActive();
        }

        realm.close();
        return isAvailable;
    }

    /**
     * On subscription, replaces the tenant's password credentials with a new row built from
     * passwordCredentials and accessTokenValid, then emits the input object. The tenant for
     * fullDomain must exist.
     */
    public static Observable<PasswordCredentials> storePasswordCredentials(final Context context,
            final String fullDomain, final PasswordCredentials passwordCredentials, final long accessTokenValid) {
        return Observable.create(new Observable.OnSubscribe<PasswordCredentials>() {
            @Override
            public void call(Subscriber<? super PasswordCredentials> subscriber) {

                final Realm defaultInstance = Realm.getDefaultInstance();
                final TenantsData tenantData = getTenant(fullDomain, defaultInstance);

                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // The old credentials row is deleted before the new one is linked, so only
                        // one password credentials row per tenant remains after each store.
                        if (tenantData.getPasswordCredentialsData() != null) {
                            tenantData.getPasswordCredentialsData().deleteFromRealm();
                        }

                        // accessTokenValid goes into the stored row, and getPasswordCredentials
                        // reads it back as accessTokenValidUntil to work out the remaining
                        // lifetime.
                        tenantData.setPasswordCredentialsData(realm.copyToRealm(
                                new PasswordCredentialsData(passwordCredentials, accessTokenValid)));

                    }
                });

                defaultInstance.close();

                subscriber.onNext(passwordCredentials);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Emits the tenant's client credentials converted to the JSON model, or null when the tenant
     * or its credentials are missing.
     */
    public static Observable<ClientCredentials> getClientCredentials(final String fullDomain) {
        return Observable.create(new Observable.OnSubscribe<ClientCredentials>() {
            @Override
            public void call(Subscriber<? super ClientCredentials> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();
                TenantsData tenant = getTenant(fullDomain, defaultInstance);

                // The conversion happens before the Realm is closed, because the managed data
                // cannot be read afterwards.
                if (tenant != null && tenant.getClientCredentialsData() != null) {
                    //tenants exists
                    subscriber.onNext(tenant.getClientCredentialsData()
                            .getClientCredentialsFromData());
                } else {
                    subscriber.onNext(null);

                }

                defaultInstance.close();

                subscriber.onCompleted();
            }
        });
    }

    /**
     * Same pattern as getClientCredentials for the client instance, emitting null when either the
     * tenant or its instance is missing.
     */
    public static Observable<ClientInstance> getClientInstance(final String fullDomain) {
        return Observable.create(new Observable.OnSubscribe<ClientInstance>() {
            @Override
            public void call(Subscriber<? super ClientInstance> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();
                TenantsData tenant = getTenant(fullDomain, defaultInstance);

                if (tenant != null && tenant.getClientInstanceData() != null) {
                    subscriber.onNext(tenant.getClientInstanceData()
                            .getClientInstanceFromData());
                } else {
                    subscriber.onNext(null);

                }

                defaultInstance.close();

                subscriber.onCompleted();
            }
        });
    }

    /**
     * Synchronous version of getClientInstance: it returns the converted model, or null under the
     * same conditions.
     */
    public static ClientInstance getClientInstanceData(String fullDomain) {
        ClientInstance clientInstance = null;
        Realm defaultInstance = Realm.getDefaultInstance();
        TenantsData tenant = getTenant(fullDomain, defaultInstance);
        if (tenant != null && tenant.getClientInstanceData() != null) {
            clientInstance = tenant.getClientInstanceData()
                    .getClientInstanceFromData();

        }

        defaultInstance.close();
        return clientInstance;
    }


    /**
     * Emits the stored password credentials with expires_in recalculated to the time left now, or
     * null when the tenant or credentials are missing.
     */
    public static Observable<PasswordCredentials> getPasswordCredentials(final String fullDomain) {
        return Observable.create(new Observable.OnSubscribe<PasswordCredentials>() {
            @Override
            public void call(Subscriber<? super PasswordCredentials> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();
                TenantsData tenant = getTenant(fullDomain, defaultInstance);

                PasswordCredentials passwordCredentials = null;

                if (tenant != null && tenant.getPasswordCredentialsData() != null) {

                    passwordCredentials = tenant.getPasswordCredentialsData()
                            .getPasswordCredentialsFromData();

                    // Remaining milliseconds are divided by 1000 with long division, which already
                    // truncates, so Math.round changes nothing. For example, 90,500 ms left gives
                    // 90. An expired token gives a negative value: 2,500 ms past expiry gives -2.
                    passwordCredentials.setExpires_in(
                            Math.round((tenant.getPasswordCredentialsData().getAccessTokenValidUntil() -
                                    System.currentTimeMillis()) / 1000));
                }

                defaultInstance.close();

                subscriber.onNext(passwordCredentials);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * On subscription, replaces the client instance's event policy with a copy of clientPolicy,
     * then emits clientPolicy.
     */
    public static Observable<EventPolicy> storeClientPolicy(final String fullDomain,
            final EventPolicy clientPolicy) {
        return Observable.create(new Observable.OnSubscribe<EventPolicy>() {
            @Override
            public void call(Subscriber<? super EventPolicy> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();

                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The lookup runs inside the transaction, on the transaction's Realm.
                        TenantsData tenantInstance = getTenant(fullDomain, realm);

                        // The new policy is copied in first. Any old policy is then deleted, and
                        // the new managed copy is linked.
                        EventPolicyData eventPolicyData =
                                realm.copyToRealm(new EventPolicyData(clientPolicy));

                        if (tenantInstance.getClientInstanceData() != null
                                && tenantInstance.getClientInstanceData().getEventPolicyData() != null)
                            tenantInstance.getClientInstanceData().getEventPolicyData().deleteFromRealm();

                        // The tenant must exist and must already have a client instance. The null
                        // check above only guards the deletion of the old policy, not this link.
                        tenantInstance.getClientInstanceData().setEventPolicyData(eventPolicyData);
                    }
                });

                defaultInstance.close();

                subscriber.onNext(clientPolicy);
                subscriber.onCompleted();
            }
        });
    }


    /**
     * Emits the converted event policy of the tenant's client instance. It emits null when the
     * tenant, the instance or the policy is missing, and completes in every case.
     */
    public static Observable<EventPolicy> getClientPolicy(final String fullDomain) {
        return Observable.create(new Observable.OnSubscribe<EventPolicy>() {
            @Override
            public void call(Subscriber<? super EventPolicy> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();

                TenantsData tenantInstance = getTenant(fullDomain, defaultInstance);

                if (tenantInstance != null) {
                    if (tenantInstance.getClientInstanceData() != null &&
                            tenantInstance.getClientInstanceData().getEventPolicyData() != null) {
                        subscriber.onNext(tenantInstance.getClientInstanceData().getEventPolicyData()
                                .getEventPolicyFromData());

                    } else {
                        subscriber.onNext(null);
                    }
                } else {
                    subscriber.onNext(null);
                }

                defaultInstance.close();
                subscriber.onCompleted();
            }
        });

    }

    /**
     * On subscription, inserts or updates a device in the tenant's list, keyed by Bluetooth
     * address, then emits deviceId. For an existing address only deviceId changes, and the stored
     * friendly name is kept.
     */
    public static Observable<String> storeDevice(final String fullDomain,
            final String hsFriendlyName, final String bluetoothAddress, final String deviceId) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Realm defaultInstance = Realm.getDefaultInstance();

                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        TenantsData tenantInstance = getTenant(fullDomain, realm);

                        // RealmList.where() limits the query to this tenant's devices, so the same
                        // address under another tenant is a separate record.
                        DeviceData device = tenantInstance.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress)
                                .findFirst();
                        if (device != null) {
                            device.setDeviceId(deviceId);

                        } else {
                            DeviceData deviceData = realm.copyToRealm(
                                    new DeviceData(bluetoothAddress, deviceId, hsFriendlyName));

                            // New devices are copied in first and then added to the tenant's list.
                            // Without that link, lookups through getDevicesData would not see
                            // them.
                            tenantInstance.addDeviceToList(deviceData);
                        }
                    }
                });

                defaultInstance.close();

                subscriber.onNext(deviceId);
                subscriber.onCompleted();
            }
        });
    }


    /**
     * Emits the stored device id, or null when the tenant or device is missing. It also emits null
     * after clearDevice has reset the id.
     */
    public static Observable<String> getDeviceId(final String fullDomain, final String bluetoothAddress) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();

                TenantsData tenantInstance = getTenant(fullDomain, defaultInstance);

                String deviceId = null;

                if (tenantInstance != null) {

                    DeviceData deviceInstance = tenantInstance.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress).findFirst();

                    if (deviceInstance != null) {
                        deviceId = deviceInstance.getDeviceId();
                    }
                }

                defaultInstance.close();
                subscriber.onNext(deviceId);
                subscriber.onCompleted();
            }
        });
    }


    /**
     * Returns "0" when the device is missing, while getSettingsUpdateId uses "" for the same case.
     * The tenant for fullDomain must exist here.
     */
    public static String getDeviceLastUpdateId(final String fullDomain, final String bluetoothAddress) {
        Realm defaultInstance = Realm.getDefaultInstance();
        String deviceLastUpdateId = "0";
        TenantsData tenantInstance = getTenant(fullDomain, defaultInstance);
        DeviceData deviceInstance = tenantInstance.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress).findFirst();

        if (deviceInstance != null) {
            deviceLastUpdateId = deviceInstance.getLastUpdateId();
        }

        defaultInstance.close();
        return deviceLastUpdateId;
    }


    /**
     * On subscription, stores a device's event policy and emits devicePolicy. When the address
     * matches no device, nothing is written, but devicePolicy is still emitted.
     */
    public static Observable<EventPolicy> storeDevicePolicy(final String fullDomain,
            final EventPolicy devicePolicy, final String bluetoothAddress) {

        return Observable.create(new Observable.OnSubscribe<EventPolicy>() {
            @Override
            public void call(Subscriber<? super EventPolicy> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();

                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        TenantsData tenantInstance = getTenant(fullDomain, realm);

                        DeviceData deviceData = tenantInstance.getDevicesData().where()
                                .equalTo("bluetoothAddress", bluetoothAddress).findFirst();

                        if (deviceData != null) {
                            // An existing policy row is updated in place through updatePolicy
                            // rather than replaced, so the device keeps the same row. Fields that
                            // updatePolicy does not touch, such as the batch-timer state, carry
                            // over.
                            if (deviceData.getDevicePolicyData() != null) {

                                deviceData.getDevicePolicyData().updatePolicy(devicePolicy);
                            } else {

                                EventPolicyData devicePolicyData = realm.copyToRealm(new EventPolicyData(devicePolicy));
                                deviceData.setDevicePolicyData(devicePolicyData);
                            }
                        }
                    }
                });

                defaultInstance.close();

                subscriber.onNext(devicePolicy);
                subscriber.onCompleted();
            }
        });
    }


    /**
     * Emits the device's event policy, or null when the lookup breaks anywhere in the chain. Any
     * NullPointerException raised along the way, including one inside getEventPolicyFromData, is
     * turned into a null item.
     */
    public static Observable<EventPolicy> getDevicePolicy(final String fullDomain, final String bluetoothAddress) {
        return Observable.create(new Observable.OnSubscribe<EventPolicy>() {
            @Override
            public void call(Subscriber<? super EventPolicy> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();

                try {

                    TenantsData tenantInstance = getTenant(fullDomain, defaultInstance);

                    DeviceData deviceData = tenantInstance.getDevicesData().where()
                            .equalTo("bluetoothAddress", bluetoothAddress).findFirst();


                    EventPolicyData devicePolicyData = deviceData.getDevicePolicyData();


                    subscriber.onNext(devicePolicyData.getEventPolicyFromData());

                } catch (NullPointerException e) {
                    subscriber.onNext(null);

                } finally {

                    // Runs whether the lookup succeeded or not, so the Realm is closed and the
                    // stream completed after either branch has emitted its item.
                    defaultInstance.close();
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Deletes the first non-"mobile" tenant that is not active. An active enterprise tenant is
     * left in place, and the method does nothing if no such tenant exists.
     */
    public static void deleteEnterpriseTenant() {
        final Realm realm = Realm.getDefaultInstance();
        final TenantsData tenant = realm.where(TenantsData.class)
                .notEqualTo("tenantId", "mobile")
                .equalTo("active", false).findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (tenant != null)
                    tenant.deleteFromRealm();

            }
        });

        realm.close();
    }

    /**
     * Deletes the first non-"mobile" tenant, whether active or not, and marks the "mobile" tenant
     * active if it exists. The return value is null on every path.
     */
    @Nullable
    public static TenantsData switchToMobileTenant() {
        final Realm realm = Realm.getDefaultInstance();
        final TenantsData tenantEnterprize = realm.where(TenantsData.class)
                .notEqualTo("tenantId", "mobile").findFirst();

        final TenantsData tenantMobile = realm.where(TenantsData.class)
                .equalTo("tenantId", "mobile").findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (tenantEnterprize != null)
                    tenantEnterprize.deleteFromRealm();

                if (tenantMobile != null) {
                    tenantMobile.setActive(true);
                }
            }
        });

        realm.close();
        return null;
    }

    /**
     * Updates the batch-timer state of the active tenant's event policy for one device. An active
     * tenant, the device and its policy must all exist, because each is used without a null check.
     */
    public static void setDeviceTimerStarted(final String bluetoothAddress, final long time,
            final boolean timerStarted) {
        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenant = getTenant(true, realm);
                EventPolicyData deviceData = tenant.getDevicesData().where()
                        .equalTo("bluetoothAddress", bluetoothAddress).findFirst().getDevicePolicyData();

                // The start time is written only when no timer is running or when time is 0. For
                // example, with a timer started at T1, a call with T2 keeps T1, while a call with
                // 0 resets it so the next getTimeMillisForDeviceBatch restarts the full batch
                // period.
                if (!deviceData.isbatchTimerStarted() || time == 0) {
                    deviceData.setLastSuccessSentBatch(time);
                }

                deviceData.setBatchTimerStarted(timerStarted);
            }
        });
        realm.close();
    }

    /**
     * Client-level counterpart of setDeviceTimerStarted, applied to the active tenant's client
     * instance policy, with the same rule for when the start time is overwritten.
     */
    public static void setClientTimerStarted(final long time, final boolean timerStarted) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenant = getTenant(true, realm);
                EventPolicyData clientData = tenant.getClientInstanceData().getEventPolicyData();

                if (!clientData.isbatchTimerStarted() || time == 0) {
                    clientData.setLastSuccessSentBatch(time);
                }

                clientData.setBatchTimerStarted(timerStarted);
            }
        });
        realm.close();
    }

    /**
     * Clear the tokens from the database.
     */
    public static void clearTenantAuthData(String fullDomain) {
        // Deletes the tenant's client and password credential rows but keeps the tenant row
        // itself. Afterwards areCredentialsValid returns false and the credential getters emit
        // null.
        final Realm realm = Realm.getDefaultInstance();

        final TenantsData tenant = getTenant(fullDomain, realm);

        if (tenant != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (tenant.getClientCredentialsData() != null)
                        tenant.getClientCredentialsData().deleteFromRealm();

                    if (tenant.getPasswordCredentialsData() != null)
                        tenant.getPasswordCredentialsData().deleteFromRealm();
                }
            });
        }
        realm.close();
    }

    /**
     * Deletes the first non-"mobile" tenant whose active flag equals isActive and logs its domain.
     * Passing false does the same as deleteEnterpriseTenant, and passing true removes the active
     * enterprise tenant.
     */
    public static void deleteOldEnterpriseData(boolean isActive) {
        Realm realm = Realm.getDefaultInstance();
        final TenantsData inactiveTenant =
                realm.where(TenantsData.class).equalTo("active", isActive).notEqualTo
                        ("tenantId", "mobile").findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //old tenant exists so we must remove it
                if (inactiveTenant != null) {
                    Log.d(TAG, inactiveTenant.getFullDomain() + " tenant deleted.");
                    inactiveTenant.deleteFromRealm();
                }
            }
        });
        realm.close();
    }

    /**
     * Sets the device id to null on the active tenant's device but keeps the device row, its
     * policies and its lastUpdateId. An active tenant must exist.
     */
    public static void clearDevice(final String bluetoothAddress) {
        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenant = getTenant(true, realm);

                DeviceData device = tenant.getDevicesData().where().equalTo("bluetoothAddress",
                        bluetoothAddress).findFirst();

                if (device != null) {
                    device.setDeviceId(null);
                }

            }
        });
        realm.close();

    }

    /**
     * Deletes the device matched by deviceId, not by Bluetooth address. The tenant and the device
     * must both exist, because neither lookup is checked for null.
     */
    public static void deleteDevice(String fullDomain, final String deviceId) {
        Realm defaultInstance = Realm.getDefaultInstance();
        final TenantsData tenant = getTenant(fullDomain, defaultInstance);
        DeviceData device = tenant.getDevicesData().where().equalTo("deviceId",
                deviceId).findFirst();

        // Uses explicit begin and commit rather than executeTransaction, so an exception between
        // the two calls leaves the transaction open.
        defaultInstance.beginTransaction();
        device.deleteFromRealm();
        defaultInstance.commitTransaction();
        defaultInstance.close();
    }

    /**
     * Emits how long to wait before the next device batch, worked out from the active tenant's
     * device policy. The device and its policy must exist.
     */
    public static Observable<Long> getTimeMillisForDeviceBatch(final String bluetoothAddress) {
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {

                final Realm defaultInstance = Realm.getDefaultInstance();
                TenantsData tenant = getTenant(true, defaultInstance);

                EventPolicyData deviceData = tenant.getDevicesData().where().equalTo
                        ("bluetoothAddress", bluetoothAddress).findFirst().getDevicePolicyData();

                long timeToStartWakeUpTimer;
                // A zero start time, never set or reset by setDeviceTimerStarted with 0, is
                // replaced with the current time, and the full batch time is returned.
                if (deviceData.getLastSuccessSentBatch() == 0) {
                    defaultInstance.beginTransaction();
                    deviceData.setLastSuccessSentBatch(System.currentTimeMillis());
                    defaultInstance.commitTransaction();
                    //count the full batch time from now
                    timeToStartWakeUpTimer = deviceData.getBatchTime();

                } else {
                    // Both timestamps are turned into seconds, and batchTime is added in the same
                    // units. For example, a last send at 1,000,000 ms, a batchTime of 300 and now
                    // at 1,120,000 ms give 1000 + 300 - 1120 = 180.
                    timeToStartWakeUpTimer = (deviceData.getLastSuccessSentBatch() / 1000) +
                            deviceData.getBatchTime() - (System.currentTimeMillis() / 1000);
                }

                defaultInstance.close();

                // An overdue batch produces a negative value, which is clamped to 0 so the
                // subscriber is told to start at once.
                if (timeToStartWakeUpTimer > 0) {
                    subscriber.onNext(timeToStartWakeUpTimer);
                } else {
                    subscriber.onNext(0l);
                }

                subscriber.onCompleted();
            }
        });
    }

    /**
     * Reports whether the active tenant's client batch timer is running. An active tenant with a
     * client instance must exist, and a missing event policy yields false.
     */
    public static boolean isClientBatchTimerStarted() {
        boolean started = false;

        Realm defaultInstance = Realm.getDefaultInstance();
        TenantsData tenant = getTenant(true, defaultInstance);
        EventPolicyData eventPolicyData = tenant
                .getClientInstanceData().getEventPolicyData();

        if (eventPolicyData != null)
            started = eventPolicyData.isbatchTimerStarted();

        defaultInstance.close();
        return started;
    }

    /**
     * Device counterpart of isClientBatchTimerStarted. It returns false when the device or its
     * policy is missing, but an active tenant must exist.
     */
    public static boolean isDeviceBatchTimerStarted(String bluetoothAddress) {
        boolean started = false;
        Realm defaultInstance = Realm.getDefaultInstance();
        TenantsData tenant = getTenant(true, defaultInstance);
        DeviceData device = tenant.getDevicesData().where().equalTo("bluetoothAddress",
                bluetoothAddress).findFirst();
        if (device != null && device.getDevicePolicyData() != null)
            started = device.getDevicePolicyData().isbatchTimerStarted();
        defaultInstance.close();
        return started;
    }

    /**
     * Client-level counterpart of getTimeMillisForDeviceBatch, using the active tenant's client
     * instance policy with the same zero handling, arithmetic and clamping to 0.
     */
    public static Observable<Long> getTimeMillisForClientBatch() {
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                final Realm defaultInstance = Realm.getDefaultInstance();

                TenantsData tenant = getTenant(true, defaultInstance);
                EventPolicyData batchData = tenant.getClientInstanceData().getEventPolicyData();

                long timeToStartWakeUpTimer;

                if (batchData.getLastSuccessSentBatch() == 0) {
                    defaultInstance.beginTransaction();
                    batchData.setLastSuccessSentBatch(System.currentTimeMillis());
                    defaultInstance.commitTransaction();

                    //count the full batch time from now
                    timeToStartWakeUpTimer = batchData.getBatchTime();

                } else {
                    timeToStartWakeUpTimer = (batchData.getLastSuccessSentBatch() / 1000) +
                            batchData.getBatchTime() - (System.currentTimeMillis() / 1000);
                }

                defaultInstance.close();

                if (timeToStartWakeUpTimer > 0) {
                    subscriber.onNext(timeToStartWakeUpTimer);
                } else {
                    subscriber.onNext(0l);
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Delegates to deviceExists on the active tenant, which must exist.
     */
    public static boolean headsetExists(final String bluetoothAddress) {
        boolean exists = false;
        Realm defaultInstance = Realm.getDefaultInstance();
        TenantsData tenantInstance = getTenant(true, defaultInstance);

        exists = tenantInstance.deviceExists(bluetoothAddress);
        defaultInstance.close();

        return exists;
    }

    /**
     * The deletion is queued by executeTransactionAsync on a background thread, so this method
     * returns before all tenant data is necessarily gone.
     */
    public static void deleteAllData() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
        realm.close();
    }

    /**
     * Looks up the tenant with the given active flag and returns the result of its getTenant(),
     * taken before the Realm closes, or null when no tenant matches.
     */
    public static TenantsData getTenant(boolean isActive) {
        final Realm realm = Realm.getDefaultInstance();
        final TenantsData tenant = getTenant(isActive, realm);

        TenantsData cloneTenant = null;
        if (tenant != null) {
            cloneTenant = tenant.getTenant();
        }
        realm.close();

        return cloneTenant;
    }

    /**
     * Writes the API and system API base URLs onto the tenant for fullDomain. It silently does
     * nothing when that tenant does not exist.
     */
    public static void setEndpointsUrls(final String apiBaseUrl, final String systemApiBaseUrl, final String fullDomain) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                TenantsData tenant = getTenant(fullDomain, realm);

                if (tenant != null) {
                    tenant.setApiBaseUrl(apiBaseUrl);
                    tenant.setSystemApiUrl(systemApiBaseUrl);
                }
            }
        });

        realm.close();
    }

    /**
     * On subscription, stores a device's settings policy and emits the input object, which
     * copyToRealm leaves unmanaged. The tenant must exist.
     */
    public static Observable<SettingsPolicyData> storeSettingsPolicy(final String fullDomain,
            final SettingsPolicyData settingsPolicy, final String bluetoothAddress) {
        return Observable.create(new Observable.OnSubscribe<SettingsPolicyData>() {
            @Override
            public void call(Subscriber<? super SettingsPolicyData> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();
                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // The policy is copied in before the device lookup, so the copy is written
                        // even when no device matches the address.
                        SettingsPolicyData settingsPolicyData =
                                realm.copyToRealm(settingsPolicy);

                        TenantsData tenant = getTenant(fullDomain, realm);
                        DeviceData device = tenant.getDevicesData().where()
                                .equalTo("bluetoothAddress", bluetoothAddress).findFirst();

                        if  (device != null) {
                            // The device's settings policy link and its lastUpdateId are updated
                            // together. lastUpdateId comes from the policy's updateId, which
                            // getDeviceLastUpdateId and getSettingsUpdateId then report.
                            device.setSettingsPolicy(settingsPolicyData);
                            device.setLastUpdateId(settingsPolicy.getUpdateId());
                        }
                    }
                });

                defaultInstance.close();

                subscriber.onNext(settingsPolicy);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Emits a copy of the device's settings policy, made before the Realm closes, or null when the
     * tenant, the device or the policy is missing.
     */
    public static Observable<SettingsPolicyData> getSettingsPolicy(final String fullDomain,
            final String bluetoothAddress) {
        return Observable.create(new Observable.OnSubscribe<SettingsPolicyData>() {
            @Override
            public void call(Subscriber<? super SettingsPolicyData> subscriber) {
                Realm defaultInstance = Realm.getDefaultInstance();

                SettingsPolicyData policy = null;

                TenantsData tenant = getTenant(fullDomain, defaultInstance);
                if (tenant != null) {
                    DeviceData deviceData = tenant.getDevicesData().where()
                            .equalTo("bluetoothAddress", bluetoothAddress).findFirst();

                    if (deviceData != null && deviceData.getSettingsPolicy() != null) {
                        policy = deviceData.getSettingsPolicy().copy();
                    }
                }

                defaultInstance.close();

                subscriber.onNext(policy);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Deletes the settings policy row of the active tenant's device. The device's lastUpdateId is
     * not cleared, so getSettingsUpdateId keeps returning the last stored id.
     */
    public static void clearSettingsPolicy(final String bluetoothAddress) {
        Realm defaultInstance = Realm.getDefaultInstance();

        TenantsData tenant = getTenant(true, defaultInstance);
        if (tenant != null) {
            final DeviceData deviceData = tenant.getDevicesData().where()
                    .equalTo("bluetoothAddress", bluetoothAddress).findFirst();
            if (deviceData != null) {
                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (deviceData.getSettingsPolicy() != null) {
                            deviceData.getSettingsPolicy().deleteFromRealm();
                        }
                    }
                });
            }
        }
        defaultInstance.close();
    }

    /**
     * Returns the active tenant device's lastUpdateId, or "" when there is no active tenant or no
     * matching device.
     */
    public static String getSettingsUpdateId(String bluetoothAddress) {
        Realm defaultInstance = Realm.getDefaultInstance();


        String updateId = "";

        TenantsData tenant = getTenant(true, defaultInstance);

        if (tenant != null) {
            DeviceData deviceData = tenant.getDevicesData().where()
                    .equalTo("bluetoothAddress", bluetoothAddress).findFirst();
            if (deviceData != null)
                updateId = deviceData.getLastUpdateId();
        }

        defaultInstance.close();
        return updateId;
    }

    /**
     * Collects the friendly names of the active tenant's devices in list order. It returns an
     * empty list when no tenant is active.
     */
    public static List<String> getRegisteredDevices() {
        List<String> names = new ArrayList<>();
        Realm defaultInstance = Realm.getDefaultInstance();
        TenantsData tenant = getTenant(true, defaultInstance);

        if (tenant != null) {
            for (DeviceData deviceData : tenant.getDevicesData()) {
                names.add(deviceData.getHsFriendlyName());
            }
        }

        defaultInstance.close();

        return names;
    }

    /**
     * Emits a copy of the client instance's software policy. It emits null when the tenant, the
     * instance or the policy is missing.
     */
    public static Observable<SettingsPolicyData> getSoftwarePolicy(final String fullDomain) {
        return Observable.create(new Observable.OnSubscribe<SettingsPolicyData>() {

            @Override
            public void call(Subscriber<? super SettingsPolicyData> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();

                TenantsData tenant = getTenant(fullDomain, defaultInstance);
                SettingsPolicyData softwarePolicyData = null;

                if (tenant != null && tenant.getClientInstanceData() != null &&
                        tenant.getClientInstanceData().getSoftwarePolicyData() != null) {
                    softwarePolicyData = tenant.getClientInstanceData().getSoftwarePolicyData()
                            .copy();
                }

                defaultInstance.close();

                subscriber.onNext(softwarePolicyData);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * On subscription, replaces the client instance's software policy and emits the input object.
     * The tenant for fullDomain must exist.
     */
    public static Observable<SettingsPolicyData> storeSoftwarePolicy(final String fullDomain,
            final SettingsPolicyData softwarePolicyData) {
        return Observable.create(new Observable.OnSubscribe<SettingsPolicyData>() {
            @Override
            public void call(Subscriber<? super SettingsPolicyData> subscriber) {

                Realm defaultInstance = Realm.getDefaultInstance();
                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        TenantsData tenant = getTenant(fullDomain, realm);

                        // The copy is written before the client-instance check. When the tenant
                        // has no client instance, the copy stays in the Realm without any link to
                        // it.
                        final SettingsPolicyData softwarePolicy = realm.copyToRealm(softwarePolicyData);
                        if (tenant.getClientInstanceData() != null) {
                            // The previous software policy is deleted before the new one is
                            // linked, so only the latest row stays attached.
                            if (tenant.getClientInstanceData().getSoftwarePolicyData() != null)
                                tenant.getClientInstanceData().getSoftwarePolicyData().deleteFromRealm();

                            tenant.getClientInstanceData().setSoftwarePolicyData(softwarePolicy);
                        }
                    }
                });

                defaultInstance.close();

                subscriber.onNext(softwarePolicyData);
                subscriber.onCompleted();
            }
        });
    }


}
