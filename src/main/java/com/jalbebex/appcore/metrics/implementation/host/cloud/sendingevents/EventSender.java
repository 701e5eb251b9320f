/*
 * Routes device events to the cloud event API through RxJava streams. Events pushed into
 * sendEventsSubject, and events held back until a device policy exists, are classified by the
 * policy filter. Batch events go to the database, while ASAP and immediate ones join rows read
 * back from the database in sendEvents. sendEvents waits for an auth token, splits the events into
 * chunks and posts each chunk. The reach flag decides whether events are sent or ASAP ones stored,
 * and failed sends are written back by mode. Each host policy configures client and device
 * batching and starts the batch timers that flush stored batches.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents;

import android.content.Context;
import androidx.core.util.Pair;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.batching.NetworkConnectivityCheck;
import com.jalbebex.appcore.metrics.implementation.host.cloud.batching.NonCellularConnectivityCheck;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.DatabaseManager;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.RealmDatabaseManagerImpl;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.EventPolicyFilter;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.HostPolicies;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.HttpStatusCodes;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.SendEventList;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * EventSender resolves how cloud events will be handled. It listens for the policies subject and when
 * policies are updated events can be sent immediately unless they require batching.
 * Network connectivity is being listened for and if it is not reachable, event will get saved in
 * the database. After connectivity is re-established, saved events can be retrieved and sent.
 * Tenant and devices should exist before sending any event <code> SpecificDeviceEvent </code>
 */
public class EventSender {
    private static final String TAG = EventSender.class.getSimpleName();
    private static final String BATCHING_TIMER_TAG = "BatchingTimer";
    public final static int EXECUTOR_THREAD_COUNT = 3;
    /**
     * Entry point for callers, where each pair is an event and a Bluetooth address. Being a
     * PublishSubject, it delivers only to current subscribers, so events pushed before the stream
     * from sendEvents (through resolveEvent) is subscribed are not seen.
     */
    public PublishSubject<Pair<SpecificDeviceEvent, String>> sendEventsSubject;
    //Context where provider is instantiated
    private Context mSessionContext;
    /**
     * Fixed pool of EXECUTOR_THREAD_COUNT threads shared by the classification stream in
     * resolveEvent and by every chunk request in sendEvents.
     */
    private final ExecutorService mEventsExecutorService;
    private DatabaseManager<EventData, RealmResults<EventData>> mDatabaseManager;
    /**
     * Carries held events back into resolveEvent once a device policy with a Bluetooth address
     * arrives; each list is flattened there into single event and address pairs.
     */
    private PublishSubject<Pair<List<SpecificDeviceEvent>, String>> mUnresolvedEventsSubject;
    private final EventPolicyFilter mEnforcer;
    /**
     * Events classified while no policy was available. Every access synchronizes on this list
     * itself, both when adding in resolveEvent and when draining in the policy handler.
     */
    private List<SpecificDeviceEvent> mUnresolvedEvents;
    private NetworkConnectivityCheck mNetworkConnectivityCheck;
    /**
     * Reachability flag read by the policy handler, getDatabaseEvents and sendEvents; within this
     * class it is set only by registerNetworkListener.
     */
    public boolean reach = false;
    /**
     * A null or unsubscribed value lets initializeClientBatchTimer or initializeDeviceBatchTimer
     * start a new timer, so a call made while the matching timer is live does nothing.
     */
    private Subscription mClientBatchTimer;
    private Subscription mDeviceBatchTimer;
    /**
     * Chunk size used by sendEvents, set only in the device-policy handler from the device
     * policy's max batch size minus 1000.
     */
    private long mBatchChunkSize;
    /**
     * Passed to the connectivity check on registration, so it has to exist before
     * registerNetworkListener runs, which is why the constructor creates it first.
     */
    public PublishSubject<Boolean> wiFiConnectionSubject;

    /**
     * EventSender should be initialized only if user has selected tenant when registration is made and stored in database
     *
     * @param sessionContext - context used by EventSender
     */
    public EventSender(Context sessionContext, PublishSubject<HostPolicies> policies) {
        mSessionContext = sessionContext;
        mEventsExecutorService = Executors.newFixedThreadPool(EXECUTOR_THREAD_COUNT);
        sendEventsSubject = PublishSubject.create();
        mDatabaseManager = new RealmDatabaseManagerImpl();
        mUnresolvedEventsSubject = PublishSubject.create();
        mEnforcer = new EventPolicyFilter();
        mUnresolvedEvents = new ArrayList<>();
        wiFiConnectionSubject = PublishSubject.create();
        // registerNetworkListener runs before listenForPolicies subscribes, so reach already holds
        // the current connectivity when the first policy is handled.
        registerNetworkListener(true);
        listenForPolicies(policies);
    }

    /**
     * Method used to register network listener to listen for reachability status. It important to have cellular connectivity as true,
     * if events can be sent over wifi and cellular, else false if events can be sent only with wifi enabled.
     * @param isCellular boolean to determine if you can send events through cellular
     */
    private void registerNetworkListener(boolean isCellular) {

        //unregister old if exists
        if (mNetworkConnectivityCheck != null) {
            // Unregistering first leaves only one check subscribed, since the field is replaced
            // just below.
            mNetworkConnectivityCheck.unregisterForNetworkUpdate();
        }
        //register for new according the need
        if (isCellular) {
            mNetworkConnectivityCheck = new NetworkConnectivityCheck(mSessionContext);
        } else {
            // NonCellularConnectivityCheck is a subtype of NetworkConnectivityCheck, so either
            // fits the same field; within this class the only call passes true and so picks the
            // cellular-capable check.
            mNetworkConnectivityCheck = new NonCellularConnectivityCheck(mSessionContext);
        }
        //register new one
        mNetworkConnectivityCheck.registerForNetworkUpdate(wiFiConnectionSubject);
        reach = mNetworkConnectivityCheck.checkNetworkReachability(mSessionContext);

    }

    /**
     * Subject that is responsible for listening for new policies. When policies arrive, client and device
     * batches, policy enforcement and batch timers are initialized.
     *
     * @param policiesSubject Subject containing host policies
     */
    private void listenForPolicies(PublishSubject<HostPolicies> policiesSubject) {

        //handling for client policies initialization
        policiesSubject
                .filter(new Func1<HostPolicies, Boolean>() {
                    @Override
                    public Boolean call(HostPolicies hostPolicies) {
                        // A policy that arrives while no tenant is stored is dropped entirely, and
                        // neither client nor device settings are applied.
                        return AuthPersistence.getTenant(true) != null;
                    }
                })
                .doOnNext(new Action1<HostPolicies>() {
                    @Override
                    public void call(HostPolicies hostPolicies) {
                        // Client batching is configured before checkToSendClientEvents and the
                        // timer start, so both see the new max batch size and policy. The timer
                        // starts only if none is live, so repeated policies do not stack timers.
                        mDatabaseManager.initClientBatch(hostPolicies.getClientPolicy().getMaxBatchSize());
                        mEnforcer.resolveClientPolicy(hostPolicies.getClientPolicy());
                        if (reach) mDatabaseManager.checkToSendClientEvents();
                        initializeClientBatchTimer();
                    }
                })
                .filter(new Func1<HostPolicies, Boolean>() {
                    @Override
                    public Boolean call(HostPolicies hostPolicies) {
                        // Only policies that name a Bluetooth address go on to device
                        // configuration; the client settings above were applied either way.
                        return hostPolicies.getBluetoothAddress() != null;
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtilities.d(this, throwable.getMessage());
                    }
                })
                .subscribe(new Action1<HostPolicies>() {
                    @Override
                    public void call(HostPolicies hostPolicies) {
                        mDatabaseManager.setBluetoothAddress(hostPolicies.getBluetoothAddress());
                        // Example: a device max batch size of 5000 gives sendEvents a chunk size
                        // of 4000.
                        mBatchChunkSize = hostPolicies.getDevicePolicy().getMaxBatchSize() - 1000;
                        mDatabaseManager.initDeviceBatch(hostPolicies.getDevicePolicy().getMaxBatchSize());
                        mEnforcer.resolveDevicePolicy(hostPolicies.getDevicePolicy());
                        // Copying and clearing under the lock hands the held events over in one
                        // step. Events that resolveEvent adds afterwards stay in the list for the
                        // next policy rather than being lost or re-emitted twice.
                        final List<SpecificDeviceEvent> heldEvents;
                        synchronized (mUnresolvedEvents) {
                            heldEvents = new ArrayList<>(mUnresolvedEvents);
                            mUnresolvedEvents.clear();
                        }
                        //enhance unresolved events with device id
                        for (SpecificDeviceEvent specificDeviceEvent : heldEvents) {
                            // Held events were parked before any device was known, so they get
                            // this policy's device id before going through classification again.
                            specificDeviceEvent.setDeviceId(hostPolicies.getDeviceID());
                        }
                        // This passes a copy of the held events, which were taken out of the list
                        // under its lock. resolveEvent clears the copy once every element has been emitted.
                        mUnresolvedEventsSubject.onNext(new Pair<>(heldEvents, hostPolicies.getBluetoothAddress()));
                        // As on the client side, stored device events are checked for sending only
                        // while reach is true, and the device timer restarts only if none is live.
                        if (reach) mDatabaseManager.checkToSendDeviceEvents();
                        initializeDeviceBatchTimer(hostPolicies.getBluetoothAddress());
                    }
                });

    }


    /**
     * Turns database batches from getSendDBEventsSubject into holders for sendEvents. Empty
     * results, and any batch arriving while unreachable, are skipped and remain stored. Every row
     * is deserialized into the array in map before doOnNext deletes the rows. If sending later
     * fails, handleEventsSendingError writes the events back by mode.
     */
    private Observable<SenderInformationHolder> getDatabaseEvents() {
        return mDatabaseManager.getSendDBEventsSubject() //get events from subjects
                .filter(new Func1<Pair<RealmResults<EventData>, SenderInformationHolder.Event_mode>, Boolean>() {
                    @Override
                    public Boolean call(Pair<RealmResults<EventData>, SenderInformationHolder.Event_mode> realmResults) {
                        return !realmResults.first.isEmpty() && reach;
                    }
                })
                .map(new Func1<Pair<RealmResults<EventData>, SenderInformationHolder.Event_mode>, SenderInformationHolder>() {
                    @Override
                    public SenderInformationHolder call(Pair<RealmResults<EventData>, SenderInformationHolder.Event_mode> realmResultsEvent_modePair) {
                        SpecificDeviceEvent[] SpecificDeviceEvents = new SpecificDeviceEvent[realmResultsEvent_modePair.first.size()];
                        for (int i = 0; i < realmResultsEvent_modePair.first.size(); i++) {
                            SpecificDeviceEvents[i] = realmResultsEvent_modePair.first.get(i).deserializeDataToClass();
                        }
                        // The RealmResults travel in the holder so that doOnNext deletes exactly
                        // the rows that were just read.
                        return new SenderInformationHolder(SpecificDeviceEvents, realmResultsEvent_modePair.first, realmResultsEvent_modePair.second);
                    }
                })
                .doOnNext(new Action1<SenderInformationHolder>() {
                    @Override
                    public void call(SenderInformationHolder informationHolder) {
                        mDatabaseManager.deleteEvents(informationHolder.getmEventDataList());
                    }
                });
    }

    /**
     * Sends database events and resolved events once authenticated. If network is not reachable,
     * ASAP events are saved in the database and other events are dropped.
     *
     * @return Observable responsible for sending cloud event.
     */
    public Observable<CloudModelJson> sendEvents(final ExecutorService authExecutorService) {

        // Database holders and newly classified holders share one stream. Holders from
        // resolveEvent carry no database rows, so their list is null.
        return getDatabaseEvents() // get DB events
                .mergeWith(
                        resolveEvent()
                                .subscribeOn(Schedulers.from(mEventsExecutorService))
                                .map(new Func1<Pair<SpecificDeviceEvent[], SenderInformationHolder.Event_mode>, SenderInformationHolder>() {
                                    @Override
                                    public SenderInformationHolder call(Pair<SpecificDeviceEvent[], SenderInformationHolder.Event_mode> event_modePair) {
                                        return new SenderInformationHolder(event_modePair.first, null, event_modePair.second);
                                    }
                                }))
                .filter(new Func1<SenderInformationHolder, Boolean>() {
                    @Override
                    public Boolean call(SenderInformationHolder informationHolder) {
                        //Check if internet is reachable
                        if (!reach) {
                            //If event is sent as Asap save it in database
                            if (informationHolder.getEventMode() == SenderInformationHolder.Event_mode.ASAP) {
                                // While offline only ASAP holders are kept; IMMEDIATELY and BATCH
                                // holders are dropped here. Example: with reach false, an
                                // IMMEDIATELY event is discarded while an ASAP one is added to the
                                // database.
                                mDatabaseManager.addAsapEvents(informationHolder.getmEventDataArray());
                            }

                        }
                        return reach;
                    }
                })
                .concatMap(new Func1<SenderInformationHolder, Observable<SenderInformationHolder>>() {
                    @Override
                    public Observable<SenderInformationHolder> call(final SenderInformationHolder senderInformationHolder) {
                        // concatMap waits for each holder's token request to complete before
                        // starting the next, so holders pass through authentication one at a time
                        // and in order. zipWith emits the holder only after getAuthToken emits
                        // credentials, and the credentials themselves are discarded.
                        return Observable.just(senderInformationHolder)
                                .zipWith(CloudAuthentication.getInstance().getAuthToken(mSessionContext, authExecutorService), new Func2<SenderInformationHolder, PasswordCredentials, SenderInformationHolder>() {
                                    @Override
                                    public SenderInformationHolder call(SenderInformationHolder senderInformationHolder, PasswordCredentials passwordCredentials) {
                                        return senderInformationHolder;
                                    }
                                })
                                .doOnError(new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // A failed token request returns the whole holder's events
                                        // to the database by mode; the error is still passed on
                                        // downstream.
                                        handleEventsSendingError(throwable, senderInformationHolder);
                                    }
                                });
                    }
                })
                .flatMap(new Func1<SenderInformationHolder, Observable<CloudModelJson>>() {
                    @Override
                    public Observable<CloudModelJson> call(final SenderInformationHolder informationHolder) {
                        // Chunker splits each holder into chunks of mBatchChunkSize events. Each
                        // chunk is posted as its own request on the shared executor, so chunks of
                        // one holder can be in flight together.
                        return Chunker.performChunk(Arrays.asList(informationHolder.getmEventDataArray()), mBatchChunkSize)
                                .flatMap(new Func1<List<SpecificDeviceEvent>, Observable<CloudModelJson>>() {
                                    @Override
                                    public Observable<CloudModelJson> call(final List<SpecificDeviceEvent> specificDeviceEvents) {
                                        return new SendEventList(mSessionContext)
                                                .sendEventList(specificDeviceEvents.toArray(new SpecificDeviceEvent[specificDeviceEvents.size()]), mEventsExecutorService)
                                                .subscribeOn(Schedulers.from(mEventsExecutorService))
                                                .doOnError(new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        // Only the failed chunk is passed to the error
                                                        // handler, rebuilt as a holder with no database rows
                                                        // and the parent holder's mode, so chunks that
                                                        // succeeded are not stored again.
                                                        handleEventsSendingError(throwable, new SenderInformationHolder(specificDeviceEvents.toArray(new SpecificDeviceEvent[specificDeviceEvents.size()]), null, informationHolder.getEventMode()));
                                                    }
                                                });
                                    }
                                });

                    }
                });

    }

    /**
     * Writes events from a failed auth or send step back to the database according to their mode.
     * A non-Retrofit error, a Retrofit error without a response, or any status other than
     * BAD_REQUEST keeps them. For example, a 500 puts ASAP events back through addAsapEvents and
     * BATCH events through addBatchEvents, while a 400 drops both. IMMEDIATELY events are not
     * stored in any case.
     */
    private void handleEventsSendingError(Throwable throwable, SenderInformationHolder informationHolder) {
        Log.d(TAG, "Error in sending events request...");
        // Failed events are kept unless the server rejected them as a bad request
        if (!(throwable instanceof RetrofitException) || ((RetrofitException) throwable).getResponse() == null || ((RetrofitException) throwable).getResponse().code() != HttpStatusCodes.BAD_REQUEST) {
            if (informationHolder.getEventMode() == SenderInformationHolder.Event_mode.ASAP) {
                Log.d(TAG, "Returning failed asap events into database...");
                mDatabaseManager.addAsapEvents(informationHolder.getmEventDataArray());
            }
            if (informationHolder.getEventMode() == SenderInformationHolder.Event_mode.BATCH) {
                Log.d(TAG, "Returning failed batch events into database...");
                mDatabaseManager.addBatchEvents(informationHolder.getmEventDataArray());
            }
        }
    }

    /**
     * Method for resolving event and saving to database or specifying send mode
     *
     * @return Pair of specific event and send method for that event
     */
    public Observable<Pair<SpecificDeviceEvent[], SenderInformationHolder.Event_mode>> resolveEvent() {
        // Merges live events from sendEventsSubject with held events re-emitted by the policy
        // handler, each as an event and Bluetooth address pair, and classifies every event on the
        // shared executor.
        return Observable.merge(sendEventsSubject,
                mUnresolvedEventsSubject.flatMap(new Func1<Pair<List<SpecificDeviceEvent>, String>, Observable<Pair<SpecificDeviceEvent, String>>>() {
                    @Override
                    public Observable<Pair<SpecificDeviceEvent, String>> call(final Pair<List<SpecificDeviceEvent>, String> listStringPair) {
                        return Observable.from(listStringPair.first)
                                .map(new Func1<SpecificDeviceEvent, Pair<SpecificDeviceEvent, String>>() {
                                    @Override
                                    public Pair<SpecificDeviceEvent, String> call(SpecificDeviceEvent specificDeviceEvent) {
                                        return new Pair<>(specificDeviceEvent, listStringPair.second);
                                    }
                                }).doOnCompleted(new Action0() {
                                    @Override
                                    public void call() {
                                        listStringPair.first.clear();
                                    }
                                });
                    }
                }))
                .subscribeOn(Schedulers.from(mEventsExecutorService))
                .flatMap(new Func1<Pair<SpecificDeviceEvent, String>, Observable<Pair<SpecificDeviceEvent[], SenderInformationHolder.Event_mode>>>() {
                    @Override
                    public Observable<Pair<SpecificDeviceEvent[], SenderInformationHolder.Event_mode>> call(Pair<SpecificDeviceEvent, String> specificDeviceEventBluetoothAddressPair) {
                        Observable<Pair<SpecificDeviceEvent[], SenderInformationHolder.Event_mode>> specificDeviceEventEvent_modeObservable;
                        SpecificDeviceEvent event = specificDeviceEventBluetoothAddressPair.first;
                        // The string from resolveSendMethod is matched exactly. BATCH stores the
                        // event and emits nothing, while ASAP and IMMEDIATELY_ONLY emit a
                        // one-element array with the matching mode. The no-policy message parks
                        // the event for the next device policy, and any other string drops it.
                        switch (mEnforcer.resolveSendMethod(event)) {
                            case "BATCH":
                                mDatabaseManager.addBatchEvent(event);
                                specificDeviceEventEvent_modeObservable = Observable.empty();
                                break;
                            case "ASAP":
                                specificDeviceEventEvent_modeObservable = Observable.just(new Pair<>(new SpecificDeviceEvent[]{event}, SenderInformationHolder.Event_mode.ASAP));
                                break;
                            case "IMMEDIATELY_ONLY":
                                specificDeviceEventEvent_modeObservable = Observable.just(new Pair<>(new SpecificDeviceEvent[]{event}, SenderInformationHolder.Event_mode.IMMEDIATELY));
                                break;
                            case "Policy is not available!":
                                synchronized (mUnresolvedEvents) {
                                    // Parked events wait only in memory, not in the database, and
                                    // return only when a policy with a Bluetooth address arrives.
                                    mUnresolvedEvents.add(event);
                                }
                                specificDeviceEventEvent_modeObservable = Observable.empty();
                                break;
                            default:
                                specificDeviceEventEvent_modeObservable = Observable.empty();
                                break;
                        }
                        return specificDeviceEventEvent_modeObservable;
                    }
                });

    }

    /**
     * Clears only the device side of the enforcer; clearPolicies calls clearAll instead.
     */
    public void clearEnforcerDevicePolicy() {
        this.mEnforcer.clearDevicePolicy();
    }

    private Observable<Long> getBatchTimerObservable(long timeMillis) {
        // AuthPersistence's batch times are in seconds (the policy's batch time and the seconds
        // left of it), despite the parameter's name.
        return Observable.timer(timeMillis, TimeUnit.SECONDS);
    }

    /**
     * Starts the device batch timer unless one is live. The delay comes from AuthPersistence for
     * this address, and the start time is saved before waiting. When the timer fires, stored
     * device batches are sent for this address and the saved timer state is reset.
     */
    private void initializeDeviceBatchTimer(final String bluetoothAddress) {
        if (mDeviceBatchTimer == null || mDeviceBatchTimer.isUnsubscribed()) {
            Log.d(BATCHING_TIMER_TAG, "Device batch timer is started.");
            mDeviceBatchTimer = AuthPersistence.getTimeMillisForDeviceBatch(bluetoothAddress)
                    .subscribeOn(Schedulers.newThread())
                    .doOnNext(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            AuthPersistence.setDeviceTimerStarted(bluetoothAddress, System.currentTimeMillis(), true);
                            Log.d(BATCHING_TIMER_TAG, "Device timer time: " + aLong);
                        }
                    })
                    .flatMap(new Func1<Long, Observable<Long>>() {
                        @Override
                        public Observable<Long> call(Long aLong) {
                            return getBatchTimerObservable(aLong);
                        }
                    })
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error ends the subscription, which RxJava then reports as
                            // unsubscribed, so the guard lets the next policy start a new timer.
                            Log.d(BATCHING_TIMER_TAG, "Initiating device timer failed. Timer will be rescheduled when policy is retrieved again.");
                        }

                        @Override
                        public void onNext(Long aLong) {
                            mDatabaseManager.sendDeviceBatchEventsAfterTimer(bluetoothAddress);
                            AuthPersistence.setDeviceTimerStarted(bluetoothAddress, 0, false);
                            // Unsubscribing here is what lets the recursive call below restart the
                            // cycle; with a live subscription the guard would return without
                            // scheduling.
                            mDeviceBatchTimer.unsubscribe();
                            Log.d(BATCHING_TIMER_TAG, "Device timer is done.");
                            initializeDeviceBatchTimer(bluetoothAddress);
                        }
                    });
        }
    }

    /**
     * Client counterpart of the device timer, not tied to any Bluetooth address. It uses the
     * client delay from AuthPersistence and the same save, wait, send, reset and restart cycle.
     */
    private void initializeClientBatchTimer() {
        if (mClientBatchTimer == null || mClientBatchTimer.isUnsubscribed()) {
            Log.d(BATCHING_TIMER_TAG, "Client batch timer is started.");
            mClientBatchTimer = AuthPersistence.getTimeMillisForClientBatch()
                    .subscribeOn(Schedulers.newThread())
                    .doOnNext(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            Log.d(BATCHING_TIMER_TAG, "Client timer time: " + aLong);
                            AuthPersistence.setClientTimerStarted(System.currentTimeMillis(), true);
                        }
                    })
                    .flatMap(new Func1<Long, Observable<Long>>() {
                        @Override
                        public Observable<Long> call(Long aLong) {
                            return getBatchTimerObservable(aLong);
                        }
                    })
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            mDatabaseManager.sendClientBatchEventsAfterTimer();
                            AuthPersistence.setClientTimerStarted(0, false);
                            // As in the device timer, unsubscribing first lets the recursive call
                            // pass the guard.
                            mClientBatchTimer.unsubscribe();
                            Log.d(BATCHING_TIMER_TAG, "Client timer is done.");
                            initializeClientBatchTimer();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d(BATCHING_TIMER_TAG, "Initiating client timer failed. Timer will be rescheduled when policy is retrieved again.");
                        }
                    });
        }
    }

    /**
     * Stopping leaves the subscription unsubscribed, so the next policy starts a fresh device
     * timer; the timer state saved in AuthPersistence is left untouched.
     */
    public void unSubscribeDeviceTimer() {
        if (mDeviceBatchTimer != null) {
            mDeviceBatchTimer.unsubscribe();
            LogUtilities.d(BATCHING_TIMER_TAG, "Device timer stopped.");
        }
    }

    /**
     * Same as the device case, so the next policy restarts the client timer.
     */
    public void unSubscribeClientTimer() {
        if (mClientBatchTimer != null) {
            mClientBatchTimer.unsubscribe();
            LogUtilities.d(BATCHING_TIMER_TAG, "Client timer stopped.");
        }
    }

    public void clearPolicies() {
        mEnforcer.clearAll();
    }
}
