/*
 * Holds the suspended state of DeviceInfoFetcher.eligible, so that call can continue after it
 * resumes. The resume value is stored in result before the call is re-entered.
 */
package app.renbevex;

import app.cloud.DeviceInfoFetcher;
import com.jalbebex.miriza.model.DeviceId;

// Continuation of DeviceInfoFetcher.eligible.
public final class EligibleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceId stateHolder;
    public Object result;
    public int label;
    public final DeviceInfoFetcher owner;

    public EligibleContinuation(DeviceInfoFetcher fetcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = fetcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Stored before re-entering, so eligible can read the value it was resumed with.
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits that mark where execution stopped.
        this.label |= Integer.MIN_VALUE;
        // This frame is passed in place of a new one; the other argument is null.
        return DeviceInfoFetcher.eligible(this.owner, null, this);
    }
}
