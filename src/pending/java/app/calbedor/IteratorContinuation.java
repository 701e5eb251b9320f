/*
 * Resume state for the static CalbedorClient.stopWork, which ConnectionEventCollector also calls
 * when its on/off flow turns false; on resume stopWork runs again with this object.
 */
package app.calbedor;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for CalbedorClient.stopWork; iterator and savedValue carry its position
 * across suspension.
 */
public final class IteratorContinuation extends ContinuationImpl {
    public Object      result;
    public Iterator iterator;
    public int             label;
    public int savedValue;
    public final CalbedorClient   client;

    public IteratorContinuation(CalbedorClient calbedorClient, Continuation continuation) {
        super(continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.label = this.label | 0x80000000;
        return CalbedorClient.stopWork(this.client, this);
    }
}
