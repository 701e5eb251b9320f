/*
 * Continuation for PageStore.replacePages: fields hold the saved store and item list for that
 * call, and invokeSuspend stores the resume value, sets the label's sign bit and calls
 * replacePages again with null and this object.
 */
package app.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class DeviceListContinuation extends ContinuationImpl {

    public PageStore savedStore;

    public ArrayList items;

    public final PageStore store;
    public int label;

    public Object result;

    public DeviceListContinuation(PageStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PageStore.replacePages(store, null, this);
    }
}
