/*
 * Answers each upstream error with either a timer or the error itself, which retryWhen turns into
 * a resubscription or a failure.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: resubscribes after a fixed delay, at most maxRetries times; the error after the
 * last retry is passed on.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Kept in the instance and never reset, so one instance counts every error it is given, across
     * every stream it is used on.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // Pre-increment: with maxRetries 2, the first two errors bring the count to 1 and
                // 2 and each gets a delay, while the third brings it to 3 and is passed on.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
