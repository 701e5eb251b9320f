/*
 * Holds the resume state for a call to d on its owner. On resume it keeps the incoming result,
 * sets the sign bit of label, and calls d with null and this object.
 */
package app.categories;

import androidx.room.n_2;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomQueryContinuation extends ContinuationImpl {
    public List list;
    public Object result;
    public int label;
    public final n_2 owner;

    public RoomQueryContinuation(n_2 source, Continuation continuation) {
        super(continuation);
        owner = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.d(null, this);
    }
}
