package app.cloud.repository;

import app.cloud.DeviceInfoFetcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds result and label so the fetcher's fetchDeviceInfo can resume; its boolean argument is
 * false here.
 */
public final class ContinuationP extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceInfoFetcher fetcher;

    public ContinuationP(DeviceInfoFetcher deviceInfoFetcher, ContinuationImpl continuation) {
        super(continuation);
        fetcher = deviceInfoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = fetcher.fetchDeviceInfo(null, false, this);
        // The suspension marker passes through unwrapped, and other values are returned as is (from Java a Result is its unboxed value).
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return object;
    }
}
