/*
 * Holds resumption state for DownloadJob.execute. Resuming stores the value and calls execute
 * again on the same job.
 */
package app.sensor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public DownloadJob savedJob;
    public Object result;
    public int label;
    public final DownloadJob job;

    public StateContinuation(DownloadJob downloadJob, ContinuationImpl continuation) {
        super(continuation);
        this.job = downloadJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value first, then sets the top bit of label, then hands this object back to
        // execute.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.job.execute(this);
    }
}
