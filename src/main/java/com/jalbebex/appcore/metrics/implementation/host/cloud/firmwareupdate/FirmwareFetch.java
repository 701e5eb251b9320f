/*
 * Process-wide singleton that decides when to ask the cloud for a firmware update. It combines the
 * latest registration info with the latest headset version and keeps pairs whose headset uid
 * equals that version. It gates those pairs through SampleCachedOperator with request commands,
 * debounces them, and sends each surviving pair to FirmwareUpdateCheck on the configured executor.
 * Every pair that passes the debounce restarts a timer that calls checkForFirmwareUpdate after
 * mCacheExpirationTime, so checks repeat while the stream stays subscribed. setExecutorService
 * must be called before a pair reaches flatMap, because the executor runs the request.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate;

import android.content.Context;
import androidx.core.util.Pair;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api.FirmwareUpdateCheck;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class FirmwareFetch {

    private static FirmwareFetch sInstance;
    private static final String TAG = FirmwareFetch.class.getSimpleName();

    /**
     * PublishSubject keeps no history, so registrations pushed before getHeadsetCloudInfo is
     * subscribed are not seen.
     */
    private PublishSubject<HeadsetInfo> mRegistrationSubject = PublishSubject.create();
    /**
     * Fed from outside with headset version strings, which the first filter compares against the
     * headset uid.
     */
    public PublishSubject<String> mHeadsetVersionSubject = PublishSubject.create();
    /**
     * Command channel for SampleCachedOperator: 0 requests a check and 2043 clears its cached
     * item.
     */
    private final PublishSubject<Integer> mFirmwareRequestSubject = PublishSubject.create();

    private Subscription mFirmwareTimerCheckSubscription;
    private ExecutorService mExecutorService;
    private long mCacheExpirationTime;

    private FirmwareFetch() {

    }

    public static FirmwareFetch getInstance() {
        if (sInstance == null) {
            sInstance = new FirmwareFetch();
        }
        return sInstance;
    }

    public void setCacheExpirationTime(long expirationTime) {
        mCacheExpirationTime = expirationTime;
    }

    public void onRegistrationFinished(HeadsetInfo headsetInfo) {
        mRegistrationSubject.onNext(headsetInfo);
    }

    public Observable<FirmwareUpdate> getHeadsetCloudInfo(final Context context) {
        // combineLatest emits nothing until both subjects have emitted once. After that it emits a
        // new pair whenever either subject emits.
        return Observable.combineLatest(mRegistrationSubject, mHeadsetVersionSubject,
                new Func2<HeadsetInfo, String, Pair<HeadsetInfo, String>>() {
                    @Override
                    public Pair<HeadsetInfo, String> call(HeadsetInfo headsetInfo, String s) {
                        return new Pair<>(headsetInfo, s);
                    }
                }).filter(new Func1<Pair<HeadsetInfo, String>, Boolean>() {
            @Override
            public Boolean call(Pair<HeadsetInfo, String> headsetInfoStringPair) {
                // Passes a pair only when headset data is present and the uid string equals the
                // version string.
                return headsetInfoStringPair.first.hasHeadsetData()
                        && headsetInfoStringPair.first.getHsUid().equals(headsetInfoStringPair
                        .second);
            }
        }).lift(new SampleCachedOperator<Pair<HeadsetInfo, String>>(mFirmwareRequestSubject))
                .debounce(1600, TimeUnit.MILLISECONDS).doOnNext(new Action1<Pair<HeadsetInfo,
                String>>() {
            @Override
            public void call(Pair<HeadsetInfo, String> headsetInfoStringPair) {
                // Each surviving pair restarts the periodic check, so the next automatic check
                // comes mCacheExpirationTime after the latest pair.
                resetUpdateTimer(mCacheExpirationTime, TimeUnit.MILLISECONDS);
            }
        }).filter(new Func1<Pair<HeadsetInfo, String>, Boolean>() {
            @Override
            public Boolean call(Pair<HeadsetInfo, String> headsetInfoStringPair) {
                return headsetInfoStringPair.first.hasHeadsetData();
            }
        }).flatMap(new Func1<Pair<HeadsetInfo, String>, Observable<FirmwareUpdate>>() {
            @Override
            public Observable<FirmwareUpdate> call(Pair<HeadsetInfo, String>
                                                           headsetInfoStringPair) {
                // Creates a new FirmwareUpdateCheck for each pair and subscribes to it on the
                // executor. A flatMap keeps earlier requests running when a later pair arrives.
                return new FirmwareUpdateCheck(context, headsetInfoStringPair.first
                        .convertToDevice())
                        .requestFirmwareUpdateCheck(mExecutorService)
                        .subscribeOn(Schedulers.from(mExecutorService));
            }
        });
    }

    public void checkForFirmwareUpdate() {
        mFirmwareRequestSubject.onNext(0);
    }

    private void resetUpdateTimer(long time, TimeUnit timeUnit) {
        // Cancels any pending timer first, so at most one periodic check is waiting at a time.
        if (mFirmwareTimerCheckSubscription != null && !mFirmwareTimerCheckSubscription
                .isUnsubscribed()) {
            mFirmwareTimerCheckSubscription.unsubscribe();
        }
        // Observable.timer fires once on RxJava's computation scheduler, and the callback then
        // pushes a check request.
        mFirmwareTimerCheckSubscription = Observable.timer(time, timeUnit).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Log.d(TAG, "Timer is done. Checking for firmware update");
                checkForFirmwareUpdate();
                // Releases the finished timer subscription after it fires.
                mFirmwareTimerCheckSubscription.unsubscribe();
            }
        });
    }

    public void clearSampleCachedOperatorState() {
        // Command value that makes SampleCachedOperator drop its cached item
        mFirmwareRequestSubject.onNext(2043);
    }

    /**
     * The executor both runs the update request and backs the scheduler it is subscribed on.
     */
    public void setExecutorService(ExecutorService executorService) {
        this.mExecutorService = executorService;
    }
}
