package com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Passes each item on and keeps the latest. Each value of the sampler sends the kept item again
 * (a check on request); the sampler's value {@link #CLEAR_COMMAND} drops the kept item.
 */
public class SampleCachedOperator<T> implements Observable.Operator<T, T> {

    /** The sampler's value that drops the kept item (FirmwareFetch.clearSampleCachedOperatorState). */
    public static final int CLEAR_COMMAND = 2043;

    private final Observable<Integer> sampler;

    public SampleCachedOperator(Observable<Integer> sampler) {
        this.sampler = sampler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final Object lock = new Object();
        final Object[] cached = new Object[1];
        Subscription samplerSubscription = sampler.subscribe(new Action1<Integer>() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(Integer command) {
                T item;
                synchronized (lock) {
                    if (command != null && command == CLEAR_COMMAND) {
                        cached[0] = null;
                        return;
                    }
                    item = (T) cached[0];
                }
                if (item != null && !child.isUnsubscribed()) {
                    child.onNext(item);
                }
            }
        });
        child.add(samplerSubscription);
        return new Subscriber<T>(child) {
            @Override
            public void onNext(T item) {
                synchronized (lock) {
                    cached[0] = item;
                }
                child.onNext(item);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
