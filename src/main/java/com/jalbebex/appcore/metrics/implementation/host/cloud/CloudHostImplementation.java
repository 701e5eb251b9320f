/*
 * Connects the app's analytics to a cloud service. It authenticates the client, fetches client,
 * software, device and settings policies, registers the connected headset as a device, and passes
 * logged events and settings packs to sender objects. Two single-thread executors split the work:
 * one runs authentication, policy and settings requests, and the other orders event submission,
 * headset changes and device-id writes. The registration chain is a published observable that
 * triggerRegistration connects only while isRegistrationInProgress is false. Policies flow through
 * mPoliciesSubject, which feeds the event sender and also drives its own polling loop. Wi-Fi
 * reconnects, headset connects and 401/403/409 responses all lead back into triggerRegistration.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud;

import android.content.Context;
import androidx.core.util.Pair;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsResponse;
import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;
import com.jalbebex.appcore.metrics.implementation.host.Host;
import com.jalbebex.appcore.metrics.implementation.host.HostImplementation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.DeviceRegistration;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.RegistrationCallback;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.factory.ClientInstanceFactory;
import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareFetch;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange.HeadsetStateChangeConnected;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.HostPolicies;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.RetryWithDelay;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.SendOnOptOutController;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.HttpStatusCodes;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.GetClientEventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.GetDeviceEventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.GetSettingsPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.GetSoftwarePolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;
import com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents.EventSender;
import com.jalbebex.appcore.metrics.implementation.host.cloud.settingsupdate.SettingsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.settingsupdate.SettingsSender;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class CloudHostImplementation extends HostImplementation<CloudHostConfiguration>
{
    /**
     * Seconds to wait after Wi-Fi reports connected before the firmware check and re-registration
     * run; applied with delay() in initialize.
     */
    private static final int WIFI_ON_DELAY = 3;
    /**
     * Shared single thread for authentication, policy and settings requests. It is also handed to
     * the settings sender and the firmware fetcher, so all of their work queues behind one
     * another.
     */
    private ExecutorService mExecutorService;
    private ExecutorService mExecutorSenderService;

    /**
     * Callbacks told of registration success or failure. The event-sending stream also reports its
     * errors to them.
     */
    private List<RegistrationCallback> registrationSubscribers;
    /**
     * Carries the combined client and device policies. The event sender and the opt-out controller
     * are built on it, and initDevicePolicyTimer both listens to it and feeds its own results back
     * into it.
     */
    private PublishSubject<HostPolicies> mPoliciesSubject;
    /**
     * Receives settings lists from GetSettingsPolicy requests; getSettingsPolicy exposes them
     * paired with the headset UID.
     */
    private PublishSubject<List<SettingsItemData>> mSettingsPolicySubject;
    /**
     * Receives software settings from GetSoftwarePolicy requests; getSoftwareSettings merges it
     * with the stored copy.
     */
    private PublishSubject<List<SettingsItemData>> softwarePolicyDataSubject;
    private SettingsSender mSettingsSender;
    private FirmwareFetch mFirmwareFetch;
    private Context mSessionContext;
    private EventSender mEventSender;
    /**
     * Current headset. It is replaced in setHeadsetInfo and cleared in place on disconnect. The
     * stream callbacks below read this field when they run, so they see whichever headset is
     * current at that moment.
     */
    private HeadsetInfo mHeadsetInfo;
    private SendOnOptOutController mSendOnOptOutController;

    /**
     * Maps a headset UID to the device id returned by device registration. It is a synchronized
     * map because it is written by tasks on the sender thread and read from stream callbacks and
     * executor tasks.
     */
    private Map<String, String> mDevicesMap;
    /**
     * True while a registration pass or an enterprise registration is running. triggerRegistration
     * only connects the published chain when it is false.
     */
    private boolean isRegistrationInProgress = false;

    /**
     * Handle on the device policy polling loop. It is cancelled on Wi-Fi loss, headset disconnect
     * and auth status errors, and before each restart.
     */
    private Subscription mDevicePolicySubscription;

    /**
     * Hot chain built by authenticateAndRegister. Nothing in it runs until triggerRegistration
     * calls connect().
     */
    private ConnectableObservable<Boolean> mAuthenticateAndRegisterObservable;

    /**
     * All setup happens here through initialize, so every subject, executor and subscription
     * exists before the object is returned.
     */
    public CloudHostImplementation(CloudHostConfiguration hostConfiguration, final Context context)
    {
        super(hostConfiguration);
        initialize(context);
    }

    @Override
    public Host.Identifier getHostIdentifier()
    {
        return Host.Identifier.CLOUD;
    }

    @Override
    public void initialize(final Context context)
    {
        registrationSubscribers = new ArrayList<>();
        mExecutorService = Executors.newSingleThreadExecutor();
        mPoliciesSubject = PublishSubject.create();
        mSettingsPolicySubject = PublishSubject.create();
        softwarePolicyDataSubject = PublishSubject.create();
        mDevicesMap = Collections.synchronizedMap(new HashMap<String, String>());
        // One thread for event logging and headset changes, so they run one at a time and in order,
        // kept apart from the authentication thread.
        mExecutorSenderService = Executors.newSingleThreadExecutor();

        // Built here, but idle until triggerRegistration calls connect().
        mAuthenticateAndRegisterObservable = authenticateAndRegister();
        mAuthenticateAndRegisterObservable.subscribeOn(Schedulers.from(mExecutorService));


        mSessionContext = context;

        // Subscribes before any connect(), so the first registration pass already has a listener
        // for its result.
        registerForAuthentication();

        //headsetInfo
        mHeadsetInfo = new HeadsetInfo();

        //eventSender
        mEventSender = new EventSender(mSessionContext, mPoliciesSubject);

        //settingsSender
        mSettingsSender = new SettingsSender(mExecutorService, mSessionContext);

        //fetch firmware
        mFirmwareFetch = FirmwareFetch.getInstance();
        mFirmwareFetch.setExecutorService(mExecutorService);

        //send on opt out controller
        mSendOnOptOutController = new SendOnOptOutController(mPoliciesSubject);

        // Starts the long-lived subscription to the event sender's stream, which re-subscribes
        // itself whenever it ends.
        registerForSendingEvents();

        //get wifi status
        mEventSender.wiFiConnectionSubject.skip(1).distinctUntilChanged()
                .doOnNext(new Action1<Boolean>()
                {
                    // Runs for each changed Wi-Fi state after the first emission has been skipped.
                    // Losing the connection stops device policy polling. Regaining it restarts
                    // polling only if a headset with data is known.
                    @Override
                    public void call(Boolean isConnected)
                    {
                        //kill the polling on disconnect
                        if (!isConnected)
                        {
                            invalidateSubscription(mDevicePolicySubscription);
                        }
                        //re-init on connect if headset data is present
                        else
                        {
                            if (mHeadsetInfo.hasHeadsetData())
                            {
                                initDevicePolicyTimer(getHostConfiguration().getDevicePolicyPollingInterval());
                            }
                        }
                    }
                }).filter(new Func1<Boolean, Boolean>()
                {
                    @Override
                    public Boolean call(Boolean isConnected)
                    {
                        // Stores reachability on the event sender for both states but passes on
                        // only true. The delayed steps therefore run only on reconnect; for
                        // example, false, true, true gives one reconnect, because
                        // distinctUntilChanged drops the repeat.
                        mEventSender.reach = isConnected;
                        return isConnected;
                    }
                }).delay(WIFI_ON_DELAY, TimeUnit.SECONDS)
                .subscribe(new Action1<Boolean>()
                {
                    @Override
                    public void call(Boolean aBoolean)
                    {
                        // Runs WIFI_ON_DELAY seconds after each reconnect: it checks for firmware
                        // first, then asks for a new registration pass.
                        mFirmwareFetch.checkForFirmwareUpdate();
                        triggerRegistration();
                    }
                });




    }

    /**
     * Builds a self-feeding poll. throttleWithTimeout waits until mPoliciesSubject has been silent
     * for millis. A cycle then refreshes the token, the client policy, the software policy and the
     * device policy, and pushes the result back into the same subject, which starts the next wait.
     * The loop only begins once something else emits on the subject, such as the registration
     * chain. Any earlier loop is cancelled first, so calls through here leave one loop running.
     */
    private void initDevicePolicyTimer(final long millis)
    {
        invalidateSubscription(mDevicePolicySubscription);
        // retry() resubscribes after any failure in a cycle. A failed request therefore neither
        // ends polling nor reaches mPoliciesSubject as an error, which would terminate the subject
        // for every listener.
        mDevicePolicySubscription = mPoliciesSubject
                //wait for time to pass since the last emitted event
                .throttleWithTimeout(millis, TimeUnit.MILLISECONDS)
                //get new policies
                .flatMap(new Func1<HostPolicies, Observable<HostPolicies>>()
                {
                    @Override
                    public Observable<HostPolicies> call(final HostPolicies hostPolicies)
                    {
                        // A fresh token is fetched each cycle. The HostPolicies object that ended
                        // the silence is reused and its fields are overwritten.
                        return CloudAuthentication.getInstance().getAuthToken(mSessionContext, mExecutorService).flatMap(new Func1<PasswordCredentials, Observable<EventPolicy>>()
                        {
                            @Override
                            public Observable<EventPolicy> call(PasswordCredentials passwordCredentials)
                            {
                                // Only the client policy request is retried. With a 60000 ms
                                // interval, the second RetryWithDelay argument is 20000.
                                return new GetClientEventPolicy(mSessionContext)
                                        .requestClientPolicy(passwordCredentials, mExecutorService)
                                        .retryWhen(new RetryWithDelay(3, millis / 3));
                            }
                        }).flatMap(new Func1<EventPolicy, Observable<EventPolicy>>()
                        {
                            @Override
                            public Observable<EventPolicy> call(final EventPolicy eventPolicy)
                            {
                                // The software policy is requested for what it publishes on
                                // softwarePolicyDataSubject. Its value is dropped and the client
                                // policy is passed through unchanged.
                                return new GetSoftwarePolicy(mSessionContext).requestSoftwarePolicy(mExecutorService, softwarePolicyDataSubject)
                                        .map(new Func1<SettingsPolicyData, EventPolicy>()
                                        {
                                            @Override
                                            public EventPolicy call(SettingsPolicyData settingsPolicyData)
                                            {
                                                return eventPolicy;
                                            }
                                        });
                            }
                        })
                        .flatMap(new Func1<EventPolicy, Observable<HostPolicies>>()
                        {
                            @Override
                            public Observable<HostPolicies> call(final EventPolicy clientPolicy)
                            {
                                // The device id comes from mDevicesMap and is null if this headset
                                // has no stored registration yet.
                                return new GetDeviceEventPolicy(mSessionContext).getDevicePolicy(mHeadsetInfo.getHsUid(), mExecutorService, mDevicesMap.get(mHeadsetInfo.getHsUid()))
                                        .map(new Func1<EventPolicy, HostPolicies>()
                                        {
                                            @Override
                                            public HostPolicies call(EventPolicy devicePolicy)
                                            {
                                                hostPolicies.setClientPolicy(clientPolicy);
                                                hostPolicies.setDevicePolicy(devicePolicy);
                                                return hostPolicies;
                                            }
                                        });
                            }
                        });
                    }
                })
                .filter(new Func1<HostPolicies, Boolean>()
                {
                    @Override
                    public Boolean call(HostPolicies hostPolicies)
                    {
                        // Drops cycles without a client policy, so the subject is never fed a
                        // result that lacks one.
                        return hostPolicies != null && hostPolicies.getClientPolicy() != null;
                    }
                })
                .retry()
                .subscribe(mPoliciesSubject);

    }

    public void subscribeToRegistration(RegistrationCallback subscriber)
    {
        // Duplicates are kept, so a callback added twice is called twice per result.
        registrationSubscribers.add(subscriber);
    }

    public void unregisterFromRegistration(RegistrationCallback subscriber)
    {
        // Removes only the first matching occurrence.
        registrationSubscribers.remove(subscriber);
    }

    /**
     * No per-session work for this host; its activity is driven by headset, Wi-Fi and registration
     * events.
     */
    @Override
    public void startHostSession(Context context)
    {
        //do nothing
    }

    @Override
    public void endHostSession(Context context)
    {
        //do nothing
    }


    public boolean shouldISendOnOptOut(AnalyticsEvent event)
    {
        // Delegates to the opt-out controller, which was built on mPoliciesSubject.
        return mSendOnOptOutController.shouldSend(event);
    }

    /**
     * Switches to an enterprise tenant. It rebuilds the client instance under a new id and drops
     * the tenant headers. It resets the firmware operator state and the sender's policies and
     * timers, then authenticates with the mailed token. isRegistrationInProgress stays true until
     * the returned stream emits a credential or fails, and triggerRegistration will not connect
     * during that time.
     */
    public Observable<PasswordCredentials> registerEnterpriseWithUsernameAndDomain(String displayName, String domain, String token, String tenantAuth, final String tenantId)
    {
        isRegistrationInProgress = true;
        final CloudAuthentication cloudAuthentication = CloudAuthentication.getInstance();

        final ClientInstance clientInstance = new ClientInstanceFactory(mSessionContext).getClientInstance();
        clientInstance.setDisplayName(displayName);
        clientInstance.setDomain(domain);

        // The new id is the MD5 of the old id, displayName, domain and tenantId joined in that
        // order. The same four inputs always give the same id; for example, "a", "b", "c", "d"
        // hash the string "abcd".
        String newClientInstanceId = MD5DigestHash(clientInstance.getClientInstanceId().concat(displayName).concat(domain).concat(tenantId));
        clientInstance.setClientInstanceId(newClientInstanceId);

        cloudAuthentication.getAuthConfig().setClientInstance(clientInstance);
        cloudAuthentication.getAuthConfig().removeTenantHeaders();

        mFirmwareFetch.clearSampleCachedOperatorState();
        mFirmwareFetch.checkForFirmwareUpdate();

        mEventSender.clearPolicies();
        mEventSender.unSubscribeDeviceTimer();
        mEventSender.unSubscribeClientTimer();

        return CloudAuthentication.getInstance().authenticateWithMailGeneratedToken(mSessionContext, mExecutorService, tenantAuth, token, displayName)
                .doOnNext(new Action1<PasswordCredentials>()
                {
                    @Override
                    public void call(PasswordCredentials passwordCredentials)
                    {
                        isRegistrationInProgress = false;
                    }
                }).doOnError(new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        isRegistrationInProgress = false;
                    }
                });
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns the MD5 digest as
     * lowercase hex. Returns null if no MD5 provider is available.
     */
    private String MD5DigestHash(String stringToBeHashed)
    {
        String hashtext = null;
        MessageDigest messageDigest;
        try
        {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(stringToBeHashed.getBytes(), 0, stringToBeHashed.getBytes().length);
            byte[] digest = messageDigest.digest();
            // BigInteger(1, …) reads the digest as a positive number. %032x pads with leading
            // zeros, so a digest that begins with a zero byte still gives exactly 32 characters
            // instead of 30.
            hashtext = String.format("%032x", new BigInteger(1, digest));
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return hashtext;
    }

    /**
     * synchronized covers only queueing the task. The work runs later on the sender thread and
     * reads the headset UID and device id current at that time. An event logged before a device id
     * is stored is sent with a null device id.
     */
    @Override
    public synchronized void logEvent(final AnalyticsEvent event, final AnalyticsResponse outerResponse)
    {

        mExecutorSenderService.execute(new Runnable()
        {
            @Override
            public void run()
            {
                // The event must be a SpecificDeviceEvent, or the cast throws on the sender pool
                // thread. Events from separate calls reach sendEventsSubject in the order they
                // were logged.
                SpecificDeviceEvent specificDeviceEvent = (SpecificDeviceEvent) event;
                specificDeviceEvent.setDeviceId(mDevicesMap.get(mHeadsetInfo.getHsUid()));
                specificDeviceEvent.setNornelinVersion(mHeadsetInfo.getHsNornelinVersion());
                mEventSender.sendEventsSubject.onNext(new Pair<>(specificDeviceEvent, mHeadsetInfo.getHsUid()));
            }
        });

    }

    public synchronized void sendSettingsUpdatePack(HashMap<String, String> parts, boolean fullList)
    {
        // The pack is tagged with the current headset's device id and sent on the shared executor.
        // parts and fullList pass through unchanged. A failure goes through
        // handleRetrofitException, which may clear auth data and restart registration.
        mSettingsSender.sendSettings(new SettingsData(mDevicesMap.get(mHeadsetInfo.getHsUid()), parts, fullList)).subscribeOn(Schedulers.from(mExecutorService)).subscribe(new Action1<CloudModelJson>()
        {
            @Override
            public void call(CloudModelJson cloudModelJson)
            {
                Log.d(CloudHostImplementation.class.getSimpleName(), "Sending settings success.");
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                Log.d(CloudHostImplementation.class.getSimpleName(), "Sending settings error.");
                handleRetrofitException(throwable);
            }
        });

    }

    /**
     * Keeps one subscription to the sender's stream alive for the object's lifetime. An error
     * first notifies every registration callback. onErrorReturn then turns it into an empty
     * CloudModelJson, so the stream ends normally and onCompleted subscribes again. onError also
     * re-subscribes, as a fallback.
     */
    private void registerForSendingEvents()
    {
        mEventSender.sendEvents(mExecutorService)
                .doOnError(new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        for (RegistrationCallback sub : registrationSubscribers)
                        {
                            sub.onRegistrationError(throwable);
                        }
                    }
                })
                .onErrorReturn(new Func1<Throwable, CloudModelJson>()
                {
                    @Override
                    public CloudModelJson call(Throwable throwable)
                    {
                        handleRetrofitException(throwable);
                        return new CloudModelJson();
                    }
                })
                .subscribe(new Subscriber<CloudModelJson>()
                {
                    @Override
                    public void onCompleted()
                    {
                        registerForSendingEvents();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        registerForSendingEvents();
                    }

                    @Override
                    public void onNext(CloudModelJson cloudModelJson)
                    {
                    }
                });
    }

    private Observable<PasswordCredentials> triggerAuthentication()
    {
        // Runs on the shared executor; the credentials it emits feed the client policy request in
        // authenticateAndRegister.
        return CloudAuthentication.getInstance().authenticate(mSessionContext, mExecutorService);
    }

    /**
     * One registration pass. It authenticates, fetches the client policy and then the software
     * policy, registers the headset and gets its device policy, publishes the combined
     * HostPolicies, and fetches settings for the headset. It emits true per settings result. With
     * policies disabled, the filter drops the credential and the pass completes empty, which
     * registerForAuthentication still reports as success. publish() makes the chain hot, so each
     * connect() in triggerRegistration starts a pass.
     */
    private ConnectableObservable<Boolean> authenticateAndRegister()
    {
        return Observable.just(mHeadsetInfo)
                //get client policy
                .concatMap(new Func1<HeadsetInfo, Observable<SettingsPolicyData>>()
                {
                    @Override
                    public Observable<SettingsPolicyData> call(HeadsetInfo headsetInfo)
                    {
                        return triggerAuthentication().filter(new Func1<PasswordCredentials, Boolean>()
                        {
                            @Override
                            public Boolean call(PasswordCredentials passwordCredentials)
                            {
                                return getHostConfiguration().isPolicyEnabled();
                            }
                        }).flatMap(new Func1<PasswordCredentials, Observable<EventPolicy>>()
                        {
                            @Override
                            public Observable<EventPolicy> call(PasswordCredentials passwordCredentials)
                            {
                                return new GetClientEventPolicy(mSessionContext).getClientPolicy(passwordCredentials, mExecutorService);
                            }
                        }).map(new Func1<EventPolicy, HostPolicies>()
                        {
                            @Override
                            public HostPolicies call(EventPolicy clientPolicy)
                            {
                                return new HostPolicies(clientPolicy, null);
                            }
                        }).flatMap(new Func1<HostPolicies, Observable<HostPolicies>>()
                        {
                            @Override
                            public Observable<HostPolicies> call(final HostPolicies hostPolicies)
                            {
                                return new GetSoftwarePolicy(mSessionContext).requestSoftwarePolicy(mExecutorService, softwarePolicyDataSubject)
                                        .map(new Func1<SettingsPolicyData, HostPolicies>()
                                        {
                                            @Override
                                            public HostPolicies call(SettingsPolicyData settingsPolicyData)
                                            {
                                                return hostPolicies;
                                            }
                                        });
                            }
                        })
                        .flatMap(new Func1<HostPolicies, Observable<HostPolicies>>()
                        {
                            @Override
                            public Observable<HostPolicies> call(final HostPolicies hostPolicies)
                            {
                                return triggerDeviceRegistration(mHeadsetInfo)
                                        .map(new Func1<EventPolicy, HostPolicies>()
                                        {
                                            @Override
                                            public HostPolicies call(EventPolicy devicePolicy)
                                            {
                                                hostPolicies.setDevicePolicy(devicePolicy);
                                                hostPolicies.setBluetoothAddress(mHeadsetInfo.getHsUid());
                                                hostPolicies.setDeviceID(mDevicesMap.get(mHeadsetInfo.getHsUid()));
                                                return hostPolicies;
                                            }
                                        }).doOnCompleted(new Action0()
                                        {
                                            @Override
                                            public void call()
                                            {
                                                // doOnCompleted also fires when
                                                // triggerDeviceRegistration emits nothing (no
                                                // headset data, or neither a mobile tenant nor an
                                                // enterprise headset). In that case mPoliciesSubject
                                                // still receives the client-only policies with a
                                                // null device policy. That emission also starts any
                                                // poll loop that is waiting on the subject.
                                                mPoliciesSubject.onNext(hostPolicies);
                                            }
                                        });
                            }
                        }).flatMap(new Func1<HostPolicies, Observable<SettingsPolicyData>>()
                        {
                            @Override
                            public Observable<SettingsPolicyData> call(HostPolicies hostPolicies)
                            {
                                TenantsData tenantsData = AuthPersistence.getTenant(true);
                                // Reached only when device registration produced a policy. Without
                                // a registered headset, no settings are requested in this pass.
                                return new GetSettingsPolicy(mSessionContext, tenantsData.getApiBaseUrl())
                                        .getSettingsPolicy(mHeadsetInfo.getHsUid(), mExecutorService, mHeadsetInfo.getHsPid(), mSettingsPolicySubject);
                            }
                        });
                    }
                }).map(new Func1<SettingsPolicyData, Boolean>()
                {
                    @Override
                    public Boolean call(SettingsPolicyData hostPolicies)
                    {
                        // The settings content is discarded; the value only signals that the pass
                        // produced settings.
                        return true;
                    }
                })
                .publish();
    }

    private void onTenantAuthorizationSuccess()
    {
        // Each registered callback is told in insertion order.
        for (RegistrationCallback regCallback : registrationSubscribers)
        {
            regCallback.onRegistrationSuccess();
        }
    }

    private void onTenantAuthorizationError(Throwable error)
    {
        for (RegistrationCallback regCallback : registrationSubscribers)
        {
            regCallback.onRegistrationError(error);
        }
    }

    private void registerForAuthentication()
    {
        // On error: clears the in-progress flag, handles auth status codes, restores the stored
        // tenant's id, auth value and URLs into the auth config, and then tells the callbacks.
        // retry() then resubscribes to the published observable, so this listener stays attached
        // for the next connect().
        mAuthenticateAndRegisterObservable.doOnError(new Action1<Throwable>()
        {
            @Override
            public void call(Throwable error)
            {
                isRegistrationInProgress = false;
                handleRetrofitException(error);

                //restore the stored tenant values
                final TenantsData tenantsData = AuthPersistence.getTenant(true);
                // With no stored tenant, the auth config is left as the failed attempt set it.
                if (tenantsData != null)
                {
                    final CloudAuthentication cloudAuthentication = CloudAuthentication.getInstance();
                    cloudAuthentication.getAuthConfig().setTenantId(tenantsData.getTenantId());
                    cloudAuthentication.getAuthConfig().setTenantAuth(tenantsData.getTenantAuth());
                    cloudAuthentication.getAuthConfig().setAuthBaseUrl(tenantsData.getAuthBaseUrl());
                    cloudAuthentication.getAuthConfig().setApiBaseUrl(tenantsData.getApiBaseUrl());
                }

                onTenantAuthorizationError(error);
            }
        }).retry().subscribe(new Subscriber<Boolean>()
        {
            // Completion covers both a full pass and an empty one, such as when policies are
            // disabled.
            @Override
            public void onCompleted()
            {
                // The flag is cleared before the callbacks run, so triggerRegistration may connect
                // again from this point.
                isRegistrationInProgress = false;
                onTenantAuthorizationSuccess();
                // A finished publish drops its subscribers, so a new subscription is needed to
                // receive the next pass started by connect().
                registerForAuthentication();
                mFirmwareFetch.onRegistrationFinished(mHeadsetInfo);
            }

            @Override
            public void onError(Throwable error)
            {
            }

            @Override
            public void onNext(Boolean aBoolean)
            {
            }
        });
    }

    private Observable<EventPolicy> triggerDeviceRegistration(final HeadsetInfo headsetInfo)
    {
        // Registers the headset and returns its device policy, or completes empty when either
        // filter rejects it. The new device id is stored through the sender thread, so logEvent
        // tasks queued after the write see it. The policy request uses the id directly.
        return Observable.just(headsetInfo)
                .filter(new Func1<HeadsetInfo, Boolean>()
                {
                    @Override
                    public Boolean call(HeadsetInfo headsetInfo)
                    {
                        // Checks the field rather than the argument, so it tests the headset
                        // current when the chain runs.
                        return mHeadsetInfo.hasHeadsetData();
                    }
                })
                .filter(new Func1<HeadsetInfo, Boolean>()
                {
                    @Override
                    public Boolean call(HeadsetInfo headsetInfo)
                    {
                        TenantsData tenantsData = AuthPersistence.getTenant(true);
                        if (tenantsData != null)
                        {
                            // Each check with a stored tenant points the settings sender at that
                            // tenant's API base URL, even when the headset is then filtered out.
                            mSettingsSender.setSettingsUpdateUrl(tenantsData.getApiBaseUrl());
                        }
                        // && binds tighter than ||. The check passes when the stored tenant id is
                        // "mobile", or when the headset is enterprise whatever the tenant. A
                        // tenant id other than "mobile" with a non-enterprise headset is dropped.
                        return tenantsData != null && tenantsData.getTenantId().equals("mobile") || headsetInfo.isHeadsetEnterprise();
                    }
                }).flatMap(new Func1<HeadsetInfo, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(HeadsetInfo headsetInfo)
                    {
                        return new DeviceRegistration(headsetInfo).register(mSessionContext, mExecutorService);
                    }
                }).doOnNext(new Action1<String>()
                {
                    @Override
                    public void call(final String deviceId)
                    {
                        mExecutorSenderService.execute(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mDevicesMap.put(mHeadsetInfo.getHsUid(), deviceId);
                            }
                        });
                    }
                }).flatMap(new Func1<String, Observable<EventPolicy>>()
                {
                    @Override
                    public Observable<EventPolicy> call(String deviceId)
                    {
                        return new GetDeviceEventPolicy(mSessionContext).getDevicePolicy(mHeadsetInfo.getHsUid(), mExecutorService, deviceId);
                    }
                });
    }

    /**
     * Runs on the sender thread, so headset changes and logged events keep their order. A null
     * info, or one with no friendly name, means disconnect. Info with headset data replaces the
     * current headset, restarts polling, starts registration and sends a connected event. Info
     * with a name but no data is ignored.
     */
    @Override
    public synchronized void setHeadsetInfo(final HeadsetInfo headsetInfo)
    {
        mExecutorSenderService.execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (headsetInfo == null || headsetInfo.getHsFriendlyName() == null)
                {
                    HeadsetStateChangeConnected connectEvent = new HeadsetStateChangeConnected();
                    connectEvent.setIsConnected(false);
                    connectEvent.setDeviceId(mDevicesMap.get(mHeadsetInfo.getHsUid()));
                    connectEvent.setNornelinVersion(mHeadsetInfo.getHsNornelinVersion());
                    // The disconnected event is built from the previous headset's UID and device
                    // id, so it must be sent before onHeadsetDisconnected clears them.
                    mEventSender.sendEventsSubject.onNext(new Pair<SpecificDeviceEvent, String>(connectEvent, mHeadsetInfo.getHsUid()));
                    onHeadsetDisconnected();
                }
                else
                {
                    if (headsetInfo.hasHeadsetData())
                    {
                        mHeadsetInfo = headsetInfo;

                        //start the polling
                        initDevicePolicyTimer(getHostConfiguration().getDevicePolicyPollingInterval());
                        //register device
                        triggerRegistration();
                        //send event
                        HeadsetStateChangeConnected connectEvent = new HeadsetStateChangeConnected();
                        connectEvent.setIsConnected(true);
                        // May still be null: registration was only just triggered and stores the
                        // id later.
                        connectEvent.setDeviceId(mDevicesMap.get(mHeadsetInfo.getHsUid()));
                        connectEvent.setNornelinVersion(mHeadsetInfo.getHsNornelinVersion());
                        mEventSender.sendEventsSubject.onNext(new Pair<SpecificDeviceEvent, String>(connectEvent, mHeadsetInfo.getHsUid()));
                    }
                }
            }
        });
    }

    /**
     * Stops device polling and the sender's device timer, then clears the headset in place, the
     * firmware operator cache and the enforced device policy. The sender's client timer is not
     * stopped here.
     */
    private void onHeadsetDisconnected()
    {
        invalidateSubscription(mDevicePolicySubscription);
        mEventSender.unSubscribeDeviceTimer();
        mHeadsetInfo.clear();
        mFirmwareFetch.clearSampleCachedOperatorState();
        mEventSender.clearEnforcerDevicePolicy();
    }

    /**
     * Acts only on a RetrofitException that has a response with status 403, 401 or 409. It then
     * clears the stored tenant auth for the current domain, stops polling and both sender timers,
     * and restarts registration. Errors with no response, and all other status codes, are ignored.
     */
    private void handleRetrofitException(Throwable throwable)
    {
        if (throwable instanceof RetrofitException)
        {
            RetrofitException error = (RetrofitException) throwable;
            CloudAuthentication cloud = CloudAuthentication.getInstance();
            if ((error.getResponse() != null) && (error.getResponse().code() == HttpStatusCodes.FORBIDDEN || error.getResponse().code() == HttpStatusCodes.UNAUTHORIZED || error.getResponse().code() == HttpStatusCodes.CONFLICT))
            {
                AuthPersistence.clearTenantAuthData(cloud.getFullDomain());
                mEventSender.clearEnforcerDevicePolicy();
                invalidateSubscription(mDevicePolicySubscription);
                mEventSender.unSubscribeClientTimer();
                mEventSender.unSubscribeDeviceTimer();
                triggerRegistration();
            }
        }
    }

    /**
     * Restarts device polling whenever a headset with data is known, even while a pass is running.
     * connect() is called only when no pass is in progress, and the flag is set first, so repeated
     * synchronized calls do not connect twice.
     */
    public synchronized void triggerRegistration()
    {
        if (mHeadsetInfo.hasHeadsetData())
        {
            initDevicePolicyTimer(getHostConfiguration().getDevicePolicyPollingInterval());
        }

        if (!isRegistrationInProgress)
        {
            isRegistrationInProgress = true;
            mAuthenticateAndRegisterObservable.connect();
        }
    }

    public void clearDevice(String hsUid)
    {
        // Stored device data is cleared only when policies are enabled; otherwise the call does
        // nothing.
        if (getHostConfiguration().isPolicyEnabled())
        {
            AuthPersistence.clearDevice(hsUid);
        }
    }

    public Observable<Pair<List<SettingsItemData>, String>> getSettingsPolicy()
    {
        // Each settings list is paired with the headset UID at emission time, not at subscription
        // time.
        return mSettingsPolicySubject.map(new Func1<List<SettingsItemData>, Pair<List<SettingsItemData>, String>>()
        {
            @Override
            public Pair<List<SettingsItemData>, String> call(List<SettingsItemData> settingsItemDatas)
            {
                return new Pair<>(settingsItemDatas, mHeadsetInfo.getHsUid());
            }
        });
    }


    public boolean isRegistrationInProgress()
    {
        return isRegistrationInProgress;
    }

    private void invalidateSubscription(Subscription subscription)
    {
        // Handles null and already-cancelled subscriptions, so it can be called wherever polling
        // must stop.
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }

    public Observable<List<SettingsItemData>> getSoftwareSettings()
    {
        // Emits the stored software policy, or an empty list when none is stored, plus every later
        // live update. PublishSubject keeps no history, so live lists published before subscribing
        // are not replayed.
        return Observable.merge(softwarePolicyDataSubject, new GetSoftwarePolicy(mSessionContext).getStoredSoftwarePolicy().map(new Func1<SettingsPolicyData, List<SettingsItemData>>()
        {
            @Override
            public List<SettingsItemData> call(SettingsPolicyData settingsPolicyData)
            {
                return settingsPolicyData == null ? new LinkedList<SettingsItemData>() : settingsPolicyData.getSettingsItemDataList();
            }
        }));
    }

}
