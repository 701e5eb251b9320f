/*
 * Runs event storage and send decisions on one dedicated background thread, so the Realm instance,
 * the repository over it and the cached live batch queries are created and used there. Public
 * methods mostly post a Runnable to this thread's Handler; the constructor's first post opens
 * Realm, and because the queue runs in order every later post finds it ready. Events become
 * EventData and are written as ASAP or batch entries, and when a batch's summed size reaches its
 * limit, or a timer or check call asks, results are pushed with their mode through a
 * PublishSubject for a sender.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import android.os.Handler;
import android.os.HandlerThread;
import androidx.core.util.Pair;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification.QueryAllAsapRealmSpecification;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification.QueryAllBatchRealmSpecification;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents.SenderInformationHolder;
import com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents.SenderInformationHolder.Event_mode;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * RealmDatabaseManagerImpl
 * <p/>
 * Implementation of Database manager and it handles all the methods to communicate with database
 */
public class RealmDatabaseManagerImpl extends HandlerThread implements DatabaseManager<EventData, RealmResults<EventData>> {

    private static final String DATABASE_THREAD_NAME = "databaseThread";
    private static final String TAG = RealmDatabaseManagerImpl.class.getSimpleName();
    /**
     * Built on the handler thread and null until the constructor's first posted runnable has run.
     */
    private Repository<EventData, Realm, RealmResults<EventData>> mEventDataRepositoryImpl;
    /**
     * Carries each set of results to send, paired with the mode it is sent under; subscribers only
     * receive items pushed after they subscribe.
     */
    private PublishSubject<Pair<RealmResults<EventData>, SenderInformationHolder.Event_mode>> mSendDBEventsSubject;
    private Handler mHandler;
    /**
     * Thresholds compared against the summed size field of the matching batch results.
     */
    private long mClientBatchSize;
    private long mDeviceBatchSize;
    private Realm mRealm;
    /**
     * Live results created by the init methods on the handler thread; they follow later writes, so
     * a size check sees rows added since init, and both init methods must run before any check
     * reads them.
     */
    private RealmResults<EventData> mClientBatch;
    private RealmResults<EventData> mDeviceBatch;
    /**
     * Written from the caller's thread but read inside posted runnables, so each runnable uses the
     * address current when it runs, not when it was posted.
     */
    private String mBluetoothAddress;

    public RealmDatabaseManagerImpl() {
        super(DATABASE_THREAD_NAME);
        // The thread must be started before getLooper, which waits until the looper exists; the
        // Handler below is then bound to this thread.
        this.start();
        this.mSendDBEventsSubject = PublishSubject.create();
        this.mHandler = new Handler(this.getLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Opened on the handler thread because a Realm instance can only be used on the
                // thread that created it.
                mRealm = Realm.getDefaultInstance();
                mEventDataRepositoryImpl = new EventDataRepositoryImpl(mRealm);
            }
        });
    }

    @Override
    public void initClientBatch(long clientBatchSize) {
        // The limit is stored at once on the caller's thread, while the query is built later on
        // the handler thread.
        this.mClientBatchSize = clientBatchSize;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mClientBatch = mEventDataRepositoryImpl.queryClientEvents(new QueryAllBatchRealmSpecification());
            }
        });
    }

    @Override
    public void initDeviceBatch(long mDeviceBatchSize) {
        this.mDeviceBatchSize = mDeviceBatchSize;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The address is read when this runs; changing it afterwards does not rebuild
                // mDeviceBatch.
                mDeviceBatch = mEventDataRepositoryImpl.queryDeviceEvents(new QueryAllBatchRealmSpecification(), mBluetoothAddress);
            }
        });
    }

    @Override
    public void addBatchEvents(final Event... events) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<EventData> eventDatas = new ArrayList<>();
                    // An empty varargs call still posts and hands an empty list to the repository,
                    // which then writes nothing.
                    for (Event event : events) {
                        eventDatas.add(transformToEventData(event));
                    }

                // The repository commits these asynchronously, so no size check follows; only the
                // single-event addBatchEvent path checks batch size.
                mEventDataRepositoryImpl.addBatchEvents(eventDatas, mBluetoothAddress);

            }
        });
    }

    @Override
    public void addAsapEvents(final Event... events) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<EventData> eventDatas = new ArrayList<>();
                    for (Event event : events) {
                        eventDatas.add(transformToEventData(event));
                    }

                mEventDataRepositoryImpl.addAsapEvents(eventDatas, mBluetoothAddress);
            }
        });

    }


    @Override
    public PublishSubject<Pair<RealmResults<EventData>, SenderInformationHolder.Event_mode>> getSendDBEventsSubject() {
        return mSendDBEventsSubject;
    }

    @Override
    public void addAsapEvent(final Event event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mEventDataRepositoryImpl.addAsapEvent(transformToEventData(event), mBluetoothAddress);
            }
        });
    }

    @Override
    public void addBatchEvent(final Event event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The repository commits synchronously on this thread and then calls one of the
                // two listeners, chosen by the event's category, so the size check runs against
                // results that already include the new row.
                mEventDataRepositoryImpl.addBatchEvent(
                        transformToEventData(event),
                        mBluetoothAddress,
                        new DBChangeListener() {
                            @Override
                            public void onChange() {
                                // Device batches are not pushed as one set but split by category
                                // in sendDeviceEvents.
                                if(shouldSendBatch(mDeviceBatch, "Device", mDeviceBatchSize)){
                                    sendDeviceEvents();
                                }

                            }
                        },
                        new DBChangeListener() {
                            @Override
                            public void onChange() {
                                if(shouldSendBatch(mClientBatch, "Client", mClientBatchSize)) {
                                    // The whole client batch result is pushed as one set.
                                    mSendDBEventsSubject.onNext(new Pair<>(mClientBatch, Event_mode.BATCH));
                                }

                            }
                        });
            }
        });
    }

    @Override
    public void sendClientBatchEventsAfterTimer() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Pushes the client batch regardless of its current size.
                mSendDBEventsSubject.onNext(new Pair<>(mClientBatch, Event_mode.BATCH));
            }
        });
    }

    /**
     * Pushes five subsets of the device batch, one per listed category, each as its own BATCH pair
     * even when empty; device batch rows in any other category are not pushed here.
     */
    private void sendDeviceEvents() {
        mSendDBEventsSubject.onNext(new Pair<>(mDeviceBatch.where().equalTo("category", "linkQuality").findAll(), Event_mode.BATCH));
        mSendDBEventsSubject.onNext(new Pair<>(mDeviceBatch.where().equalTo("category", "device").findAll(), Event_mode.BATCH));
        mSendDBEventsSubject.onNext(new Pair<>(mDeviceBatch.where().equalTo("category", "cdReport").findAll(), Event_mode.BATCH));
        mSendDBEventsSubject.onNext(new Pair<>(mDeviceBatch.where().equalTo("category", "acousticLimiting").findAll(), Event_mode.BATCH));
        mSendDBEventsSubject.onNext(new Pair<>(mDeviceBatch.where().equalTo("category", "appCenter").findAll(), Event_mode.BATCH));
    }

    @Override
    public void sendDeviceBatchEventsAfterTimer(final String bluetoothAddress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                sendDeviceEvents();
            }
        });
    }

    @Override
    public void deleteEvents(final RealmResults<EventData> events) {
        // Runs synchronously on the calling thread rather than through the handler; deleted rows
        // also drop out of the live batch results.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                events.deleteAllFromRealm();
            }
        });
    }

    @Override
    public void checkToSendClientEvents() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The ASAP client events are always pushed, empty or not, and the client batch
                // follows only when its size limit is reached.
                mSendDBEventsSubject.onNext(new Pair<>(mEventDataRepositoryImpl.queryClientEvents(new QueryAllAsapRealmSpecification()), Event_mode.ASAP));
                if(shouldSendBatch(mClientBatch, "Client", mClientBatchSize)){
                    mSendDBEventsSubject.onNext(new Pair<>(mClientBatch, Event_mode.ASAP));
                }
            }
        });
    }

    @Override
    public void checkToSendDeviceEvents() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The device ASAP events are always pushed, and the per-category device subsets
                // follow only when the device batch reaches its size limit.
                mSendDBEventsSubject.onNext(new Pair<>(mEventDataRepositoryImpl.queryDeviceEvents(new QueryAllAsapRealmSpecification(), mBluetoothAddress), Event_mode.BATCH));
                if(shouldSendBatch(mDeviceBatch, "Device", mDeviceBatchSize)){
                    sendDeviceEvents();
                }
            }
        });
    }

    @Override
    public void setBluetoothAddress(String bluetoothAddress) {
        // Not posted, so it affects runnables that run after this assignment, including ones
        // already queued.
        this.mBluetoothAddress = bluetoothAddress;
    }

    private static EventData transformToEventData(Event event) {
        EventData eventData = new EventData();
        eventData.setCategory(event.getCategory());
        eventData.setType(event.getType());
        eventData.setClassname(event);
        eventData.seralizeClassToData(event);
        return eventData;
    }

    private boolean shouldSendBatch(RealmResults<EventData> events, String batchName, long maxSize) {
        // Sums the size field over the results; for example sizes 400 and 700 against a limit of
        // 1000 give 1100 and the batch is sent, while empty results sum to 0 and pass only when
        // the limit is 0 or less.
        Long currentSize = (events.sum("size").longValue());
        LogUtilities.d(TAG, batchName+ " batch size: " + currentSize.toString());
        return currentSize >= maxSize;
    }
}
